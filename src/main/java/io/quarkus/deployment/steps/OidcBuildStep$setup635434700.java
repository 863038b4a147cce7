/*
 * Runs OIDC setup with the static OidcConfig, the supplier stored under proxykey79 and the static
 * TlsConfig, and stores the result under proxykey97. The token-cache task reads the same key but
 * stores its result under a different one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        TlsConfig tlsConfig = Config.TlsConfig;
        // The Supplier object itself is passed, cast from Object, not the value it yields.
        context.putValue("proxykey97",
                oidcRecorder.setup(oidcConfig, (Supplier) context.getValue("proxykey79"), tlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
