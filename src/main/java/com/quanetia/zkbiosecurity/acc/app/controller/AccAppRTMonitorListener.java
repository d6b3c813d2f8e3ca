/*
 * Handles Socket.IO data for the listener registered as accAppRTMonitorListener. For each
 * AccAppChatObject it builds a local JSON object with ret set to OK and data set to an empty list
 * of AccAppTransactionItem.
 */
package com.quanetia.zkbiosecurity.acc.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.listener.DataListener;
import com.quanetia.zkbiosecurity.acc.annotation.AccSocketIoEventListener;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppChatObject;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppTransactionItem;

import java.util.ArrayList;
import java.util.List;

@AccSocketIoEventListener(name = "accAppRTMonitorListener")
public class AccAppRTMonitorListener implements DataListener<AccAppChatObject> {

    @Override
    public void onData(SocketIOClient client, AccAppChatObject data, AckRequest ackSender) {
        JSONObject retJson =new JSONObject();
        List<AccAppTransactionItem> accAppTransactionItemList = new ArrayList<AccAppTransactionItem>();

        retJson.put("ret", "OK");
        retJson.put("data",accAppTransactionItemList);

    }

}
