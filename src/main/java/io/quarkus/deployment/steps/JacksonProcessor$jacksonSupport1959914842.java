/*
 * Creates a JacksonSupportRecorder and stores the supplier it returns for an empty Optional under
 * "proxykey128" in the shared StartupContext, where later steps can read it. The step takes no
 * recorded arguments, so its argument array is empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        JacksonSupportRecorder recorder = new JacksonSupportRecorder();
        context.putValue("proxykey128", recorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
