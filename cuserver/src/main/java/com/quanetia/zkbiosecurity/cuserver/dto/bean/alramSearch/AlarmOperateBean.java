package com.quanetia.zkbiosecurity.cuserver.dto.bean.alramSearch;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlarmOperateBean {
}
