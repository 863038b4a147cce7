package org.projectnessie.server.rest;
@javax.ws.rs.ext.Provider
public class ResteasyExceptionMapper implements javax.ws.rs.ext.ExceptionMapper<IllegalArgumentException> { public javax.ws.rs.core.Response toResponse(IllegalArgumentException e) { return null; } }
