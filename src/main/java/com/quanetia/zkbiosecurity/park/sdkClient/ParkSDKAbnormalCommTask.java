/*
 * Logs SDK replies that carry a short message id, translating the Ret code through the
 * parkDeviceErrorCode dictionary.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class ParkSDKAbnormalCommTask implements ParkSDKTasks{

    private static final Logger log = LoggerFactory.getLogger(ParkSDKAbnormalCommTask.class);

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    @Override
    @Async("parkAsyncTaskExecutor")
    public void doTask(JSONObject json) {
        String ret = json.getString("Ret");
        String opType = json.getString("OpType");
        // ret + "" turns a missing Ret into the key "null"; a code absent from the dictionary is
        // logged as null.
        String errorMsg = baseDictionaryValueService.getDictionaryValuesMap("parkDeviceErrorCode").get(ret+"");
        log.info("ZKBiosecurity SDK Service Abnormal communication = "+errorMsg+",  OpType = "+opType);
    }

    @Override
    public boolean match(JSONObject json) {
        // Message ids of at most three characters, such as "12", are claimed here, and with order
        // 5 this check runs before the other tasks here. A message without MsgId throws, and
        // ParkSDKHandler catches that exception.
        if(json.getString("MsgId").length() <= 3){
            return true;
        }
        return false;
    }

    @Override
    public long order() {
        return Long.parseLong("5");
    }
}
