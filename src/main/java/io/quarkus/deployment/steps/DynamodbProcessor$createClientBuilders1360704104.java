/*
 * Builds and configures the synchronous DynamoDB client builder. The recorder's AWS and SDK
 * settings are stored under proxykey411 and proxykey412, and a sync builder is created from the
 * transport stored under proxykey406. All three values are read back and passed to
 * AmazonClientRecorder.configure with an empty interceptor setting and the service name
 * "dynamodb", and the result goes under proxykey414.
 */
package io.quarkus.deployment.steps;

import io.quarkus.amazon.common.runtime.AmazonClientRecorder;
import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class DynamodbProcessor$createClientBuilders1360704104 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DynamodbProcessor.createClientBuilders");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        DynamodbConfig dynamodbConfig = Config.DynamodbConfig;
        DynamodbRecorder dynamodbRecorder = new DynamodbRecorder(dynamodbConfig);
        AmazonClientRecorder amazonClientRecorder = new AmazonClientRecorder();
        context.putValue("proxykey411", dynamodbRecorder.getAwsConfig());
        context.putValue("proxykey412", dynamodbRecorder.getSdkConfig());
        // proxykey406 is put by the URL-connection sync transport task, so that task has to run
        // before this one.
        context.putValue("proxykey413",
                dynamodbRecorder.createSyncBuilder((RuntimeValue) context.getValue("proxykey406")));
        SdkBuildTimeConfig sdkBuildTimeConfig = new SdkBuildTimeConfig();
        // Set to Optional.empty rather than null, so configure receives a present Optional that
        // holds no interceptor setting.
        sdkBuildTimeConfig.interceptors = Optional.empty();
        Object syncBuilder = context.getValue("proxykey413");
        Object awsConfig = context.getValue("proxykey411");
        Object sdkConfig = context.getValue("proxykey412");
        context.putValue("proxykey414",
                amazonClientRecorder.configure((RuntimeValue) syncBuilder, (RuntimeValue) awsConfig,
                        (RuntimeValue) sdkConfig, sdkBuildTimeConfig, "dynamodb"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
