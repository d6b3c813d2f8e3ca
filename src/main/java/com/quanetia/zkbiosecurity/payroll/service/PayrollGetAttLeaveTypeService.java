package com.quanetia.zkbiosecurity.payroll.service;

import com.quanetia.zkbiosecurity.payroll.vo.Payroll4AttLeaveTypeItem;

import java.util.List;

/**
 * @ClassName PayrollGetAttLeaveTypeService.java
 * @Description 调用系统接口获取考勤假勤类型数据接口类
 */
public interface PayrollGetAttLeaveTypeService {

    /**
     * 根据假勤类型ID获取假勤类型
     *
     * @param leaveTypeIds 假勤类型ID
     * @return List<Payroll4AttLeaveTypeItem> 假勤类型列表
     */
    List<Payroll4AttLeaveTypeItem> getAttLeaveTypeByLeaveTypeIds(String leaveTypeIds);

    /**
     * 获取所有假勤类型
     *
     * @return List<Payroll4AttLeaveTypeItem> 假勤类型列表
     */
    List<Payroll4AttLeaveTypeItem> getAllAttLeaveType();
}
