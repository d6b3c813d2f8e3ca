package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vid.service.VidCameraAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.vid.service.VidIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.vid.service.VidVehicleMonitorAlarmService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/router/restVidIvs")
public class VidApiForIVSController extends BaseController {

    private static Logger logger = LoggerFactory.getLogger(VidApiForIVSController.class);

    @Autowired
    private VidIvsAlarmNotifyService vidIvsAlarmNotifyService;

    @Autowired
    private VidFaceAlertsAlarmService vidFaceAlertsAlarmService;

    @Autowired
    private VidVehicleMonitorAlarmService vidVehicleMonitorAlarmService;

    @Autowired
    private VidCameraAlarmService VidCameraAlarmService;


    /**
     * 接收摄像头火警报警数据
     */
    @Async("ivsApiAsync")
    @RequestMapping(value = "/sms/receiveAlarmServer/cameraMessage", method = RequestMethod.POST)
    @ResponseBody
    public void receiveCameraData(@RequestBody String xmlData, @RequestParam(value = "cameraId") String cameraId) {
        if (StringUtils.isNotEmpty(cameraId) && StringUtils.isNotEmpty(xmlData)) {
            JSONObject object = JSONObject.parseObject(xmlData);
            logger.info("receive camera data ---" + object);
            object.put("cameraId", cameraId);
            VidCameraAlarmService.saveCameraAlarmByIVSFire(object);
        }
    }

    /**
     * 接收预警对接接收数据
     *
     * @param xmlData 报警数据
     */
    @Async("ivsApiAsync")
    @RequestMapping(value = "/cameraAlarmData", method = RequestMethod.POST, produces = "application/xml")
    @ResponseBody
    public ZKResultMsg receiveCameraAlarmData(@RequestBody String xmlData, String serverId) {
        ZKResultMsg msg = new ZKResultMsg();
        if (StringUtils.isNotBlank(serverId)) {
            logger.info("receive data ---" + xmlData);
            try {
                if (StringUtils.isNotBlank(xmlData)) {
                    if (xmlData.contains("\\u0001")) {
                        xmlData = xmlData.replace("\\u0001", "");
                    }
                    vidIvsAlarmNotifyService.saveVcnAlarmData(JSONObject.parseObject(xmlData), serverId);
                }
            } catch (Exception e) {
                logger.error("save ivs receive data error---", e);
            }
        }
        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 接收人脸比对推送布控报警数据
     */
    @RequestMapping(value = "/faceAlarmData", produces = "application/VIID+JSON;charset=UTF-8", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg receiveVcmFaceAlertsAlarmData(@RequestBody String xmlData, String serverId) {
        ZKResultMsg msg = new ZKResultMsg();
        try {
            if (StringUtils.isNotBlank(xmlData)) {
                logger.info("receiveVcmFaceAlertsAlarmData data ---" + xmlData);
                vidFaceAlertsAlarmService.saveItemByJson(JSONObject.parseObject(xmlData), serverId);
            }
        } catch (Exception e) {
            logger.error("save vcm send alarm data error ---", e);
        }
        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 接收车辆比对推送布控报警数据
     */
    @RequestMapping(value = "/vehicleAlarmData", produces = "application/VIID+JSON;charset=UTF-8", method = RequestMethod.POST)
    @ResponseBody
    public ZKResultMsg receiveVcmVehicleMonitorAlarmData(@RequestBody String xmlData, String serverId) {
        ZKResultMsg msg = new ZKResultMsg();
        try {
            if (StringUtils.isNotBlank(xmlData)) {
                logger.info("receiveVcmVehicleMonitorAlarmData data ---" + xmlData);
                vidVehicleMonitorAlarmService.saveItemByJson(JSONObject.parseObject(xmlData), serverId);
            }
        } catch (Exception e) {
            logger.error("save vcm send vehicle monitor alarm data error ---", e);
        }
        return I18nUtil.i18nMsg(msg);
    }

}
