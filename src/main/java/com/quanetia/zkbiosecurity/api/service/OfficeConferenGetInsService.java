package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.api.param.ConferenParticipantsParams;
import com.quanetia.zkbiosecurity.api.param.ConferenRoomParams;
import com.quanetia.zkbiosecurity.api.param.ConferenceIssuedParams;
import com.quanetia.zkbiosecurity.api.vo.OfficeConferen4InsDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 内部会议室会议控制service
 */
@Service
public interface OfficeConferenGetInsService {

    /**
     * 更新会议室名称
     * @param conferenRoomParams 会议室参数 id-会议室id，name-会议室名称
     * @return zkResultMsg
     */
    ZKResultMsg updateConferenRoom(ConferenRoomParams conferenRoomParams);

    /**
     * 添加或修改会议信息时，添加到带会议功能的考勤一体机设备
     * @param conferenceIssued 会议信息
     * @return zkResultMsg
     */
    ZKResultMsg addConferenceIssued(ConferenceIssuedParams conferenceIssued);

    /**
     * 添加或修改与会人员信息时，添加到带会议功能的考勤一体机设备
     */
    ZKResultMsg addParticipantsIssued(ConferenParticipantsParams conferenParticipantsParams);

    /**
     * This is the visitor counterpart of addParticipantsIssued. Visitors are identified by a
     * meeting id and a list of pins rather than a params object.
     */
    ZKResultMsg addVisitorsIssued(String meetingId, List<String> pins);

    /**
     * Unlike addVisitorsIssued, the pins arrive as one string and the meeting is identified by its
     * code.
     */
    ZKResultMsg deleteMeetingIssued(String metCode, String pinStr);

    /**
     * This reverses addParticipantsIssued and takes the same params type.
     */
    ZKResultMsg deleteParticipantsIssued(ConferenParticipantsParams conferenParticipantsParams);

    /**
     * It is keyed by meeting code only. clearParticipantsIssued below uses the same key for
     * participants.
     */
    ZKResultMsg clearMeetingInfoIssued(String metCode);

    /**
     * Interface methods are public anyway, so this modifier changes nothing.
     */
    public ZKResultMsg clearParticipantsIssued(String metCode);

    /**
     * 设置人员所属的考勤一体机
     * @param personIds 人员Ids
     * @param devIdsStr devIds
     */
    void setPersPersonToDev(List<String> personIds, List<String> devIdsStr);

    /**
     * 根据设备sn和设备id判断是否存在带有会议功能的考勤一体机
     * @param sn 设备sn
     * @param devId 设备id
     * @return zkResultMsg
     */
    ZKResultMsg isExistDevBySnAndDevId(String sn, String devId);

	/**
	 * @param areaId
	 * @param item
	 * @param pageNo
	 * @param pageSize
	 * @return Pager
	 */
	Pager listInsDeviceByItem(String areaId, OfficeConferen4InsDeviceItem item, int pageNo, int pageSize);
}
