package org.projectnessie.services.restjavax;

import com.fasterxml.jackson.core.JsonParseException;

import javax.inject.Inject;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/** A request body that is not JSON is bad input. */
@Provider
public class NessieJaxRsJsonParseExceptionMapper extends BaseExceptionMapper<JsonParseException> {

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public NessieJaxRsJsonParseExceptionMapper() {
        this(null);
    }

    @Inject
    public NessieJaxRsJsonParseExceptionMapper(QuarkusServerConfig serverConfig) {
        super(serverConfig);
    }

    @Override
    public Response toResponse(JsonParseException exception) {
        return badRequest(exception);
    }
}
