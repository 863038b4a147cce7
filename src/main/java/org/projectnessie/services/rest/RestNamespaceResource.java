package org.projectnessie.services.rest;
@javax.ws.rs.Path("/tmp/RestNamespaceResource")
public class RestNamespaceResource {}
