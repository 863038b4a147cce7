/*
 * Builds a CORSRecorder over the runtime HTTP configuration root and stores the handler it returns
 * under "proxykey56" for later steps. HttpConfiguration_2 is set only once Config.readConfig has
 * run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        CORSRecorder recorder = new CORSRecorder(Config.HttpConfiguration_2);
        context.putValue("proxykey56", recorder.corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
