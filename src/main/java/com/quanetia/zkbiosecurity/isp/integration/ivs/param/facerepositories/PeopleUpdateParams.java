/*
 * Holds new credential, name, photo and group values for the person given by peopleId; Lombok
 * generates getters, setters, equals and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories;

import lombok.Data;

/**
 * @ClassName PeopleUpdateParams
 * Description 修改人员请求参数
 */

@Data
public class PeopleUpdateParams {
    private String credentialNumber;
    private String credentialType;
    private String name;
    private String base64;
    private String groupId;
    private String peopleId;
}
