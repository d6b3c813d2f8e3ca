package com.quanetia.zkbiosecurity.cuserver.dto.request.cloud;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class RenewalTokenRequestCloud {
    private Object csrfToken;

    public Object getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(Object csrfToken) {
        this.csrfToken = csrfToken;
    }
}
