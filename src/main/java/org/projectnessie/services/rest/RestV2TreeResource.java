package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestV2TreeResource")
public class RestV2TreeResource {}
