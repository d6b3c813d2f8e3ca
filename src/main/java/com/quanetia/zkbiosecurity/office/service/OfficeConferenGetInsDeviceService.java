/*
 * Declares device-side operations built on Ins parameters: setting and removing room and meeting
 * settings, clearing a device by devid, assigning persons to devices, checking an sn/devid pair
 * and paging devices.
 */
package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.InsDeviceParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenInfo4InsParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenRoom4InsParams;

import java.util.List;

public interface OfficeConferenGetInsDeviceService {

    ZKResultMsg conferenRoomSetIns(OfficeConferenRoom4InsParams officeConferenRoom4InsParams);

    ZKResultMsg conferenSetIns(OfficeConferenInfo4InsParams officeConferenInfo4InsParams);

    ZKResultMsg delConferenSetIns(OfficeConferenInfo4InsParams officeConferenInfo4InsParams);

    ZKResultMsg clearMeetingInfo(String devid);

    ZKResultMsg clearParticipants(String devid);

    /**
     * This is the only void operation here, so its failures cannot come back as a ZKResultMsg.
     */
    void setPersPersonToDev(List<String> personIds, List<String> devIds);

    ZKResultMsg isExistDevBySnAndDevId(String sn, String devid);

    /**
     * start and limit page the returned Pager, and strInsId is passed as one String beside the
     * InsDeviceParams filter.
     */
    Pager listInsDevice(String strInsId, InsDeviceParams insDeviceParams, int start, int limit);
}
