package org.projectnessie.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** The server settings, under nessie.server. */
@ConfigMapping(prefix = "nessie.server")
public interface QuarkusServerConfig {

    /** The branch that exists from the start and that a request without a reference reads. */
    @WithName("default-branch")
    @WithDefault("main")
    String getDefaultBranch();

    /** Whether an error answer carries the stack trace of the exception. */
    @WithName("send-stacktrace-to-client")
    @WithDefault("false")
    boolean sendStacktraceToClient();
}
