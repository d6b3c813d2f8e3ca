/*
 * Passes offline record callbacks (OpType OnRecordCallback, order 30) to ParkDeviceService: the
 * Base64 Data is decoded to a string and handed over together with the message's TableType.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class ParkRecordCallbackTask implements ParkSDKTasks{

    private static final Logger log = LoggerFactory.getLogger(ParkRecordCallbackTask.class);
    @Autowired
    private ParkDeviceService parkDeviceService;

    @Override
    @Async("parkAsyncTaskExecutor")
    public void doTask(JSONObject json) {
        // Data is decoded before TableType is checked, so a message without TableType is decoded
        // and then ignored.
        String dataStr = Base64Util.getFromBase64(json.getString("Data"));
        if (json.containsKey("TableType")) {
            String tableType = json.getString("TableType");
            // The decoded text is passed on unparsed; its format is left to
            // startSaveOfflineRecordCallBackThread.
            parkDeviceService.startSaveOfflineRecordCallBackThread(dataStr, tableType);
        }
    }

    @Override
    public boolean match(JSONObject json) {
        return "OnRecordCallback".equalsIgnoreCase(json.getString("OpType"));
    }

    @Override
    public long order() {
        return Long.parseLong("30");
    }
}
