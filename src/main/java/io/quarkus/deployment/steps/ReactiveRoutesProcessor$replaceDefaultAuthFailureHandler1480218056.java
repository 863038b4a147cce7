/*
 * Installs the web-layer auth failure handler at startup. deploy_0 builds a VertxWebRecorder from
 * the build-time HTTP configuration, calls addAuthFailureHandler and stores its result under
 * proxykey76 in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$replaceDefaultAuthFailureHandler1480218056 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.replaceDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // The RuntimeValue is created without a value, so no runtime HTTP configuration reaches
        // the recorder in this step.
        RuntimeValue emptyValue = new RuntimeValue();
        startupContext.putValue("proxykey76", new VertxWebRecorder(emptyValue, httpBuildTimeConfig).addAuthFailureHandler());

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
