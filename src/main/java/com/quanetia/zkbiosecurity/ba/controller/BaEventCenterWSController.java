/*
 * Handles a WebSocket request for live terminal attribute values and pushes the results to
 * subscribers rather than returning them. The JSON payload's terminalIds picks the terminals: the
 * literal "all" loads every terminal, and any other value goes to a lookup by ids. For each
 * terminal, the code loads the terminal's configured attributes and reads each current value from
 * the event-center service. One JSON object per terminal is then broadcast to a topic, so a client
 * receives as many messages as there are matched terminals.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ba.service.BaEventCenterService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.stereotype.Controller;

/**
 * @desc:事件中心 WebSockets
 */
@Controller
public class BaEventCenterWSController {

    @Autowired
    private BaTerminalService baTerminalService;
    @Autowired
    private BaEventCenterService baEventCenterService;
    @Autowired
    private BaTerminalAttributeService baTerminalAttributeService;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;


    /**
     * 获取所有的属性值
     * @param params
     */
    @MessageMapping("/baEventCenter/getTerminalAttributeValues")
    public void getTerminalAttributeValues(String params) {
        JSONObject parmaJson = JSONObject.parseObject(params);
        // A payload without a terminalIds key falls through to the id lookup with an empty string.
        String terminalIds = parmaJson.containsKey("terminalIds") ? parmaJson.getString("terminalIds") : "";
        List<BaTerminalItem> terminalItemList;

        // An empty BaTerminalItem passed as the condition applies no filter fields.
        if ("all".equals(terminalIds)) {
            terminalItemList = baTerminalService.getByCondition(new BaTerminalItem());
        } else {
            terminalItemList = baTerminalService.getByIds(terminalIds);
        }

        // Each terminal is sent separately inside the loop; two matched terminals produce two
        // messages on the topic, not one array.
        terminalItemList.forEach(terminalItem -> {
            JSONObject terminalObject = new JSONObject();
            terminalObject.put("terminalId", terminalItem.getId());
            JSONArray attributeArray = new JSONArray();

            //根据终端id查询有哪些属性
            List<BaTerminalAttributeItem> attributeItemList = baTerminalAttributeService.getByTerminalId(terminalItem.getId());
            // A null attribute list still sends the terminal, with an empty attributeArray.
            if (attributeItemList != null) {
                attributeItemList.forEach(attributeItem -> {
                    // The value is looked up by the terminal's gateway id and a key joining
                    // terminal code and attribute code with a dot, e.g. terminal code T1 and
                    // attribute temp give "T1.temp".
                    JSONObject attributeObject = new JSONObject();

                    //获取属性值的对象
                    String attributeValue = baEventCenterService.getAttributeValue(terminalItem.getGatewayId(), terminalItem.getTerminalCode() + "." + attributeItem.getAttributeCode());
                    attributeObject.put("id", attributeItem.getId());
                    attributeObject.put("name", attributeItem.getName());
                    attributeObject.put("value", attributeValue);
                    // A null unit is sent as an empty string, so clients always get a string.
                    attributeObject.put("unit", StringUtils.defaultString(attributeItem.getUnit()));
                    // Clients read this flag under the key "writable".
                    attributeObject.put("writable", attributeItem.getWriteable());
                    //将单个属性值得对象追加到数组中
                    attributeArray.add(attributeObject);
                });
            }
            //终端对象json放入属性值数据数组attributeArray
            terminalObject.put("attributeArray", attributeArray);

            //同步服务端数据到页面
            messagingTemplate.convertAndSend("/topic/baEventCenter/getTerminalAttributeValues", terminalObject);
        });
    }
}
