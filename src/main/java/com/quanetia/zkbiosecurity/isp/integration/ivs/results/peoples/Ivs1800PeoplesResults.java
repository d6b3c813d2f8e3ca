/*
 * Carries an overall result code and message plus a list of per-person entries, each with its own
 * code.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.peoples;

import java.util.List;

import lombok.Data;

@Data
public class Ivs1800PeoplesResults {

    /**
     * 返回码
     */
    private String resultCode;
    /**
     * 返回消息
     */
    private String resultMsg;
    /**
     * list返回结果
     */
    private List<IvsPeoplesBaseResults> ids;

}
