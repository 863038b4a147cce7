package org.projectnessie.server.rest;

import javax.inject.Inject;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.projectnessie.quarkus.config.QuarkusServerConfig;
import org.projectnessie.services.restjavax.BaseExceptionMapper;

/**
 * Answers the errors that RESTEasy raises itself, such as an unknown path or method under /api,
 * with the JSON error body and their own status.
 */
@Provider
public class ResteasyExceptionMapper extends BaseExceptionMapper<WebApplicationException> {

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public ResteasyExceptionMapper() {
        this(null);
    }

    @Inject
    public ResteasyExceptionMapper(QuarkusServerConfig serverConfig) {
        super(serverConfig);
    }

    @Override
    public Response toResponse(WebApplicationException exception) {
        return buildExceptionResponse(exception.getResponse().getStatusInfo(), exception.getMessage(), exception);
    }
}
