package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherBioTemplate;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonOpt;

import java.util.List;
import java.util.Set;

/**
 * Unlike most sibling hooks, all three methods are abstract, so every implementer must handle
 * edits, face-device pushes and exit requests.
 */
public interface Vis4PosIDService {
    /**
     * 编辑游客后的处理
     * 在新增及编辑游客时，所需处理的第三方业务
     * @param personInfos
     */
    void editVisPerson(List<Vis4OtherPersonInfo> personInfos);


    /**
     * 推送人员到人脸设备
     * @param person 要下发的人员信息
     * @param bioTemplate 要下发的生物模板信息
     * @param devSns 要下发的人脸设备
     */
    void putPerson2FaceDeviceByPersonId(Vis4OtherPersonOpt person,List<Vis4OtherBioTemplate> bioTemplate, Set<String> devSns);

    /**
     * 申请自助离开
     * @param personInfos
     */
    void applyVisitorExit(List<Vis4OtherPersonInfo> personInfos);
}
