/*
 * Carries a VCN request's cookie and repString, with accessors generated by Lombok @Data.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * VCN请求结果
 *
 */
@Data
public class VcnResultDTO {
    private String cookie;
    private String repString;
}
