package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestConfigResource")
public class RestConfigResource {}
