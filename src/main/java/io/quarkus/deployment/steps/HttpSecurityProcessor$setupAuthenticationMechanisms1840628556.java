/*
 * Creates the HTTP security recorder from the runtime HTTP configuration, wrapped in a
 * RuntimeValue, and the build-time HTTP configuration. It then stores the authentication handler
 * and the permission-check handler in the StartupContext. The build-time auth.proactive setting
 * goes to the authentication handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue(Config.HttpConfiguration_2),
                Config.HttpBuildTimeConfig);
        // The authentication filter (priority 200) goes under proxykey65, the permission check
        // (priority 100) under proxykey66.
        context.putValue("proxykey65", recorder.authenticationMechanismHandler(Config.HttpBuildTimeConfig.auth.proactive));
        context.putValue("proxykey66", recorder.permissionCheckHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
