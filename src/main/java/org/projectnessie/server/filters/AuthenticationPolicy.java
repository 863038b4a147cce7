package org.projectnessie.server.filters;

import java.util.Set;

import javax.inject.Inject;

import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import org.projectnessie.server.config.QuarkusNessieAuthenticationConfig;

/**
 * The permission check of the authentication settings: while nessie.server.authentication.enabled is
 * true, a request that did not authenticate is denied (and challenged for a bearer token), but for
 * the paths of nessie.server.authentication.anonymous-paths.
 */
public class AuthenticationPolicy implements HttpSecurityPolicy {
    private final QuarkusNessieAuthenticationConfig config;

    @Inject
    public AuthenticationPolicy(QuarkusNessieAuthenticationConfig config) {
        this.config = config;
    }

    @Override
    public Uni<CheckResult> checkPermission(RoutingContext request, Uni<SecurityIdentity> identity,
            AuthorizationRequestContext requestContext) {
        if (!config.enabled() || config.anonymousPaths().orElse(Set.of()).contains(request.normalizedPath())) {
            return Uni.createFrom().item(CheckResult.PERMIT);
        }
        return identity.map(user -> user.isAnonymous() ? CheckResult.DENY : CheckResult.PERMIT);
    }
}
