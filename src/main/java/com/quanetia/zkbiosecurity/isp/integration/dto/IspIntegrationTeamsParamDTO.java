/*
 * Lombok @Data bean with four strings: client id and secret, tenant id, object id.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationTeamsParamDTO {

    private String teamsClientId;

    private String teamsClientSecret;

    private String teamsTenantId;

    private String teamsObjectId;

}
