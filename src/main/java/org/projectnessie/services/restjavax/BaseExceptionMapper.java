/*
 * Builds the JSON error responses shared by the mapper subclasses: a map of status code, reason
 * phrase and message, with the stack trace added only when the server configuration asks for it.
 * Subclasses pick the status and message, or call badRequest for a 400 that carries the
 * exception's own message.
 */
package org.projectnessie.services.restjavax;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.Response.StatusType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/**
 * Answers an error with a JSON body of its status, reason and message; the server's stack trace
 * only when nessie.server.send-stacktrace-to-client is true.
 */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {
    private final QuarkusServerConfig serverConfig;

    protected BaseExceptionMapper(QuarkusServerConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    protected Response buildExceptionResponse(StatusType status, String message, Throwable e) {
        // Insertion order keeps the JSON fields as status, reason, message, then any trace.
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("status", status.getStatusCode());
        error.put("reason", status.getReasonPhrase());
        error.put("message", message);
        if (serverConfig.sendStacktraceToClient()) {
            StringWriter trace = new StringWriter();
            // The trace is printed into a string buffer so it can be sent as one JSON string
            // field.
            e.printStackTrace(new PrintWriter(trace));
            error.put("serverStackTrace", trace.toString());
        }
        // The body is always typed as JSON, whatever media type the failed request asked for.
        return Response.status(status.getStatusCode()).entity(error).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    protected Response badRequest(Throwable e) {
        return buildExceptionResponse(Status.BAD_REQUEST, e.getMessage(), e);
    }
}
