package org.projectnessie.services.restjavax;

import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/** A request that breaks a constraint is bad input; the message names each broken constraint. */
@Provider
public class ConstraintViolationExceptionMapper extends BaseExceptionMapper<ConstraintViolationException> {

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public ConstraintViolationExceptionMapper() {
        this(null);
    }

    @Inject
    public ConstraintViolationExceptionMapper(QuarkusServerConfig serverConfig) {
        super(serverConfig);
    }

    @Override
    public Response toResponse(ConstraintViolationException exception) {
        String message = exception.getConstraintViolations().stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessage()).sorted().collect(Collectors.joining(", "));
        return buildExceptionResponse(Status.BAD_REQUEST, message, exception);
    }
}
