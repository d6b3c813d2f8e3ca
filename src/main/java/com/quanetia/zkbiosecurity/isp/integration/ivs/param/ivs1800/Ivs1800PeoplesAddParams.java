/*
 * Carries a batch of people records to add, each with identity details and picture references, as
 * Lombok @Data beans.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.ivs1800;

import java.util.List;

import lombok.Data;

@Data
public class Ivs1800PeoplesAddParams {

    private List<People> peopleList;

    @Data
    public class People {
        private String credentialNumber;

        private String credentialType;

        private String name;

        private String tag;

        private String gender;

        private String strId;

        private String index;

        private List<String> pictures;

        private List<String> fileIdList;
    }

}
