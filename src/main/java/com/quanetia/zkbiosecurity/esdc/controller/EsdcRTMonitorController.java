/*
 * Handles a Spring messaging (WebSocket) request by loading recent transaction records and running
 * them through the real-time monitor service's crossline initialisation. It then broadcasts the
 * result as a JSON object to every subscriber of the matching topic.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.esdc.service.EsdcRTMonitorService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class EsdcRTMonitorController extends BaseController {

    @Autowired
    private EsdcTransactionService esdcTransactionService;

    @Autowired
    private EsdcRTMonitorService esdcRTMonitorService;

    /**
     * webSocket 方法
     */
    @MessageMapping("/esdcTransactionEvent/getEventData")
    @SendTo("/topic/esdcTransactionEvent/getEventData")
    public JSONObject getTransactionEvent(String params) {
        JSONObject ret = new JSONObject();
        EsdcTransactionItem condition = new EsdcTransactionItem();
        // An empty condition object means no filter is set. Page index 0 with size 20 caps the
        // snapshot at twenty records.
        List<EsdcTransactionItem> transactionList = esdcTransactionService.getTransactionListByPage(condition, 0, 20);
        List<EsdcTransactionItem> esdcTransactionItemList = initCrosslineData(transactionList);
        // Serialising to a string and parsing it back turns the item beans into a fastjson array,
        // so they sit in the reply object as plain JSON.
        JSONArray rows = JSONArray.parseArray(JSON.toJSONString(esdcTransactionItemList));
        ret.put("rows", rows);
        ret.put("firstTime",true);
        return ret;
    }

    /**
     * Delegates to the monitor service unchanged. The list it returns, not the input list, is what
     * gets serialised.
     */
    public List<EsdcTransactionItem> initCrosslineData(List<EsdcTransactionItem> list) {
        return this.esdcRTMonitorService.initCrosslineData(list);
    }

}
