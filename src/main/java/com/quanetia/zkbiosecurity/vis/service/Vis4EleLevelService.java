package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.List;

/**
 * Elevator counterpart of the access-control push, taking the same add and remove lists.
 */
public interface Vis4EleLevelService {
    /**
     * @Description 向电梯设备下发访客权限
     * @param visitorInfos  访客(包含被访人信息)集合
     * @param addLevelIds   需添加的电梯级别
     * @param delLevelIds   需删除的电梯级别
     */
    void setVisitorLevelToDev(List<Vis4OtherPersonInfo> visitorInfos, List<String> addLevelIds, List<String> delLevelIds);
}
