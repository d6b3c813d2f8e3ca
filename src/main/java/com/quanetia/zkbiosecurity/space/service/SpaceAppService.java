package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceFacilityItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceItem;

/**
 * App-facing entry points; every method returns AppResultMessage. Times arrive as strings, so
 * parsing and format are left to the implementation. These signatures differ from
 * SpaceReservationService: cancelReservation here takes no personId, finishReservation has no
 * finish time or force flag, and prolongReservation adds an emails string that the core
 * prolongReservation does not take. Paged methods take plain int pageIndex and pageSize, so
 * neither can be null.
 */
public interface SpaceAppService {
    /**
     * 会议室查询
     *
     * @param itemInfo
     * @param startTime
     * @param endTime
     * @return
     */
    AppResultMessage getSpaceList(SpaceAppItem itemInfo, String startTime, String endTime);

    /**
     * 获取会议室详情
     *
     * @param id
     * @return
     */
    AppResultMessage getSpaceDetail(String id);

    /**
     * APP获取会议室设备
     *
     * @param parItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    AppResultMessage getSpaceFacilityList(SpaceFacilityItem parItem, int pageIndex, int pageSize);

    /**
     * 获取会议服务列表
     *
     * @param parItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    AppResultMessage getSpaceServiceList(SpaceServiceItem parItem, int pageIndex, int pageSize);

    /**
     * 查询会议预约详情
     *
     * @param reservationId 预约ID
     * @return
     */
    AppResultMessage getSpaceReservationDetail(String reservationId);

    /**
     * 查询会议提醒时间下拉选项
     *
     * @return
     */
    AppResultMessage getRemindTimeList();

    /**
     * 预约会议列表
     *
     * @param startTime
     * @param endTime
     * @param parItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    AppResultMessage getSpaceReservationList(String startTime, String endTime, SpaceAppReservationItem parItem, int pageIndex, int pageSize);

    /**
     * 查询会议签到时间下拉选项
     *
     * @return
     */
    AppResultMessage getStartSignInTimeList();

    /**
     * 查询会议预约的可执行服务列表
     *
     * @param personId
     * @param parItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    AppResultMessage getSpaceReservationDealList(String personId, SpaceAppReservationDealItem parItem, int pageIndex, int pageSize);

    /**
     * 保存会议预约服务
     *
     * @param tarItem
     * @return
     */
    AppResultMessage saveSpaceReservationService(SpaceAppReservationDealItem tarItem);

    /**
     * APP取消会议预约
     *
     * @param reservationId
     * @param reason
     * @return
     */
    AppResultMessage cancelReservation(String reservationId, String reason);

    /**
     * APP结束会议
     *
     * @param reservationId
     * @param personId
     * @return
     */
    AppResultMessage finishReservation(String reservationId, String personId);


    /**
     * APP续订会议
     *
     * @param reservationId
     * @param endTime
     * @param personId
     * @param emails
     * @return
     */
    AppResultMessage prolongReservation(String reservationId, String endTime, String personId, String emails);

    /**
     * 手动保存会议室预约信息
     *
     * @param tarItem
     * @param personId
     * @return
     */
    AppResultMessage saveSpaceReservation(SpaceAppReservationItem tarItem, String personId);

    /**
     * 查询会议室的作业状态
     *
     * @param spaceId
     * @param dateString
     * @return
     */
    AppResultMessage getReservationInfoByDate(String spaceId, String dateString);

    /**
     * 模糊搜索访客或人员
     *
     * @param searchKey
     * @param spaceId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    AppResultMessage getSpaceVisitorParticipantByPage(String searchKey, String spaceId, int pageIndex, int pageSize);

}
