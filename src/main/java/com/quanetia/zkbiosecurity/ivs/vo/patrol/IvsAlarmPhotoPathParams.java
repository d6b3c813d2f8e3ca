/*
 * Carries four string parameters (channel id, plan name, channel code and parent device id);
 * Lombok's @Data generates their accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import lombok.Data;

@Data
public class IvsAlarmPhotoPathParams {
    /**
     * 节点Id
     */
    private String channelId;

    /**
     * 计划名称
     */
    private String planName;

    /**
     * 设置中心编码
     */
    private String channelCode;

    /**
     * 服务器Id
     */
    private String ivsParentDeviceId;
}
