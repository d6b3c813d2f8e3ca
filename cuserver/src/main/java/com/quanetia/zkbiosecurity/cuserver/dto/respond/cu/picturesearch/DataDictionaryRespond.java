package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class DataDictionaryRespond {
}
