/*
 * Assembles MongoDB client support. An empty discriminator list and a one-element list holding the
 * connection pool listener stored under proxykey45 are passed, with false, to
 * mongoClientSupportSupplier, and its result is stored under proxykey130.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mongodb.runtime.MongoClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class MongoClientProcessor$build872006160 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MongoClientRecorder mongoClientRecorder = new MongoClientRecorder();
        // Left empty, so the recorder gets no discriminators.
        List bsonDiscriminators = new ArrayList();
        List connectionPoolListeners = new ArrayList(1);
        // proxykey45 is put by the Mongo setupMetrics task, so that task has to run first.
        Object connectionPoolListener = context.getValue("proxykey45");
        connectionPoolListeners.add(connectionPoolListener);
        context.putValue("proxykey130", mongoClientRecorder.mongoClientSupportSupplier(bsonDiscriminators, connectionPoolListeners,
                false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
