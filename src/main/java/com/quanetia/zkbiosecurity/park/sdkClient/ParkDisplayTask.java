/*
 * Stores the complete reply of Connnet, Status and Close operations under park:ws_msgid:<MsgId>
 * with lifetime 1200 when the message Mode is Park_EQ2013 in any letter case. Other operations of
 * that mode are claimed but ignored. With order 11 it is checked after the abnormal and plate
 * tasks but before the notify, record and default tasks.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class ParkDisplayTask implements ParkSDKTasks{

    @Autowired
    private ParkCacheService parkCacheService;

    @Override
    @Async("parkAsyncTaskExecutor")
    public void doTask(JSONObject json) {
        String msgId = json.getString("MsgId");
        String opType = json.getString("OpType");
        switch (opType){
            case "Connnet":
            case "Status":
            case "Close":
                parkCacheService.setJson("park:ws_msgid:" + msgId, json, 1200L);
                break;
            default:break;
        }
    }

    @Override
    public boolean match(JSONObject json) {
        return "Park_EQ2013".equalsIgnoreCase(json.getString("Mode"));
    }


    @Override
    public long order() {
        return Long.parseLong("11");
    }
}
