/*
 * Creates and configures the Vert.x instance at startup. deploy_0 reads the metrics customizer,
 * tracing customizer and executor stored by earlier tasks. It passes them to configureVertx with
 * the Vert.x config, a fixed NORMAL launch mode and the ShutdownContext. It then stores the Vert.x
 * result and the main and boss event loop suppliers under "proxykey79", "proxykey80" and
 * "proxykey81", which SyntheticBeansProcessor.initRuntime later reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder;
        io.quarkus.vertx.core.runtime.config.VertxConfiguration configuration;
        java.util.ArrayList customizers;
        java.lang.Object metricsCustomizer;
        java.lang.Object tracingCustomizer;
        io.quarkus.runtime.LaunchMode mode;
        java.lang.Object shutdownContext;
        java.lang.Object executor;

        recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        configuration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The capacity of 2 fits the two customizers. The metrics customizer is added first and
        // the tracing customizer second.
        customizers = new java.util.ArrayList(2);
        metricsCustomizer = context.getValue("proxykey68");
        customizers.add(metricsCustomizer);
        tracingCustomizer = context.getValue("proxykey59");
        customizers.add(tracingCustomizer);
        // The launch mode is fixed as NORMAL here, not read from the context.
        mode = io.quarkus.runtime.LaunchMode.NORMAL;
        shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The executor is cast to ExecutorService when passed, so "proxykey71" has to be stored
        // before this task runs.
        executor = context.getValue("proxykey71");
        context.putValue("proxykey79", recorder.configureVertx(configuration, mode, (io.quarkus.runtime.ShutdownContext) shutdownContext, customizers, (java.util.concurrent.ExecutorService) executor));
        context.putValue("proxykey80", recorder.mainSupplier());
        context.putValue("proxykey81", recorder.bossSupplier());

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
