/*
 * Lombok @Data generates accessors, equality and toString for six string settings: addresses,
 * instance id, mobile interface and login.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationMilestoneParamDTO {

    private String milestoneIpUrl;

    private String milestoneInstanceId;

    private String milestoneRecordIpUrl;

    private String milestoneMobileInterface;

    private String milestoneUserName;

    private String milestonePassword;

}
