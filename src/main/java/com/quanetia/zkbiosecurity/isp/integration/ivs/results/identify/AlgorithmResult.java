package com.quanetia.zkbiosecurity.isp.integration.ivs.results.identify;

import lombok.Data;

/**
 * 人员在库信息
 */
@Data
public class AlgorithmResult {
    /**
     * 人员在库ID
     */
    private String featureId;

    /**
     * 相似度
     */
    private String similarity;

    /**
     * 用户姓名
     */
    private String name;

    /**
     * 分组ID
     */
    private String groupid;
    // 证件类型
    private String credentialType;
    // 证件号码
    private String credentialNumber;
}
