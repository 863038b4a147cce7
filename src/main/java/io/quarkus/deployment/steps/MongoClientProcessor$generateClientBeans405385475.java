/*
 * Initializes MongoDB clients by passing the static MongodbConfig and the value stored under
 * proxykey408 to performInitialization. The call returns nothing to store, so this task acts only
 * through the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MongoClientProcessor$generateClientBeans405385475 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MongoClientRecorder mongoClientRecorder = new MongoClientRecorder();
        // The cast requires the value under proxykey408 to be a RuntimeValue, and a non-null value
        // of another type throws ClassCastException.
        mongoClientRecorder.performInitialization(Config.MongodbConfig,
                (RuntimeValue) context.getValue("proxykey408"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
