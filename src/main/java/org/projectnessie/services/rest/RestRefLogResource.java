package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestRefLogResource")
public class RestRefLogResource {}
