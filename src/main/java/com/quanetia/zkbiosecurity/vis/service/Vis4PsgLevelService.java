/*
 * A single hook for pushing visitor permissions to passage devices, adding one list of level IDs
 * and removing another; the default body does nothing.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.List;

public interface Vis4PsgLevelService {
    /**
     * @Description 向通道设备下发访客权限
     * @param psgPersonInfoItemList
     * @param addPsgLevelIds
     * @param delPsgLevelIds
     */
    default void setVisitorLevelToDev(List<Vis4OtherPersonInfo> psgPersonInfoItemList, List<String> addPsgLevelIds, List<String> delPsgLevelIds) {
    }
}
