/*
 * Handles alarm queries and confirmation for the alarm monitor: paged lists, counts by alarm
 * level, device lookup by channel, device alarm state over STOMP messaging, alarm detail and
 * confirmation. Most handlers pass the HTTP session id to AccAlarmService along with the query.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.param.AccAlarmConfirmParams;
import com.quanetia.zkbiosecurity.acc.remote.AccAlarmRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmService;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmCountItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class AccAlarmController extends BaseController implements AccAlarmRemote {

    @Autowired
    private AccAlarmService accAlarmService;

    @Autowired
    private AuthUserService authUserService;


    @Override
    public ZKResultMsg listAlarmItemByPage(AccAlarmItem accAlarmItemParam) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        // One is subtracted from the page number before the query, so page 1 from the caller
        // becomes 0.
        accAlarmItemParam.setPageNo(accAlarmItemParam.getPageNo() - 1);
        accAlarmItemParam.setPageSize(accAlarmItemParam.getPageSize());
        String sessionId = request.getSession().getId();
        //界面传入的摄像头id中的::需转换回--再做查询
        if (StringUtils.isNotBlank(accAlarmItemParam.getCameraId()))
            accAlarmItemParam.setCameraId(accAlarmItemParam.getCameraId().replaceAll("::", "--"));
        List<AccAlarmItem> accAlarmItems = accAlarmService.listAlarmItemByPage(accAlarmItemParam, sessionId);
        zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setData(accAlarmItems);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg totalAlarmLevelCount(String alarmType) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        String sessionId = request.getSession().getId();
        // The alarm type and the session id go to the service, and its count items are returned as
        // data in a success message.
        List<AccAlarmCountItem> accAlarmCountItems = accAlarmService.totalAlarmLevelCount(alarmType, sessionId);
        zkResultMsg = ZKResultMsg.successMsg();
        zkResultMsg.setData(accAlarmCountItems);

        return zkResultMsg;
    }
    @Override
    public ZKResultMsg getDeviceByChannelId(String channelId) {
        // The single channel id is wrapped in a list for the list-based service call.
        List<String> channelIdList = new ArrayList<>();
        channelIdList.add(channelId);
        ZKResultMsg deviceByChannelId = accAlarmService.getDeviceByChannelId(channelIdList);
        return deviceByChannelId;
    }
    @Override
    @MessageMapping("/accMapMainAlarmMonitor/getVidDeviceState")
    @SendTo("/topic/accMapMainAlarmMonitor/getVidDeviceState")
    public Object getVidDeviceState(String reqData) {
        ZKResultMsg msg = new ZKResultMsg();
        JSONObject object = JSONObject.parseObject(reqData);
        // A missing type becomes the string "null" through String.valueOf.
        String type = String.valueOf(object.get("type"));
        JSONArray jsonArray = JSONArray.fromObject(object.get("devIds"));
        List<String> ids = (List<String>) JSONArray.toList(jsonArray, String.class);
        if(ids == null || ids.size() < 1){
            return msg;
        }
        msg = accAlarmService.getDeviceAlarmStateByType(type,ids);
        return msg;
    }

    @Override
    @ResponseBody
    public ZKResultMsg saveConfirmAlarm(AccAlarmConfirmParams params) {
        ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
        // A blank alertsAlarmId returns the fail message without calling the service; otherwise
        // the current session's user code is recorded as the report operator.
        if (StringUtils.isNotBlank(params.getAlertsAlarmId())) {
            String operator = authUserService.getUserCodeBySessionId(request.getSession().getId());
            params.setReportOperator(operator);
            zkResultMsg = accAlarmService.confirmAlarm(params);
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg getAlarmDetail(String id) {
        ZKResultMsg msg = new ZKResultMsg();
        // A blank id returns an empty ZKResultMsg, which is still passed through i18nMsg.
        if (StringUtils.isNotBlank(id)) {
            msg = accAlarmService.getAlarmDetail(id);
        }
        return I18nUtil.i18nMsg(msg);
    }

    @Override
    public DxGrid getAccAlarmList(AccAlarmItem item) {
        // The grid rows are built as the class of the item passed in.
        Pager pager = accAlarmService.getAccAlarmsByPage(item, request.getSession().getId());
        return GridUtil.convert(pager, item.getClass());
    }
}
