/*
 * Stores under proxykey87 the supplier that
 * HibernateValidatorRecorder.resteasyConfigSupportSupplier returns for the argument true. Nothing
 * else is recorded, and the argument array is empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        context.putValue("proxykey87", recorder.resteasyConfigSupportSupplier(true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
