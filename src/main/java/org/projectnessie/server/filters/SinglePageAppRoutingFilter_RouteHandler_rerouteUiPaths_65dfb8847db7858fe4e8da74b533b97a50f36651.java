package org.projectnessie.server.filters;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.web.runtime.RouteHandler;
import io.vertx.ext.web.RoutingContext;

/**
 * The route handler of the {@link SinglePageAppRoutingFilter#rerouteUiPaths} route filter: it calls
 * the method on the filter's bean.
 */
public class SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_65dfb8847db7858fe4e8da74b533b97a50f36651
        extends RouteHandler {
    private final InjectableBean<SinglePageAppRoutingFilter> bean;

    public SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_65dfb8847db7858fe4e8da74b533b97a50f36651() {
        this.bean = Arc.container().bean("org_projectnessie_server_filters_SinglePageAppRoutingFilter_Bean");
    }

    @Override
    public void invoke(RoutingContext context) {
        Arc.container().instance(bean).get().rerouteUiPaths(context);
    }
}
