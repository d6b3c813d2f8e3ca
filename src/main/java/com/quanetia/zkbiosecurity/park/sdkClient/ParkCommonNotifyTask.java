/*
 * Handles device notifications whose OpType is OnCommonNotify, branching on the numeric ENotify
 * value inside the Data object. Value 4 marks a device as offline. Its handle is resolved to a
 * device IP through the park:dev_handle cache entry written when the device was opened. The
 * handle-keyed cache entries are then removed, the cached device record is updated and a reconnect
 * is requested. Value 3 only logs the gate status, and any other value is ignored.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class ParkCommonNotifyTask implements ParkSDKTasks{

    private static final Logger log = LoggerFactory.getLogger(ParkCommonNotifyTask.class);
    /**
     * ENotify codes compared in doTask: 3 leads to the online branch, 4 to the offline one.
     */
    private static final int VZ_LPRC_ONLINE = 3;
    private static final int VZ_LPRC_OFFLINE = 4;

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private ParkCacheService parkCacheService;

    @Autowired
    private ParkWebsocketService parkWebsocketService;

    @Override
    @Async("parkAsyncTaskExecutor")
    public void doTask(JSONObject json) {

        JSONObject dataObj = json.getJSONObject("Data");
        // ENotify must be a numeric string; Integer.parseInt throws on null or non-numeric text,
        // so such a notification ends in an exception on the async thread.
        if(VZ_LPRC_ONLINE == Integer.parseInt(dataObj.getString("ENotify"))){
            onGateRunStatusFun(dataObj);
        }else if(VZ_LPRC_OFFLINE == Integer.parseInt(dataObj.getString("ENotify"))){
            onCommonNotifyFun(dataObj);
        }

    }

    @Override
    public boolean match(JSONObject json) {
        return "OnCommonNotify".equalsIgnoreCase(json.getString("OpType"));
    }

    @Override
    public long order() {
        return Long.parseLong("20");
    }

    private void onCommonNotifyFun(JSONObject msgObj) {
        boolean parkLogger = parkParamsService.printParkLogger();
        if(parkLogger){
            log.info("PARK_DEVICE == OnCommonNotifyFun Offline Callback msgObj = "+msgObj.toString());
        }
        long handle = parkCacheService.getHandle(msgObj.getString("Handle"));
        String devIp = parkCacheService.getStr("park:dev_handle:"+handle);
        if(StringUtils.isNotBlank(devIp)){
            JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
            // Only enabled devices are cleaned up; for other devices the handle mapping stays in
            // the cache.
            if("enable".equals(devObj.getString("enabled"))){
                if(parkLogger){
                    log.info("PARK_DEVICE == OnCommonNotifyFun Offline Callback Delete Redis View And Handle devIp = {}",devIp);
                }
                // Both keys are the ones set per handle when OpenDevice succeeds. Once they are
                // removed, later plate callbacks carrying this handle no longer resolve to a
                // device IP.
                parkCacheService.delExistsKey("park:view_defa_content:" + handle);
                parkCacheService.delExistsKey("park:dev_handle:" + handle);
                devObj.put("carTeamSignal",false);
                parkCacheService.updateDevOffLine(devObj);
                // The updated record is written back with lifetime 0, the same value used when the
                // device was opened, before a reconnect is requested for the IP.
                parkCacheService.setJson("park:dev_info_" + devIp, devObj, 0L);
                parkWebsocketService.reconnDevice(devIp);
            }
        }
    }


    private void onGateRunStatusFun(JSONObject msgObj) {
        boolean parkLogger = parkParamsService.printParkLogger();
        if(parkLogger){
            log.info("PARK_DEVICE == onGateRunStatusFun Online Callback msgObj GateSwitchStatus = "+msgObj.toString());
        }
        long handle = parkCacheService.getHandle(msgObj.getString("Handle"));
        String devIp = parkCacheService.getStr("park:dev_handle:"+handle);
        if(StringUtils.isNotBlank(devIp)){
            JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devIp);
            if("enable".equals(devObj.getString("enabled"))){
                if(parkLogger){
                    log.info("PARK_DEVICE == onGateRunStatusFun Online Callback GateSwitchStatus = "+msgObj.getString("GateSwitchStatus"));
                }
            }
        }
    }


}
