package org.projectnessie.server.config;

import io.smallrye.config.ConfigMapping;

/** The authorization settings, under nessie.server.authorization; none is set. */
@ConfigMapping(prefix = "nessie.server.authorization")
public interface QuarkusNessieAuthorizationConfig {
}
