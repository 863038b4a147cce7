/*
 * Creates the OpenTelemetry tracer provider at startup and stores it under "proxykey435" in the
 * startup context. deploy names the step before calling deploy_0. The recorder gets three fixed
 * strings and the ShutdownContext, which is looked up under its own class-name key and cast from
 * Object.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class TracerProcessor$createTracerProvider1787077397 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.createTracerProvider");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder;
        java.lang.Object shutdownContext;

        recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey435", recorder.createTracerProvider("2.16.7.Final", "Nessie", "0.60.1", (io.quarkus.runtime.ShutdownContext) shutdownContext));

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
