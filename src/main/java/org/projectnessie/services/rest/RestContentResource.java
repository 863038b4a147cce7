package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestContentResource")
public class RestContentResource {}
