package com.quanetia.zkbiosecurity.vid.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.dao.VidIvsAlarmNotifyDao;
import com.quanetia.zkbiosecurity.vid.model.VidIvsAlarmNotify;
import com.quanetia.zkbiosecurity.vid.service.VidCameraAlarmService;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The alarms that the cameras (an AI box) send of themselves: a fire becomes an alarm of the
 * camera among the video alarms.
 */
@Service
@Transactional
public class VidCameraAlarmServiceImpl implements VidCameraAlarmService {

    @Autowired
    private VidIvsAlarmNotifyDao vidIvsAlarmNotifyDao;

    /**
     * @param jsonObject the camera's message, with its camera (cameraId) and, where it gives
     *        them, its event (eventType, eventId), time (time) and text (description)
     */
    @Override
    public ZKResultMsg saveCameraAlarmByIVSFire(JSONObject jsonObject) {
        VidIvsAlarmNotify alarm = new VidIvsAlarmNotify();
        alarm.setAlarmInCode(jsonObject.getString("cameraId"));
        alarm.setUllAlarmEventID(jsonObject.getString("eventId"));
        alarm.setEventType(StringUtils.defaultIfBlank(jsonObject.getString("eventType"), "fire"));
        alarm.setAlarmType(alarm.getEventType());
        alarm.setAlarmDesc(jsonObject.getString("description"));
        alarm.setOccurTime(StringUtils.defaultIfBlank(jsonObject.getString("time"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        alarm.setExtParam(jsonObject.toJSONString());
        alarm.setVerifyFlag(false);
        vidIvsAlarmNotifyDao.save(alarm);
        return ZKResultMsg.successMsg();
    }
}
