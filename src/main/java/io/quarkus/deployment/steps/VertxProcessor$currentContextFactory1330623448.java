/*
 * Stores the result of VertxRecorder.currentContextFactory under proxykey63 in the StartupContext
 * for later tasks to read. It uses no configuration and reads no context keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] proxyArgs) {
        final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        startupContext.putValue("proxykey63", recorder.currentContextFactory());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
