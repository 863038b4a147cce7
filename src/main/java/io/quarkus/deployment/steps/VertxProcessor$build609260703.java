/*
 * Configures Vert.x with empty message consumer and codec maps, NORMAL launch mode and the
 * shutdown context from the StartupContext. It then calls forceStart on the same Vert.x supplier
 * and stores the result under proxykey408. Configuration is applied before forceStart is called.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] proxyArgs) {
        final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        final java.util.HashMap messageConsumerConfigurations = new java.util.HashMap<>();
        final java.util.HashMap codecByClass = new java.util.HashMap<>();
        final java.lang.Object vertx = startupContext.getValue("proxykey79");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        final java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((java.util.function.Supplier)vertx, messageConsumerConfigurations, launchMode, (io.quarkus.runtime.ShutdownContext)shutdownContext, codecByClass);
        // No step in this document reads proxykey408, so any step that does depends on this task
        // having run first.
        startupContext.putValue("proxykey408", recorder.forceStart((java.util.function.Supplier)vertx));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
