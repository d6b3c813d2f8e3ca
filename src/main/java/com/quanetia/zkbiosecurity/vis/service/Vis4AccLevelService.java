package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.List;

/**
 * Access-control side of the visitor level push; callers pass both the level ids to add and those
 * to remove.
 */
public interface Vis4AccLevelService {
    /**
     * @Description 向门禁设备下发访客权限
     * @param visitorInfos  访客(包含被访人信息)集合
     * @param addLevelIds   需添加的门禁级别
     * @param delLevelIds   需删除的门禁级别
     */
    void setVisitorLevelToDev(List<Vis4OtherPersonInfo> visitorInfos, List<String> addLevelIds, List<String> delLevelIds);
}
