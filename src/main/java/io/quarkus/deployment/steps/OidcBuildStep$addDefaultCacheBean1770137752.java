/*
 * Sets up the OIDC token cache from the static OidcConfig and the supplier stored under
 * proxykey79, and stores the result under proxykey101.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        // proxykey79 is also read by the OIDC setup and OpenTelemetry Vert.x tasks, so all three
        // depend on the task that stores it running earlier.
        context.putValue("proxykey101", oidcRecorder
                .setupTokenCache(Config.OidcConfig, (Supplier) context.getValue("proxykey79")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
