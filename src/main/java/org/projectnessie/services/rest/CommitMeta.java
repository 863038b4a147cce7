package org.projectnessie.services.rest;

import java.util.List;

import javax.validation.constraints.NotBlank;

/** What a commit says of itself; the server sets the hash, the parent hashes and the commit time. */
public record CommitMeta(String hash, @NotBlank String message, String author, String commitTime,
        List<String> parentCommitHashes) {
}
