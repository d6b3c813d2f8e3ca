/*
 * Lombok @Data bean holding a mobileCode string and a Long createTime.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class MobileCodeDTO {
    private Long createTime;
    private String mobileCode;
}
