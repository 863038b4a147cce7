package org.projectnessie.services.rest;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/** One change of a commit: put a content under a key, delete a key, or leave a key unchanged. */
public record Operation(@NotNull Type type, @NotNull @Valid ContentKey key, Map<String, Object> content) {

    public enum Type {
        PUT,
        DELETE,
        UNCHANGED
    }
}
