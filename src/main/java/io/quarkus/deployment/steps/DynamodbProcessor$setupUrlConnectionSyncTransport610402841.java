/*
 * Configures the URL-connection synchronous transport for DynamoDB. The sync settings from
 * DynamodbRecorder are stored under proxykey402, read back, and passed with the service name
 * "dynamodb" to configureSync. That result is stored under proxykey406, the key the client-builder
 * task reads to create its sync builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientUrlConnectionTransportRecorder;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DynamodbProcessor$setupUrlConnectionSyncTransport610402841 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.setupUrlConnectionSyncTransport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        AmazonClientUrlConnectionTransportRecorder amazonClientUrlConnectionTransportRecorder = new AmazonClientUrlConnectionTransportRecorder();
        context.putValue("proxykey402", dynamodbRecorder.getSyncConfig());
        // Reading proxykey402 back depends on the put on the line above having already run in this
        // same method.
        context.putValue("proxykey406", amazonClientUrlConnectionTransportRecorder.configureSync(
                "dynamodb", (RuntimeValue) context.getValue("proxykey402")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
