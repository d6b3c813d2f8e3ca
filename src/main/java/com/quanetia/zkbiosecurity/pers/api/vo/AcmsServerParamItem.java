/*
 * Mutable holder of four server connection strings; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import lombok.Data;

@Data
public class AcmsServerParamItem {
    private String managementServer;
    private String username;
    private String credentialPassword;
    private String companyCode;
}
