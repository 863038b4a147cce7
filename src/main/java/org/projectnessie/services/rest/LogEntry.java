package org.projectnessie.services.rest;

import java.util.List;

/** A commit in the log of a reference, with its operations. */
public record LogEntry(CommitMeta commitMeta, List<Operation> operations) {
}
