package org.projectnessie.services.rest;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/** The body of a commit: its message and its operations. */
public record Operations(@NotNull @Valid CommitMeta commitMeta, @NotNull List<@Valid Operation> operations) {
}
