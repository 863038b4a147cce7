/*
 * Stores the standalone RESTEasy default auth failure handler under proxykey22 at startup. deploy
 * records the step name, then deploy_0 builds a ResteasyStandaloneRecorder around an empty
 * RuntimeValue and keeps what defaultAuthFailureHandler returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        RuntimeValue emptyValue = new RuntimeValue();
        startupContext.putValue("proxykey22", new ResteasyStandaloneRecorder(emptyValue).defaultAuthFailureHandler());

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
