package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestTreeResource")
public class RestTreeResource {}
