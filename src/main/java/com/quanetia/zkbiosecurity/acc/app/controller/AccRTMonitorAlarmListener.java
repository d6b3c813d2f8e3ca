/*
 * Answers Socket.IO alarm requests. The client's message text is parsed as JSON, its eventNos are
 * passed to AccAppService.getAlarmEventData, and the resulting array replaces the message in the
 * same chat object. That object is then emitted to the calling client as
 * accRTMonitorAlarmListener, the name this class is registered under.
 */
package com.quanetia.zkbiosecurity.acc.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.listener.DataListener;
import com.quanetia.zkbiosecurity.acc.annotation.AccSocketIoEventListener;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppChatObject;
import com.quanetia.zkbiosecurity.acc.service.AccAppService;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;

/**
 * 推送报警
 */
@AccSocketIoEventListener(name = "accRTMonitorAlarmListener")
public class AccRTMonitorAlarmListener implements DataListener<AccAppChatObject> {

    @Override
    public void onData(SocketIOClient client, AccAppChatObject data, AckRequest ackSender) {

        // The service is fetched from the Spring context on every message instead of being
        // injected.
        AccAppService accAppService = SpringContextUtil.getBean(AccAppService.class);

        String message =data.getMessage();

        JSONObject json = JSONObject.parseObject(message);
        JSONObject retJson = new JSONObject();

        json.getString("userName");

        // A missing eventNos key becomes an empty string rather than null before it reaches the
        // service.
        String eventNos = json.containsKey("eventNos") ? json.getString("eventNos") : "";

        //获取事件
        JSONArray retJsonArr = accAppService.getAlarmEventData(eventNos);

        retJson.put("ret", "OK");
        retJson.put("data", retJsonArr);

        data.setMessage(retJson.toString());
        // The incoming data object is reused as the reply, so its other fields return to the
        // client unchanged and only the message text is replaced.
        client.sendEvent("accRTMonitorAlarmListener", data);
    }
}
