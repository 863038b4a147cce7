package org.projectnessie.services.restjavax;

import javax.inject.Inject;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;
import org.projectnessie.quarkus.config.QuarkusServerConfig;
import org.projectnessie.services.rest.NessieException;

/** Maps a {@link NessieException} to its status; any other exception is an internal server error. */
@Provider
public class NessieExceptionMapper extends BaseExceptionMapper<Exception> {
    private static final Logger LOGGER = Logger.getLogger(NessieExceptionMapper.class);

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public NessieExceptionMapper() {
        this(null);
    }

    @Inject
    public NessieExceptionMapper(QuarkusServerConfig serverConfig) {
        super(serverConfig);
    }

    @Override
    public Response toResponse(Exception exception) {
        if (exception instanceof NessieException) {
            NessieException nessie = (NessieException) exception;
            return buildExceptionResponse(nessie.getStatus(), nessie.getMessage(), exception);
        }
        LOGGER.error("Unhandled error while processing a request", exception);
        return buildExceptionResponse(Status.INTERNAL_SERVER_ERROR, String.valueOf(exception), exception);
    }
}
