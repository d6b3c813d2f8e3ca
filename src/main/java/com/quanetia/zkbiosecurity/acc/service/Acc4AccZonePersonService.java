/*
 * Only rtUpdatePersonInsideData and deleteAccZonePersonByPersPersonIdIn must be implemented, and
 * the first is fed each pushed transaction. The query methods have defaults that return null or
 * zero, so callers must null-check lists when no implementation overrides them.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;
import com.quanetia.zkbiosecurity.acc.vo.AccZoneInfo;
import com.quanetia.zkbiosecurity.acc.vo.AccZonePersonInfo;

import java.util.Date;
import java.util.List;

/**
 * 门禁区域内人员
 */
public interface Acc4AccZonePersonService {

    /**
     * 刷卡信息推送后更新区域内人数
     * @param transactionInfo 门禁通行记录
     */
    void rtUpdatePersonInsideData(AccTransactionInfo transactionInfo);

    void deleteAccZonePersonByPersPersonIdIn(List<String> persPersonIds);

    /**
     * 获取区域内通行记录
     * @param areaZoneId 区域id
     * @return 通行记录
     */
    default List<AccTransactionInfo> getAccZoneToDataList(String areaZoneId, Date startTime, Date endTime) {
        // The default gives null, not an empty list, when an implementation does not override it.
        return null;
    }

    /**
     * 区域所有人员
     * @return 人数
     */
    default Integer getAccZoneAllDataCountList(String areaZoneId) {
        // The default count is zero, so without an override the zone reads as empty.
        return 0;
    }

    /**
     * 区域内所有人
     * @return 信息
     */
    default List<AccZoneInfo> getAccZoneDataList() {
        return null;
    }

    /**
     * 区域内通行记录
     * @return 信息
     */
    default List<AccTransactionInfo> getAccZoneFromDataList(String areaZoneId, Date startTime, Date endTime) {
        return null;
    }

    /**
     * 区域内部门人员
     * @return 信息
     */
    default List<AccZonePersonInfo> getAccDeptDataList(String deptIds, String areaId) {
        return null;
    }
}
