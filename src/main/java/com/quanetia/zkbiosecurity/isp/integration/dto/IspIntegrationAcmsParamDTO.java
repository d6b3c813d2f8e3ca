/*
 * Carries the ACMS integration settings: the server address and login, the ext-prefixed person
 * fields, and the delete and sync options, with Lombok's @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * ACMS整合系统参数信息
 *
 */
@Data
public class IspIntegrationAcmsParamDTO {

    private String managementServer;

    private String companyCode;

    private String username;

    private String credentialPassword;

    private String extPin;

    private String extEmail;

    private String extFirstName;

    private String extLastName;

    private String extPhone;

    private String extPhoto;

    private String extDepartment;

    private String extPosition;

    /**
     * Like every field here, this is a String, so its option value arrives as text.
     */
    private String deleteOrNot;

    private String syncPerson;
}
