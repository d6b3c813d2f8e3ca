/*
 * Holds one person's result: its own code and message plus three identifiers for the same person.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.peoples;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class IvsPeoplesBaseResults {

    /**
     * 返回码
     */
    private String resultCode;
    /**
     * 返回消息
     */
    private String resultMsg;
    /**
     * 用户在人员库中的序号，唯一标识
     */
    private String index;
    /**
     * 客户自定义用户ID标识
     */
    private String strId;
    /**
     * 用户在算法SDK中的id（人员id）
     */
    private String peopleId;
}
