/*
 * Builds a device-state snapshot for a message sent to "/iasMonitor/getDevState" and broadcasts it
 * to every subscriber of "/topic/iasMonitor/getDevState". The handler calls five service queries
 * one after another: partitions, outputs, input points, devices and trouble items. It gathers
 * their results into one JSON object. Each list goes in under its own key only when it is non-null
 * and non-empty. Clients must therefore treat a missing key as "no entries". The params payload is
 * not read, so every request gets the same full snapshot.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.service.IasRTMonitorService;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

@Controller
public class IasRTMonitorWSController {
    
    @Autowired
    private IasRTMonitorService iasRTMonitorService;

    /**
     * get runtime monitor data
     * @param params message payload
     * @return JSONObject
     */
    @MessageMapping("/iasMonitor/getDevState")
    @SendTo("/topic/iasMonitor/getDevState")
    public Object getDevState(String params) {

        //get all partition state
        ZKResultMsg zkResultMsg = iasRTMonitorService.getAllPartition();
        // The cast assumes getData holds a JSONArray; any other type throws ClassCastException and
        // no snapshot is sent.
        JSONArray partitionStateList = (JSONArray) zkResultMsg.getData();

        JSONObject jsonObject = new JSONObject();

        // A null or empty list leaves the key out, so zero partitions produce no "partitionStates"
        // key rather than an empty array.
        if (Objects.nonNull(partitionStateList) && partitionStateList.size() > 0) {
            jsonObject.put("partitionStates", partitionStateList);
        }

        //get all output state
        ZKResultMsg zkResultMsg1 = iasRTMonitorService.getAllOutput();
        JSONArray outputList = (JSONArray) zkResultMsg1.getData();

        if (Objects.nonNull(outputList) && outputList.size() > 0) {
            jsonObject.put("outputStates", outputList);
        }

        //get all input point state
        ZKResultMsg zkResultMsg2 = iasRTMonitorService.getAllPoint();
        JSONArray pointList = (JSONArray) zkResultMsg2.getData();

        if (Objects.nonNull(pointList) && pointList.size() > 0) {
            jsonObject.put("pointStates", pointList);        
        }

        //get all device state
        List<JSONObject> devices = iasRTMonitorService.getAllDevice(null);
        if (devices != null && !devices.isEmpty()) {
            // The device list is a List of JSONObject, not a JSONArray. Serializing it to a string
            // and parsing it back gives a JSONArray, the same type as the other entries.
            JSONArray deviceList = JSONArray.parseArray(JSONArray.toJSONString(devices));
            jsonObject.put("deviceStates", deviceList);
        }

        //get all trouble item state
        ZKResultMsg zkResultMsg3 = iasRTMonitorService.getAllTroubleItems();
        JSONArray troubleDevList = (JSONArray) zkResultMsg3.getData();

        if (Objects.nonNull(troubleDevList) && troubleDevList.size() > 0) {
            jsonObject.put("troubleStates", troubleDevList);
        }

        // Spring converts the returned object and publishes it to the SendTo topic, so every
        // subscriber gets it, not just the sender.
        return jsonObject;

    }

}
