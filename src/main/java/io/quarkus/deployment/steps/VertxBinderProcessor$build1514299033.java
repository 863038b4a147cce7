/*
 * Creates the Vert.x metrics options through the Micrometer binder recorder and stores them under
 * "proxykey68". VertxCoreProcessor.build reads that key as the first of its two Vert.x
 * customizers, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder;

        recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        context.putValue("proxykey68", recorder.setVertxMetricsOptions());

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
