package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestV2ConfigResource")
public class RestV2ConfigResource {}
