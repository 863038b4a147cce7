package org.projectnessie.services.rest;

import java.util.List;
import java.util.Map;

/** A namespace: the path elements that keys below it start with, and its properties. */
public record Namespace(List<String> elements, Map<String, String> properties) {

    public static Namespace fromPathString(String path) {
        return new Namespace(ContentKey.fromPathString(path).elements(), Map.of());
    }
}
