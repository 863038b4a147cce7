package org.projectnessie.services.restjavax;
@javax.ws.rs.ext.Provider
public class ValidationExceptionMapper implements javax.ws.rs.ext.ExceptionMapper<IllegalStateException> { public javax.ws.rs.core.Response toResponse(IllegalStateException e) { return null; } }
