package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.api.vo.SpaceApiReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceDeviceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonInfoItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectVisitorItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSystemZoomRadioItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Web-side methods return ZKResultMsg, and the API variants return ApiResultMessage. The two
 * finishReservation overloads differ only by finishTime. isForce is a boxed Boolean, so it may be
 * null.
 */
public interface SpaceReservationService extends BaseService {

    /**
     * Generic save; returns the saved item.
     */
    SpaceReservationItem saveItem(SpaceReservationItem item);

    /**
     * Booking entry point. Work with the returned item rather than assuming the argument was
     * changed.
     */
    SpaceReservationItem reservationSpace(SpaceReservationItem item);

    /**
     * 根据设备上会议和待执行的预约 更新设备上的参数 自动重置
     * @param devices 设备列表
     * @param reservationItem 预约信息
     */
    void setSpaceInfoToDev(List<SpaceDeviceItem> devices, SpaceReservationItem reservationItem);

    /**
     * 根据ID查询访客姓名和邮箱
     *
     * @param idList
     * @return
     */
    SpacePersonInfoItem getVisitorByIds(List<String> idList);

    /**
     * 根据ID查询人员姓名和邮箱
     *
     * @param idList 人员id List
     * @return 人员信息
     */
    SpacePersonInfoItem getPersonByIds(List<String> idList);
    /**
     * 根据会议预约数据
     *
     * @param item
     * @return 会议预约数据
     */
    List<SpaceReservationItem> getByCondition(SpaceReservationItem item);

    /**
     * 根据ID获取会议预约
     *
     * @param id 会议预约ID
     * @return
     */
    SpaceReservationItem getItemById(String id);

    /**
     * 根据IDs获取会议预约列表
     *
     * @return
     */
    List<SpaceReservationItem> getItemByIds(String ids);

    /**
     * Export slice: page and exportSize select the rows. dataCls is a raw Class.
     */
    List<SpaceReservationItem> getItemData(Class dataCls, BaseItem baseItem, int exportSize, int page);

    /**
     * 获取会议预约提醒时间下拉选项
     *
     * @return 下拉选项 key 存分钟 value 显示值
     */
    List<SelectItem> getRemindTimeList();

    /**
     * Paged reservation query filtered for the given personId.
     */
    Pager loadPagerByAuthFilter(String personId, SpaceReservationItem item, int pageIndex, int pageSize);

    /***
     * 取消预约
     * @param reservationId 预约ID
     * @param cancelReason  取消理由
     * @return
     */
    ZKResultMsg cancelReservation(String reservationId, String cancelReason);

    /***
     * 结束预约 对于独立时间段的结束 不影响其他时间段
     * @param reservationId 预约ID
     * @param personId 操作人ID
     * @param isForce 是否强制结束
     * @return
     */
    ZKResultMsg finishReservation(String reservationId, String personId , Boolean isForce);

    /***
     * 结束预约 对于独立时间段的结束 不影响其他时间段
     * @param reservationId 预约ID
     * @param personId 操作人ID
     * @param finishTime 结束时间
     * @param isForce 是否强制结束
     * @return
     */
    ZKResultMsg finishReservation(String reservationId, String personId, Date finishTime, Boolean isForce);

    /**
     * 推送交易记录到LinkageCenter
     * @param reservationId
     * @param ruleId
     */
    void pushTransactionToLinkageCenter(String reservationId, String ruleId);

    /**
     * 获取人员选择选单数据为人的数据
     *
     * @param name               模糊查询的名字
     * @param radioItem         参数项
     * @param pageNo             当前页
     * @param pageSize           当前页显示条数
     * @return
     */
    Pager getSelectPersonRadioItemList(String name, SpaceSelectPersonRadioItem radioItem,
                                       int pageNo, int pageSize);
    /**
     * 会议 获取人员选择选单数据
     *
     * @param name                模糊查询的名字
     * @param personItem         参数项
     * @param pageNo             当前页
     * @param pageSize           当前页显示条数
     * @return
     */
    Pager getSelectPersonItemList(String name, SpaceSelectPersonItem personItem, int pageNo, int pageSize);


    /**
     * 获取会议预约签到时间下拉选项
     *
     * @return
     */
    List<SelectItem> getStartSignInTimeList();

    /**
     * 根据会议预约ID的集合获取会议预约列表
     *
     * @param reservationIds 会议预约ID的集合
     * @return
     */
    Map<String, SpaceReservationItem> getReservationItemMapByIds(List<String> reservationIds);

    /**
     * Builds the applicant's full name from the reservation item.
     */
    String getReservationApplyPersonWholeName(SpaceReservationItem item);

    /**
     * 判断预定主题是否存在
     *
     * @param subject 预定主题
     * @return
     */
    boolean isExistSubject(String subject);

    /**
     * Reservations grouped by space ID for a batch of spaces.
     */
    Map<String, List<SpaceReservationItem>> getMapBySpaceIds(List<String> spaceIds);

    /**
     * All reservations of one space; getToDoReservationsBySpaceId returns only the to-do ones.
     */
    List<SpaceReservationItem> getItemsBySpaceId(String spaceId);

    /**
     * 获取正在待处理的会议，包含离线设备的情况
     *
     * @return
     */
    List<SpaceReservationItem> getSpaceToDoReservationItemList();

    /**
     * Per-space counterpart of getSpaceToDoReservationItemList.
     */
    List<SpaceReservationItem> getToDoReservationsBySpaceId(String spaceId);

    /**
     * API variants take only the reservation ID, with no operator.
     */
    ApiResultMessage deleteApiSpaceReservationById(String reservationId);

    /**
     * Unlike cancelReservation, no cancel reason is passed.
     */
    ApiResultMessage cancelApiReservation(String reservationId);

    /**
     * No operator, finish time or force flag is passed, unlike finishReservation.
     */
    ApiResultMessage finishApiReservation(String reservationId);

    /**
     * Participants of one reservation, wrapped in ApiResultMessage.
     */
    ApiResultMessage getApiReservationParticipants(String reservationId);

    /**
     * Creates a reservation from a third-party API item.
     */
    ApiResultMessage addSpaceApiReservation(SpaceApiReservationItem parItem);

    /**
     * 会议续订
     * @param reservationId 会议id
     * @param endTime 会议预定结束时间
     * @param personId 操作人ID
     * @return 续订是否成功
     */
    ZKResultMsg prolongReservation(String reservationId, String endTime, String personId);

    /**
     * 获取同步预约选择单位参数选择的会议列表数据
     * @param keyword
     * @param zoomItem
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pager getSystemZoomPager(String keyword, SpaceSystemZoomRadioItem zoomItem, int pageNo, int pageSize);

    /**
     * 获取访客选择选单数据
     * @param name
     * @param selectItem
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pager getSelectVisitorItemList(String name, SpaceSelectVisitorItem selectItem, int pageNo, int pageSize);

    //同步预约数据到微软365
    void syncMicrosoft365Reservation(String spaceId, String reservationId);

    //同步所有预约数据到微软365
    void syncAllMicrosoft365Reservation();
}
