package org.projectnessie.services.rest;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;

/**
 * The key of a content: its path elements. In a URL path the elements are joined by '.'; a '.'
 * inside an element is written as the group separator U+001D.
 */
public record ContentKey(@NotEmpty List<String> elements) {

    public static ContentKey fromPathString(String path) {
        return new ContentKey(Arrays.stream(path.split("\\.")).map(e -> e.replace('\u001D', '.')).collect(Collectors.toList()));
    }

    public String toPathString() {
        return elements.stream().map(e -> e.replace('.', '\u001D')).collect(Collectors.joining("."));
    }

    /** Whether this key lies below the given elements, such as a table in its namespace. */
    public boolean startsWith(List<String> prefix) {
        return elements.size() >= prefix.size() && elements.subList(0, prefix.size()).equals(prefix);
    }
}
