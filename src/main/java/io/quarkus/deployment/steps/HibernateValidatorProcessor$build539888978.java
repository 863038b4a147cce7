package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        // No application class carries constraints, so both sets are empty. ArcProcessor.generateResources
        // hands the listener stored under proxykey394 to the bean container.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey394", recorder.initializeValidatorFactory(new HashSet(), new HashSet(), false, false,
                (ShutdownContext) shutdownContext, Config.LocalesBuildTimeConfig, Config.HibernateValidatorBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
