/*
 * Stores VertxCoreRecorder's execution context handler under "proxykey17".
 * ThreadPoolSetup.createExecutor reads that key and casts it to a ContextHandler, so this step has
 * to be deployed before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey17", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
