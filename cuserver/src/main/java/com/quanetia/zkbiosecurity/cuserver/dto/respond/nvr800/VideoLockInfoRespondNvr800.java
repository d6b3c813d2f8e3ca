package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class VideoLockInfoRespondNvr800 extends BaseRespondNvr800 {
}
