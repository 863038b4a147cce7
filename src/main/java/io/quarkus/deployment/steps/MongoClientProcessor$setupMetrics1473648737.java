/*
 * Creates the Micrometer connection pool listener for MongoDB and stores it under proxykey45,
 * where the Mongo build task reads it into its listener list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MongoClientProcessor$setupMetrics1473648737 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MongoClientRecorder mongoClientRecorder = new MongoClientRecorder();
        // This put has to happen before the build task's getValue of proxykey45.
        context.putValue("proxykey45", mongoClientRecorder.createMicrometerConnectionPoolListener());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
