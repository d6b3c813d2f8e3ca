package com.quanetia.zkbiosecurity.payroll.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * @ClassName PayrollGetAttCaculateService.java
 * @Description 调用考勤算法计算考勤记录
 */
public interface PayrollGetAttCaculateService {

    /**
     * 带进度的调用考勤算法计算考勤记录
     *
     * @param startDate  开始日期
     * @param endDate    结束日期
     * @param uiDeptIds  部门ID
     * @param personPins 人员PIN
     */
    void getAttProgressCaculate(String startDate, String endDate, String uiDeptIds, String personPins);

    /**
     * 调用考勤算法计算考勤记录
     *
     * @param startDate  开始日期
     * @param endDate    结束日期
     * @param uiDeptIds  部门ID
     * @param personPins 人员PIN
     */
    void getAttCaculate(String startDate, String endDate, String uiDeptIds, String personPins);

    /**
     * 考勤算法计算重复计算
     *
     * @return ZKResultMsg 验证结果
     */
    ZKResultMsg getAttCalculateRepeatFlag();
}
