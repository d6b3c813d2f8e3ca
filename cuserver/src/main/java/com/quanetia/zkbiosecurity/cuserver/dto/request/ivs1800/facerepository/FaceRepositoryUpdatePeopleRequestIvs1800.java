/*
 * Carries a request to add people to a face group: the target group id, sent under the JSON key
 * "groupid", and the people id list, which starts empty rather than null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class FaceRepositoryUpdatePeopleRequestIvs1800 {

    // 译文: 增员的目标库编号
    @JSONField(name = "groupid")
    private String groupId;
    // 译文: 要添加到目标库中的人员的ID列表
    private List<String> peopleIdList = new ArrayList<>();

    public String getGroupId() {
        return groupId;
    }

    public List<String> getPeopleIdList() {
        return peopleIdList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPeopleIdList(List<String> peopleIdList) {
        this.peopleIdList = peopleIdList;
    }
}
