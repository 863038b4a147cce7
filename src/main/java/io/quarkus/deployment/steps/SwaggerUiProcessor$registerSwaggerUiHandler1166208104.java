package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import java.util.ArrayList;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // The UI files are served from the class path under this folder; the handler's path is the
        // swagger-ui route that VertxHttpProcessor.initializeRouter adds under /q.
        context.putValue("proxykey122", recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui",
                "/q/swagger-ui", new ArrayList(), Config.SwaggerUiRuntimeConfig,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
