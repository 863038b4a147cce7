/*
 * Builds the validator factory from a fixed set of application classes to validate and the
 * built-in constraint annotations they use, named by class name. It reads the ShutdownContext that
 * an earlier task stored in the StartupContext under that class's name. It then stores the result
 * of initializeValidatorFactory under proxykey394. The argument array is empty and unused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        // The application classes that carry constraints, and the built-in constraints they use: the
        // validator knows no others. ArcProcessor.generateResources hands the listener stored under
        // proxykey394 to the bean container.
        Set classesToBeValidated = new HashSet(6);
        classesToBeValidated.add(org.projectnessie.services.rest.CommitMeta.class);
        classesToBeValidated.add(org.projectnessie.services.rest.ContentKey.class);
        classesToBeValidated.add(org.projectnessie.services.rest.Merge.class);
        classesToBeValidated.add(org.projectnessie.services.rest.Operation.class);
        classesToBeValidated.add(org.projectnessie.services.rest.Operations.class);
        classesToBeValidated.add(org.projectnessie.services.rest.Reference.class);
        // Constraint annotations are given by fully qualified name, and the capacity of 4 matches
        // the four names added.
        Set builtinConstraints = new HashSet(4);
        builtinConstraints.add("javax.validation.constraints.NotBlank");
        builtinConstraints.add("javax.validation.constraints.NotEmpty");
        builtinConstraints.add("javax.validation.constraints.NotNull");
        builtinConstraints.add("javax.validation.constraints.Pattern");
        // The key must equal the name under which an earlier task stored the ShutdownContext.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey394", recorder.initializeValidatorFactory(classesToBeValidated, builtinConstraints, false, false,
                (ShutdownContext) shutdownContext, Config.LocalesBuildTimeConfig, Config.HibernateValidatorBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
