package org.projectnessie.services.restjavax;

import com.fasterxml.jackson.databind.JsonMappingException;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/** A JSON request body that does not fit its type is bad input. */
@Provider
public class NessieJaxRsJsonMappingExceptionMapper extends BaseExceptionMapper<JsonMappingException> {

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public NessieJaxRsJsonMappingExceptionMapper() {
        this(null);
    }

    @Inject
    public NessieJaxRsJsonMappingExceptionMapper(QuarkusServerConfig serverConfig) {
        super(serverConfig);
    }

    @Override
    public Response toResponse(JsonMappingException exception) {
        return badRequest(exception);
    }
}
