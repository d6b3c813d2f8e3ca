package com.quanetia.zkbiosecurity.payroll.service;

import com.quanetia.zkbiosecurity.payroll.vo.Payroll4AttRecordItem;
import com.quanetia.zkbiosecurity.payroll.vo.Payroll4AttShiftItem;

import java.util.Date;
import java.util.List;

/**
 * @ClassName PayrollGetAttRecordService.java
 * @Description 调用系统接口获取薪资所需的考勤记录服务类
 */
public interface PayrollGetAttRecordService {
    /**
     *  根据部门ID/开始日期/结束日期，获取薪资所需的人员考勤汇总数据
     *
     * @param uiDeptId  部门ID
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return List<Payroll4AttRecordItem> 人员考勤汇总数据
     */
    List<Payroll4AttRecordItem> getAttRecordForPayroll(String uiDeptId, Date startDate, Date endDate);

    /**
     * 根据部门ID/人员PIN/开始日期/结束日期，获取薪资所需的人员考勤汇总PIN
     *
     * @param uiDeptId  部门ID
     * @param personPin 人员PIN
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return List<String> 人员PIN
     */
    List<String> getAllPinsByAttRecord(String uiDeptId, String personPin, Date startDate, Date endDate);

    /**
     * 根据部门ID/人员PIN/开始日期/结束日期/周期类型，薪资所需的考勤人员排班天数
     *
     * @param uiDeptId   部门ID
     * @param personPins 人员PIN
     * @param startDate  开始日期
     * @param endDate    结束日期
     * @param periodType 周期类型
     * @return List<Payroll4AttShiftItem> 人员的排班记录
     */
    List<Payroll4AttShiftItem> getAllPinsByAttPersonSch(String uiDeptId, String personPins, Date startDate,
                                                        Date endDate, Integer periodType);
}
