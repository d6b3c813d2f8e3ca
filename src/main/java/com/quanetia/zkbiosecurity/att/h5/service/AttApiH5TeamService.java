package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * h5 部门考勤
 */
public interface AttApiH5TeamService {

    /**
     * 根据部门id 以及考勤状态
     * @param managerId 部门id
     * @param queryDate  日期
     * @param attState  考勤状态 可为空
     * @return ZKResultMsg
     */
    ZKResultMsg getTeamAttByStatus(String managerId, String queryDate, String attState);

    /**
     * 根据部门id 以及人员名称
     * @param managerId  部门id
     * @param queryDate  时间
     * @param personName 人名称 可为空
     * @param pageIndex  当前页
     * @param pageSize   页数
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamAttByPers(String managerId, String queryDate, String personName,Integer pageIndex,Integer pageSize);

    /**
     * 获取部门的异常信息
     * @param managerId 部门id
     * @param date 时间
     * @param language 语言
     * @return ZKResultMsg
     */
    ZKResultMsg getExceptionCount(String managerId, String date,String language);

    /**
     * 获取部门加班信息
     * @param managerId 部门[Id]
     * @param queryDate 查询时间  yyyy-mm
     * @param pageIndex 页数
     * @param pageSize 页码
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamOvertimePage(String managerId, String queryDate,Integer pageIndex,Integer pageSize);

    /**
     * 获取部门打卡时长
     * @param managerId 部门主键
     * @param queryDate 时间
     * @param pageIndex 页码
     * @param pageSize 页数
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamOvertimeHours(String managerId, String queryDate,Integer pageIndex,Integer pageSize);

    /**
     * 获取部门请假信息
     * @param managerId 部门[Id]
     * @param queryDate 查询时间  yyyy-mm
     * @param pageIndex 页数
     * @param pageSize 页码
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamLeavePage(String managerId, String queryDate,Integer pageIndex,Integer pageSize);

    /**
     * 获取部门打卡信息
     * @param managerId 部门[Id]
     * @param queryDate 查询时间  yyyy-mm
     * @param pageIndex 页数
     * @param pageSize 页码
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamSignPage(String managerId, String queryDate,Integer pageIndex,Integer pageSize);

    /**
     * 获取可视化报表
     * @param managerId 部门Id
     * @param queryDate 查询时间
     * @return ZKResultMsg
     */
    ZKResultMsg getTeamSignTimes(String managerId, String queryDate);

    /**
     * 获取部门下人员出勤结果
     * @param managerId 部门Id
     * @param queryDate 查询日期
     * @return ZKResultMsg
     */
    ZKResultMsg getTeamPersonSignTimes(String managerId, String queryDate);

    /**
     * 获取部门出差信息
     * @param managerId 部门[Id]
     * @param queryDate 查询时间  yyyy-mm
     * @param pageIndex 页数
     * @param pageSize 页码
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamTripPage(String managerId, String queryDate,Integer pageIndex,Integer pageSize);


    /**
     * 获取部门外出信息
     * @param managerId 部门[Id]
     * @param queryDate 查询时间  yyyy-mm
     * @param pageIndex 页数
     * @param pageSize 页码
     * @return ZKPageResultMsg
     */
    ZKPageResultMsg getTeamOutPage(String managerId, String queryDate,Integer pageIndex,Integer pageSize);
}
