package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class CameraRemoveRespondIvs1800 extends BaseRespondIvs1800 {
}
