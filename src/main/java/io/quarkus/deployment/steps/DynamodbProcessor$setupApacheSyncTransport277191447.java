/*
 * Publishes DynamoDB's synchronous transport settings. A DynamodbRecorder built over the static
 * DynamodbConfig returns them from getSyncConfig, and they are stored under proxykey399.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupApacheSyncTransport277191447 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupApacheSyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        // The URL-connection transport task stores the result of this same getSyncConfig call
        // under a different key, proxykey402, so each transport setup has its own entry.
        context.putValue("proxykey399", dynamodbRecorder.getSyncConfig());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
