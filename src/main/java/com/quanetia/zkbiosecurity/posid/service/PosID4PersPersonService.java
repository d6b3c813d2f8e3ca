package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.posid.vo.PosID4PersPersonItem;

import java.util.List;
import java.util.Set;

/**
 * 人员相关接口
 *
 */
public interface PosID4PersPersonService {

    /**
     * 增加、修改人员信息
     */
    Boolean editPosPerson(PosID4PersPersonItem posPersPersonItem);

    /**
     * 把指定人员下发人脸设备
     * @param personItem       人员信息
     * @param iclockIdSet       设备id
     */
    void putPerson2FaceDeviceByPersonId(PosID4PersPersonItem personItem, Set<String> iclockIdSet);

    /**
     * 删除员工校验
     */
    Boolean checkDelPerson(String requestContent);

    /**
     *  删除人员
     */
    void delPosPerson(String requestContent);

    /**
     * 人员离职
     */
    Boolean leavePosPerson(String requestContent);

    /**
     * 离职人员部门转移
     */
    void batchDeptChange(List<String> empIds, String deptCode);
}
