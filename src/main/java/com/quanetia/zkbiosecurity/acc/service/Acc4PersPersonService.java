package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PersPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.Acc4PersonLevelItem;

import java.util.List;
import java.util.Map;

/**
 * @description 人员 service
 */
public interface Acc4PersPersonService {

    /**
     * 编辑门禁人员信息
     * @param accPersPersonItem 人员信息
     */
    Boolean editAccPerson(Acc4PersPersonItem accPersPersonItem);

    /**
     * 检查是否可以删除该人员
     * @param pin 人员id
     * @return 是否可以删除该人员
     */
    Boolean checkDelPerson(String pin);

    /**
     * 删除该人员和相关联数据
     * @param pin 人员id
     */
    void delAccPerson(String pin);

    /**
     * 人员离职
     * @param pin 离职人员id
     */
    Boolean leaveAccPerson(String pin);

    /**
     * 强制改密人员下次登录门禁需强制改密
     * @param pin 被修改密码人员id
     */
    Boolean checkForcePwd(String pin);

    /**
     * 门禁信息同步批量修改部门
     * @param pins 人员id
     * @param deptid 部门id
     */
    void batchDeptChange(List<String> pins, String deptid);

    /**
     * 重新下发人员生物信息
     * @param pin 人员id
     */
    void reIssuePersonInfo(String pin);

    /**
     * 获取人员的门禁扩展信息
     * @param pins 人员id
     */
    Map<String, String> getAccPersonExtParam(String pins);

    /**
     * 获取人员的权限组
     * @param pin 人员id
     * @return 权限组list
     */
    List<Acc4PersonLevelItem> getPersonLevelByPersonId(String pin, String param);

    /** the access levels of the persons (ids): person, level id and level name */
    List<Acc4PersonLevelItem> getPersonLevelByPersonIds(List<String> personIds);
}
