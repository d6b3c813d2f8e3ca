package com.quanetia.zkbiosecurity.vid.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 类描述: vid_camera_alarm_event 接口
 * ClassName: VidCameraAlarmService <br/>
 */
public interface VidCameraAlarmService {


    /**
     * 保存 AIBox消防事件
     *
     * @param jsonObject
     * @return
     */
    public ZKResultMsg saveCameraAlarmByIVSFire(JSONObject jsonObject);

}
