package com.quanetia.zkbiosecurity.att.calculation.service;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * calculate takes its range as strings; the other methods take Date. The map returned by
 * initAttBaseDataMap has the type that initAttExceptionDataMap and batchAttRecordCalc take as
 * commonDataMap. batchAttRecordCalc also takes the exception map.
 */
public interface AttCalProviderService {

    /**
     * 考勤计算
     *
     * @param deptIds
     * @param personPins
     * @param startDate
     * @param endDate
     */
    void calculate(String deptIds, String personPins, String startDate, String endDate);

    /**
     * 初始化要处理的人员计算日志数据
     *
     * @param deptIds
     * @param personPins
     * @param startDate
     * @param endDate
     */
    Map<String, Object> initAttBaseDataMap(String deptIds, String personPins, Date startDate, Date endDate);

    /**
     * 初始化工作流对应所需的子数据
     *
     * @param personPins
     * @param startDate
     * @param endDate
     * @param commonDataMap
     */
    Map<String, Object> initAttExceptionDataMap(String personPins, Date startDate, Date endDate, Map<String, Object> commonDataMap);

    /**
     * 批次计算考勤记录
     *
     * @param startDate
     * @param endDate
     * @param personPins
     * @param commonDataMap
     * @param exceptionDataMap
     */
    void batchAttRecordCalc(Date startDate, Date endDate, List<String> personPins, Map<String, Object> commonDataMap, Map<String, Object> exceptionDataMap);

    /**
     * 按条件获取总数
     *
     * @param deptIds
     * @param personPins
     * @return
     */
    int countAttPersonAndLeave(String deptIds, String personPins);

    /**
     * 按人员和所离职人员id
     * @param deptIds
     * @param personPins
     * @return
     */
    List<String> getAttPersonPinAndLeavePin(String deptIds, String personPins);
}
