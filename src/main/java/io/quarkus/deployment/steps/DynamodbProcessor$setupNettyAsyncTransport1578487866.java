/*
 * Publishes DynamoDB's asynchronous transport settings. A DynamodbRecorder built over the static
 * DynamodbConfig returns them from getAsyncConfig, and they are stored under proxykey405.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupNettyAsyncTransport1578487866 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupNettyAsyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        // Only the value is stored, and unlike the URL-connection task, no transport is configured
        // from it within this task.
        context.putValue("proxykey405", dynamodbRecorder.getAsyncConfig());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
