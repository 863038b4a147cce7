package org.projectnessie.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.ApplicationScoped;

/**
 * The web UI is a single page: the paths it shows itself (a reference's tree under /tree) are
 * answered with its index page, which then shows that path. Every other path passes on.
 */
@ApplicationScoped
public class SinglePageAppRoutingFilter {

    @RouteFilter
    void rerouteUiPaths(RoutingContext context) {
        String path = context.normalizedPath();
        if (path.equals("/tree") || path.startsWith("/tree/")) {
            context.reroute("/index.html");
        } else {
            context.next();
        }
    }
}
