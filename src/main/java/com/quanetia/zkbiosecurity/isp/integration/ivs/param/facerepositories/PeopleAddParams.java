/*
 * Holds the request for adding people: a list of People entries with identity, photo and
 * repository data, plus group and sync settings.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.facerepositories;

import java.util.List;

import lombok.Data;

/**
 * @ClassName PeopleAddParams
 * Description 添加人员请求参数
 */

@Data
public class PeopleAddParams {
    private List<People> peopleList;
    private String groupId;
    private String sync;

    /**
     * People is a non-static inner class, so each People instance needs an enclosing
     * PeopleAddParams instance before it can be created.
     */
    @Data
    public class People {
        //证件号码
        private String credentialNumber;
        //证件类型
        private String credentialType;
        private String name;
        //成员类型
        private String tag;
        //图片的base64编码
        private String base64;
        //人脸库的vcmId
        private String vcmId;
        private String gender;
        private String strId;
        //人员id
        private String id;
        private List<String> fileIdList;
        private String index;
    }
}
