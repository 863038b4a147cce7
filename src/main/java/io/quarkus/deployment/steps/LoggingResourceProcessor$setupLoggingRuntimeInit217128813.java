/*
 * Sets up logging at runtime init. A LoggingSetupRecorder is built over the console runtime root
 * and handed to initializeLogging, together with both log roots from Config, a handler list
 * holding one value that an earlier step left in the context, empty collections and an empty
 * Optional for the other parameters, and LaunchMode.NORMAL.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        // Config.ConsoleRuntimeConfig is a runtime root, so it is null unless Config.readConfig
        // has run before this step.
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        // The one additional handler is the Sentry handler stored under proxykey53 by
        // SentryProcessor.addSentryLogHandler, which has to run before this step.
        List handlers = new ArrayList(1);
        handlers.add(context.getValue("proxykey53"));
        // LogConfig comes from readConfig and LogBuildTimeConfig from ensureInitialized; a root
        // that is still unread is passed on as null.
        recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, DiscoveredLogComponents.ofEmpty(),
                new HashMap(), false, null, handlers, new ArrayList(), new ArrayList(), new ArrayList(),
                new RuntimeValue(Optional.empty()), LaunchMode.NORMAL, true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
