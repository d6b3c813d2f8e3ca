/*
 * Declares the operations an app layer calls in the visitor module: reservation permission groups,
 * reservation editing and search, visitor transactions, parameters, places, invitations and
 * auditing. Nearly every operation answers with an AppResultMessage. The exceptions are
 * getVisInfoByCertTypeAndCertNumber, which returns a VisVisitorItem, and getDetailByIdAndType,
 * which returns a VisAppDetailItem, so callers of those two build their own response. Paged
 * queries share an int pageIndex and pageSize pair.
 */
package com.quanetia.zkbiosecurity.vis.app.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppDetailItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppParamItem;
import com.quanetia.zkbiosecurity.vis.app.vo.VisAppReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPlaceItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

/**
 * The abstract modifier adds nothing here, since every Java interface is implicitly abstract.
 */
public abstract interface VisAppService {


    //预约权限组
    AppResultMessage getVisLevels(String areaId,String reservationId,int pageIndex, int pageSize);
    /**
     * Takes only a reservation id, unlike the group queries around it, which also take an area id
     * and a page window.
     */
    AppResultMessage delVisLevel(String reservationId);
    /**
     * Same argument shape as getVisLevels: area id, reservation id, then the page window.
     */
    AppResultMessage loadAccLevel(String areaId,String reservationId,int pageIndex, int pageSize);
    /**
     * Same argument shape as loadAccLevel above.
     */
    AppResultMessage loadEleLevel(String areaId,String reservationId,int pageIndex, int pageSize);
    /**
     * The level contents arrive as one String in levelDatas, next to the level id and name.
     */
    AppResultMessage saveLevel(String levelId,String levelName,String levelDatas);

    //同步预约权限组
    AppResultMessage synchronousLevel();

    //选择人员
    AppResultMessage getLevelPersonByFilter(String empPin, String empName, int pageIndex, int pageSize);
    //证件类型
    AppResultMessage getAllCertType();
    //部门
    AppResultMessage getDeptByVisitEmpPin(String empName,String areaId);
    //保存预约来访登记
    AppResultMessage editVisReservation(VisAppReservationItem visAppReservationItem);
    //根据筛选条件获取预约来访信息
    AppResultMessage getVisReservationByFilters(String startTime, String endTime, String keyword, int pageIndex, int pageSize);
    //根据预约来访id,获取预约来访信息
    AppResultMessage getVisTransactionById(String id);
    //批量删除预约来访
    AppResultMessage delReservationByIds(String ids);
    //获取来访全局权限组并同步最新权限组信息
    AppResultMessage getVisParam();
    //保存来访设备配置参数设置
    AppResultMessage setVisParam(VisAppParamItem visAppParamItem);
    //获取来访事由
    AppResultMessage getVisReason();

    //根据证件类型和证件号获取访客信息
    VisVisitorItem getVisInfoByCertTypeAndCertNumber(String certType,String certNumber);
    //根据筛选条件获取来访信息
    AppResultMessage getVisTransactionByFilters(String startTime, String endTime, String areaId,String keyword, int pageIndex, int pageSize);
    //统计被访人当天某部门当天是否被访问过
    AppResultMessage getVisTodayVisitCount(String pin, String empPin);
    //按筛选条件获取来访信息，分页查询
    AppResultMessage getVisTransactionPage(String keyword, String searchSource, VisTransactionItem item, int pageIndex, int pageSize);
    //获取地点列表，分页查询
    AppResultMessage getPlaceList(VisPlaceItem visPlaceItem, int pageIndex, int pageSize);

    /**
     * Overloads the String-based getVisReservationByFilters: only startTime stays a String, and
     * the other filters move into a VisReservationItem.
     */
    AppResultMessage getVisReservationByFilters(String startTime, VisReservationItem item, int pageIndex, int pageSize);
    /**
     * Takes the same VisAutoReservationItem type as confirmInvite and visAutoRes.
     */
    AppResultMessage reservationInvitation(VisAutoReservationItem visAutoReservationItem);
    AppResultMessage confirmInvite(VisAutoReservationItem visAutoReservationItem);
    /**
     * audit has three overloads: a flag alone, a flag with an audit reason, and an action with the
     * creator id and the employee pin and name. All their parameters are Strings, so Java picks
     * the overload by argument count.
     */
    AppResultMessage audit(String reservationId,String flag);
    AppResultMessage audit(String reservationId,String flag,String auditReason);
    /**
     * The five-argument form replaces the flag with an action and adds who created the reservation
     * and which employee acts.
     */
    AppResultMessage audit(String reservationId, String createById, String action, String empPin, String empName);
    AppResultMessage getReservationById(String reservationId);
    AppResultMessage visAutoRes(VisAutoReservationItem visAutoReservationItem);
    /**
     * visState is a boxed Short, so a caller can pass null for it.
     */
    AppResultMessage getVisAuditList(String auditorPin, Short visState, String keyword, int pageIndex, int pageSize);

    /**
     * Returns a bare VisAppDetailItem rather than an AppResultMessage. searchSource is the same
     * kind of String argument that getVisTransactionPage takes.
     */
    VisAppDetailItem getDetailByIdAndType(String transactionId, String searchSource);
    /**
     * 预约-获取PIN短信二维码邮箱等信息
     * @param persPin
     */
    AppResultMessage getInviteAuthorizeByPersPin(String persPin);
}
