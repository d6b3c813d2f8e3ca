package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class ChannelStatusBean {
}
