/*
 * HTTP verbs, with POST split into body and form-encoded variants.
 */
package com.quanetia.zkbiosecurity.cuserver.enums;

public enum HttpMethodEnum {

    HTTP_METHOD_GET,
    HTTP_METHOD_POST,
    HTTP_METHOD_POST_FORM,
    HTTP_METHOD_PUT,
    HTTP_METHOD_PATCH,
    HTTP_METHOD_DELETE
}
