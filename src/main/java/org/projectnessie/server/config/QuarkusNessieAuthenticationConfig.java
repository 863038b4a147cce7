package org.projectnessie.server.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Optional;
import java.util.Set;

/** The authentication settings, under nessie.server.authentication. */
@ConfigMapping(prefix = "nessie.server.authentication")
public interface QuarkusNessieAuthenticationConfig {

    /** Whether a request needs a verified bearer token; when false every request is anonymous. */
    @WithName("enabled")
    @WithDefault("false")
    boolean enabled();

    /** The paths that need no token even when authentication is enabled. */
    @WithName("anonymous-paths")
    Optional<Set<String>> anonymousPaths();
}
