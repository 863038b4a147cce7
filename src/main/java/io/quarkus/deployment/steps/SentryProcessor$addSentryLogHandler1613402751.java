/*
 * Adds the Sentry log handler at startup. deploy_0 passes the Sentry configuration from Config to
 * a new SentryHandlerValueFactory and stores the value that create returns under proxykey53 in the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.sentry.SentryHandlerValueFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class SentryProcessor$addSentryLogHandler1613402751 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SentryProcessor.addSentryLogHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        startupContext.putValue("proxykey53", new SentryHandlerValueFactory().create(Config.SentryConfig_2));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
