/*
 * Handles alarm notification views and data: the list page with per-level alarm counts, manual
 * alarm entry, detail lookup and alarm confirmation, all through AccIvsAlarmNotifyService. Two
 * STOMP message handlers answer camera online-state queries and broadcast each result to a topic.
 * The per-level counts come from getAllDataNum as a JSON object whose promptAlarm, generalAlarm,
 * importantAlarm and emergencyAlarm values are copied onto the request for the view.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccIvsAlarmNotifyRemote;
import com.quanetia.zkbiosecurity.acc.service.AccFaceAlertsAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccIvsAlarmNotifyService;
import com.quanetia.zkbiosecurity.acc.vo.AccIvsAlarmNotifyItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.List;

import net.sf.json.JSONArray;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 报警通知
 */
@Controller
public class AccIvsAlarmNotifyController extends ExportController implements AccIvsAlarmNotifyRemote {
    @Autowired
    private AccIvsAlarmNotifyService accIvsAlarmNotifyService;

    /**
     * Used only for the face-alerts camera state query.
     */
    @Autowired
    private AccFaceAlertsAlarmService accFaceAlertsAlarmService;

    /**
     * 打开报警通知列表页面
     *
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:ivsAlarmNotify"})
    public ModelAndView index() {
        ZKResultMsg allDataNum = accIvsAlarmNotifyService.getAllDataNum();
        if(allDataNum.getData() != null){
            // The data is cast to a fastjson JSONObject, so the service must return that type;
            // null data leaves the four counts unset.
            JSONObject obj = (JSONObject) allDataNum.getData();
            request.setAttribute("promptAlarm",obj.get("promptAlarm"));
            request.setAttribute("generalAlarm",obj.get("generalAlarm"));
            request.setAttribute("importantAlarm",obj.get("importantAlarm"));
            request.setAttribute("emergencyAlarm",obj.get("emergencyAlarm"));
        }
        return new ModelAndView("acc/ivs/ivsAlarmNotify");
    }

    /**
     * 打开人工报警页面
     *
     * @return
     */
    @Override
    @RequiresPermissions(value = {"acc:ivsAlarmNotify:edit"})
    public ModelAndView manualAlarm(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            String entityId = accIvsAlarmNotifyService.getEntityIdById(id);
            // An item is loaded only when the stored entity id equals VidChannel, and it is
            // fetched with that entity id rather than the notification id.
            if (StringUtils.isNotBlank(entityId) && "VidChannel".equals(entityId)) {
                ZKResultMsg msg = accIvsAlarmNotifyService.getVideviceByid(entityId);
                request.setAttribute("item", msg.getData());
            }
        }
        return new ModelAndView("acc/ivs/manualAlarm");
    }

    /**
     * 报警通知列表页面
     *
     * @return
     */
    @Override
    public DxGrid list(AccIvsAlarmNotifyItem condition) {
        // The grid query is limited to records with verifyFlag false, while manual alarms saved
        // below set it to true.
        condition.setVerifyFlag(false);
        Pager pager = accIvsAlarmNotifyService.getItemsByPage(condition,getPageNo(),getPageSize());
        // The counts are also placed on this request next to the grid data.
        ZKResultMsg allDataNum = accIvsAlarmNotifyService.getAllDataNum();
        if(allDataNum.getData() != null){
            JSONObject obj = (JSONObject) allDataNum.getData();
            request.setAttribute("promptAlarm",obj.get("promptAlarm"));
            request.setAttribute("generalAlarm",obj.get("generalAlarm"));
            request.setAttribute("importantAlarm",obj.get("importantAlarm"));
            request.setAttribute("emergencyAlarm",obj.get("emergencyAlarm"));
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg save(AccIvsAlarmNotifyItem item) {
        // A manual alarm gets fixed values: input type 1, status 2, verifyFlag true, and the
        // current time in the YYYYMMDDHHMMSS style as occurTime.
        item.setAlarmInType(1);
        item.setOccurTime(DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYYMMDDHHMMSS.getValue()));
        item.setAlarmStatus(2L);
        item.setVerifyFlag(true);
        return I18nUtil.i18nMsg(accIvsAlarmNotifyService.addManualAlarmData(item));
    }

    /**
     * reqData must be JSON with a devIds array. The reply goes to every subscriber of the SendTo
     * topic, and an empty id list returns an empty message.
     */
    @MessageMapping("/accMapAlarmMonitor/getVidDeviceState")
    @SendTo("/topic/accMapAlarmMonitor/getVidDeviceState")
    public Object getVidDeviceState(String reqData) {
        ZKResultMsg msg = new ZKResultMsg();
        JSONObject object = JSONObject.parseObject(reqData);
        // The fastjson value is converted through json-lib's JSONArray into a list of strings.
        JSONArray jsonArray = JSONArray.fromObject(object.get("devIds"));
        List<String> ids = JSONArray.toList(jsonArray, String.class);
        if (ids == null || ids.size() < 1) {
            return msg;
        }
        msg = accIvsAlarmNotifyService.getAllAlarmCameraByChannelId(ids);
        return msg;
    }

    /**
     * 查询人脸摄像头在线状态推送
     * @param reqData
     * @return
     */
    @MessageMapping("/accFaceAlertsAlarm/getVidDeviceStateFaceAlerts")
    @SendTo("/topic/accFaceAlertsAlarm/getVidDeviceStateFaceAlerts")
    public Object getVidDeviceStateFaceAlerts(String reqData) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        JSONObject object = JSONObject.parseObject(reqData);
        JSONArray jsonArray = JSONArray.fromObject(object.get("devIds"));
        // clientId is read from the same payload and passed to the service with the ids;
        // fastjson's getString gives null if the key is absent.
        String clientId = object.getString("clientId");
        List<String> ids = JSONArray.toList(jsonArray, String.class);
        if (ids == null || ids.size() < 1) {
            return zkResultMsg;
        }
        zkResultMsg = accFaceAlertsAlarmService.getVidDeviceState(clientId, ids);
        return zkResultMsg;
    }

    /**
     * 获取报警通知详情
     *
     * @return
     */
    @Override
    public ZKResultMsg detail(String id) {
        // A blank id yields a localized message with no data.
        ZKResultMsg msg = new ZKResultMsg();
        if (StringUtils.isNotBlank(id)) {
            AccIvsAlarmNotifyItem alarmNotifyItem = accIvsAlarmNotifyService.getItemById(id);
            msg.setData(alarmNotifyItem);
        }
        return I18nUtil.i18nMsg(msg);
    }

    /**
     * 确认报警
     *
     * @return
     */
    public ZKResultMsg confirmAlarm(AccIvsAlarmNotifyItem item) {
        // Confirmation saves the item as submitted; unlike save, no fields are set here.
        ZKResultMsg save = accIvsAlarmNotifyService.save(item);
        return I18nUtil.i18nMsg(save);
    }

    /**
     * 获取不同报警等级的报警总数
     *
     * @return
     */
    public ZKResultMsg getAllDataNum() {
        // Returned without i18nMsg, unlike detail and confirmAlarm.
        ZKResultMsg msg = accIvsAlarmNotifyService.getAllDataNum();
        return msg;
    }
}
