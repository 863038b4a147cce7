/*
 * Turns on HTTP metrics at startup by calling MicrometerRecorder.configureHttpMetrics with two
 * true flags and the HTTP server, HTTP client and Vert.x configurations from the static Config
 * holder. The returned value is stored under proxykey51.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MicrometerRecorder micrometerRecorder = new MicrometerRecorder();
        // The two true literals are fixed in this class, and no configuration value feeds them.
        context.putValue("proxykey51", micrometerRecorder.configureHttpMetrics(true,
                true,
                Config.HttpServerConfig,
                Config.HttpClientConfig,
                Config.VertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
