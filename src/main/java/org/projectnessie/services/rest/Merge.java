package org.projectnessie.services.rest;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * The body of a merge (the commits of a reference, up to its hash or its head) or of a transplant
 * (the listed commits of a reference).
 */
public record Merge(@NotBlank String fromRefName, String fromHash, List<String> hashesToTransplant) {
}
