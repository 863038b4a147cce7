package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestDiffResource")
public class RestDiffResource {}
