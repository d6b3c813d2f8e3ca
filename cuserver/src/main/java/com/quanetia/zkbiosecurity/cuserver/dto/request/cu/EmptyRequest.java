/*
 * Request body with no fields, for calls that send no parameters.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu;

public class EmptyRequest {
    public EmptyRequest() {
    }
}
