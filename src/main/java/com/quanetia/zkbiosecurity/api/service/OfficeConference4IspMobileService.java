package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.api.param.ConferenApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenReservationToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenRoomApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.param.SharedWorkBoothToOtherParams;
import com.quanetia.zkbiosecurity.api.vo.ConferenRoomToOtherItem;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothToOtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Mobile-side workstation and meeting-room operations. Actions report through ZKResultMsg, and
 * lookups return items, lists or raw Pagers. finishUseWorkBooth and cancelSharedWorkBoothOccupancy
 * both take a work order id, a reserve id and an isUser flag. getSysEventDetails returns a raw Map
 * keyed by event id and takes a licence string as well.
 */
@Service
public interface OfficeConference4IspMobileService {

    /**
     * @param eventId 报警记录id
     */
    Map getSysEventDetails(String eventId, String licence);

    /**
     * 结束使用工位
     * @param workOrderId ispWorkOrderID
     * @param reserveId visitorId
     * @return zkResultMsg
     */
    ZKResultMsg finishUseWorkBooth(String workOrderId, String reserveId, boolean isUser);

    /**
     * 激活已预定工位 保存工位表对应状态
     * @param workOrderId 工位单ID
     * @param reserveId 预约人员ID
     * @return zkResultMsg
     */
    ZKResultMsg activeWorkBooth(String workOrderId, String reserveId);

    /**
     * 查看工位信息
     * @param workorderId 工位ID
     * @return 具体工位信息
     */
    OfficeSharedWorkBoothToOtherItem getWorkBoothItemById(String workorderId);

    /**
     * 根据预约人id查找已预约的工位
     * @param reserveId 预约人id
     * @return 已预约的工位列表
     */
    List<OfficeSharedWorkBoothToOtherItem> getUsedWorkBoothByVisitorId(String reserveId);

    /**
     * 分页查询会议室信息
     * @param conferenApplicToOtherParams 会议室参数
     * @return Pager
     */
    @SuppressWarnings("rawtypes")
	Pager listConferenRoomByPage(ConferenApplicToOtherParams conferenApplicToOtherParams);

    /**
     * 根据ID查询会议室信息
     * @param conferenRoomId 会议室id
     * @return ConferenRoomToOtherItem
     */
    ConferenRoomToOtherItem getConferenRoomItemById(String conferenRoomId);

    /**
     * 分页查看共享工位(访客)
     * @param params 参数
     * @return Pager
     */
    @SuppressWarnings("rawtypes")
	Pager listSharedWorkBoothByPageForVisit(SharedWorkBoothToOtherParams params);

    /**
     * This is the general counterpart of listSharedWorkBoothByPageForVisit and takes the same
     * params type.
     */
    @SuppressWarnings("rawtypes")
	Pager listWorkBoothByPage(SharedWorkBoothToOtherParams sharedWorkBothParams);

    /**
     * 查询ID对应的共享工位
     * @param params 参数
     * @return OfficeSharedWorkBoothToOtherItem
     */
    OfficeSharedWorkBoothToOtherItem getSharedWorkBoothById(SharedWorkBoothToOtherParams params);

    /**
     * 预约共享工位
     * @param id 工位id
     * @param reserveData 预约人id
     * @return ZKResultMsg
     */
    ZKResultMsg sharedWorkBoothOccupancy(String id, String reserveData);


    /**
     * 取消已预约的共享工位
     * @param ispWorkOrderID 工位单ID
     * @param reserveId 预约人ID
     * @return ZKResultMsg
     */
    ZKResultMsg cancelSharedWorkBoothOccupancy(String ispWorkOrderID, String reserveId, boolean isUser);

    /**
     * 根据会议室id查询相关会议室预定情况
     * @param params 会议室查询参数
     * @return List
     */
    List<ConferenRoomApplicToOtherParams> getRoomApplicationByCondition(ConferenRoomApplicToOtherParams params);

    /**
     * 会议室预约新增
     * @param conferenReservationToOtherParams 会议室预约参数
     * @return ZKResultMsg
     */
    ZKResultMsg reservation(ConferenReservationToOtherParams conferenReservationToOtherParams);


    /**
     * 取消已预定的会议
     * @param metCode 会议代码
     * @return ZKResultMsg
     */
    ZKResultMsg cancelMetting(String metCode);
}
