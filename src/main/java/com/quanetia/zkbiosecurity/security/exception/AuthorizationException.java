package com.quanetia.zkbiosecurity.security.exception;

/**
 * The user lacks the permission that a route requires.
 */
public class AuthorizationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AuthorizationException(String message) {
        super(message);
    }
}
