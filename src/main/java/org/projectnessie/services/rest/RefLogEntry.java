package org.projectnessie.services.rest;

import java.util.List;

/** A change of a reference: its creation, deletion, assignment, or a commit, merge or transplant on it. */
public record RefLogEntry(String refLogId, String refName, Reference.ReferenceType refType, String commitHash,
        String operation, String operationTime, List<String> sourceHashes) {
}
