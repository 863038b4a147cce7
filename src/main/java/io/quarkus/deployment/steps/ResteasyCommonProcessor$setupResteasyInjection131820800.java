/*
 * Sets up RESTEasy injection at startup by calling setup on a new ResteasyInjectorFactoryRecorder
 * and storing its result under proxykey446 in the StartupContext. It reads no configuration and no
 * earlier stored values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        startupContext.putValue("proxykey446", new ResteasyInjectorFactoryRecorder().setup());

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
