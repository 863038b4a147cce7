package org.projectnessie.services.rest;

import javax.ws.rs.core.Response.Status;

/** A request that can't be done: an unknown reference or key, a conflict, or bad input. */
public class NessieException extends RuntimeException {
    private final Status status;

    public NessieException(Status status, String message) {
        super(message);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }

    public static NessieException notFound(String message) {
        return new NessieException(Status.NOT_FOUND, message);
    }

    public static NessieException conflict(String message) {
        return new NessieException(Status.CONFLICT, message);
    }

    public static NessieException badRequest(String message) {
        return new NessieException(Status.BAD_REQUEST, message);
    }
}
