/*
 * Hooks for a device module to set visitor permissions on its devices during a visit and to clear
 * them afterwards, by pin list or by ID card list; every default does nothing until overridden.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;

import java.util.List;

public interface Vis4PidDeviceService {
    /**
     * 访客到设备期间，需要给设备设置权限
     *
     * @param pidPersonInfoItemList
     */
    default void setVisitorLevelToDev(List<Vis4OtherPersonInfo> pidPersonInfoItemList) {
    }

    /**
     * 访客离开后，需要清除设备上的权限
     *
     * @param pinList
     */
    default void delVisitorLevelFromDev(List<String> pinList) {
    }

    /**
     * 根据身份证号删除访客权限
     *
     * @param idCardList
     */
    default void delVisitorLevels(List<String> idCardList) {
    }
}
