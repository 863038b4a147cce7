package org.projectnessie.services.rest;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/** A named reference, a branch or a tag, and the hash of the commit it points at. */
public record Reference(ReferenceType type,
        @NotNull @Pattern(regexp = "[A-Za-z](?:[A-Za-z0-9_.-]*[A-Za-z0-9_-])?", message = "is not a valid reference name") String name,
        String hash) {

    public enum ReferenceType {
        BRANCH,
        TAG
    }
}
