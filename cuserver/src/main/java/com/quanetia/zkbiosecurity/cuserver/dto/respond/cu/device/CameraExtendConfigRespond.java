package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraExtendConfigRespond {
}
