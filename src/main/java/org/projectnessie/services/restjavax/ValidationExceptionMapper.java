package org.projectnessie.services.restjavax;

import javax.inject.Inject;
import javax.validation.ValidationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/** A request that fails validation is bad input. */
@Provider
public class ValidationExceptionMapper extends BaseExceptionMapper<ValidationException> {

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public ValidationExceptionMapper() {
        this(null);
    }

    @Inject
    public ValidationExceptionMapper(QuarkusServerConfig serverConfig) {
        super(serverConfig);
    }

    @Override
    public Response toResponse(ValidationException exception) {
        return badRequest(exception);
    }
}
