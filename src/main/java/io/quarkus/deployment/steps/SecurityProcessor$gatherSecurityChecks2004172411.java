/*
 * Builds the table of security checks for interceptor methods at startup. deploy_0 creates seven
 * checks (two permitAll, two authenticated, two denyAll, one rolesAllowed) and a builder, and
 * stores them under proxykey135 to proxykey141 and proxykey143. It then reads them back from the
 * StartupContext to register eight methods, a constructor and an intercept method for each of four
 * interceptor classes. Finally it passes the builder to create.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks2004172411 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Two checks of each kind are stored under separate keys. Below, the lower key of each
        // pair is bound to the interceptor's constructor and the higher one to its intercept
        // method; for example, proxykey135 goes to PermitAllInterceptor "<init>" and proxykey136
        // to its intercept.
        startupContext.putValue("proxykey135", recorder.permitAll());
        startupContext.putValue("proxykey136", recorder.permitAll());
        startupContext.putValue("proxykey137", recorder.authenticated());
        startupContext.putValue("proxykey138", recorder.authenticated());
        startupContext.putValue("proxykey139", recorder.denyAll());
        startupContext.putValue("proxykey140", recorder.denyAll());
        String[] allowedRoles = new String[] { "" };
        // The single rolesAllowed check under proxykey141 is shared: it is bound to both the
        // constructor and the intercept method of RolesAllowedInterceptor.
        startupContext.putValue("proxykey141", recorder.rolesAllowed(allowedRoles));
        // The builder must be stored before the addMethod calls, because each one reads it back by
        // proxykey143 and casts it to RuntimeValue. All eight calls therefore add to the value
        // stored under that one key.
        startupContext.putValue("proxykey143", recorder.newBuilder());
        // Each check is bound to an interceptor method identified by class, name and parameter types
        String[] permitAllInterceptParams = new String[] { "javax.interceptor.InvocationContext" };
        Object builder1 = startupContext.getValue("proxykey143");
        Object check1 = startupContext.getValue("proxykey136");
        recorder.addMethod((RuntimeValue)builder1, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, (SecurityCheck)check1);
        String[] permitAllInitParams = new String[] {  };
        Object builder2 = startupContext.getValue("proxykey143");
        Object check2 = startupContext.getValue("proxykey135");
        recorder.addMethod((RuntimeValue)builder2, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams, (SecurityCheck)check2);
        String[] denyAllInitParams = new String[] {  };
        Object builder3 = startupContext.getValue("proxykey143");
        Object check3 = startupContext.getValue("proxykey139");
        recorder.addMethod((RuntimeValue)builder3, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams, (SecurityCheck)check3);
        String[] authenticatedInterceptParams = new String[] { "javax.interceptor.InvocationContext" };
        Object builder4 = startupContext.getValue("proxykey143");
        Object check4 = startupContext.getValue("proxykey138");
        recorder.addMethod((RuntimeValue)builder4, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, (SecurityCheck)check4);
        String[] rolesAllowedInitParams = new String[] {  };
        Object builder5 = startupContext.getValue("proxykey143");
        Object check5 = startupContext.getValue("proxykey141");
        recorder.addMethod((RuntimeValue)builder5, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParams, (SecurityCheck)check5);
        String[] rolesAllowedInterceptParams = new String[] { "javax.interceptor.InvocationContext" };
        Object builder6 = startupContext.getValue("proxykey143");
        Object check6 = startupContext.getValue("proxykey141");
        recorder.addMethod((RuntimeValue)builder6, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, (SecurityCheck)check6);
        String[] authenticatedInitParams = new String[] {  };
        Object builder7 = startupContext.getValue("proxykey143");
        Object check7 = startupContext.getValue("proxykey137");
        recorder.addMethod((RuntimeValue)builder7, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParams, (SecurityCheck)check7);
        String[] denyAllInterceptParams = new String[] { "javax.interceptor.InvocationContext" };
        Object builder8 = startupContext.getValue("proxykey143");
        Object check8 = startupContext.getValue("proxykey140");
        recorder.addMethod((RuntimeValue)builder8, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, (SecurityCheck)check8);
        // create runs only after all eight methods are registered, and it reads the builder from
        // the context under the same key the addMethod calls used.
        recorder.create((RuntimeValue)startupContext.getValue("proxykey143"));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
