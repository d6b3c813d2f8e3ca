package com.quanetia.zkbiosecurity.cuserver.dto.common;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CommonResponse {
}
