/*
 * Turns a plate recognition callback (OpType OnPlateInfo, order 10) into a business event. The
 * Base64 Data is decoded to JSON and the plate number and colour are taken from it. The SDK handle
 * is resolved to a device IP through park:dev_handle, and the picture path is made relative before
 * ParkDeviceService.routeBusiness is called. Callbacks without a licence, with a plate for which
 * containSpecial returns true, or from a handle with no mapped device are dropped.
 */
package com.quanetia.zkbiosecurity.park.sdkClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.park.bean.ParkVehiclePlateInfo;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Component
public class ParkPlateInfoTask implements ParkSDKTasks {

    @Autowired
    private ParkDeviceService parkDeviceService;
    @Autowired
    private ParkCacheService parkCacheService;

    @Override
    @Async("parkAsyncTaskExecutor")
    public void doTask(JSONObject json) {

        JSONObject dataObj = JSON.parseObject(Base64Util.getFromBase64(json.getString("Data")));
        if(dataObj.containsKey("License")){
            String license = dataObj.getString("License");
            if (StringUtils.isNotBlank(license)) {
                if(parkCacheService.containSpecial(license)){
                    return;
                }
                String handle = dataObj.getString("Handle");
                String devIp = parkCacheService.getStr("park:dev_handle:" + handle);
                if (StringUtils.isNotBlank(devIp)) {
                    String rootPath = ParkWebCommonUtil.getSystemFilePath();
                    String picFileName = dataObj.getString("PicFileName");
                    // PicFileName must start with the system file path, whose length is cut off;
                    // for example, root /data/park (10 characters) and /data/park/pic/1.jpg give
                    // /pic/1.jpg.
                    String relativePath = picFileName.substring(rootPath.length());
                    ParkVehiclePlateInfo vehiclePlate = new ParkVehiclePlateInfo(license);
                    vehiclePlate.setPlateColor(dataObj.getString("PlateColor"));
                    parkDeviceService.routeBusiness(vehiclePlate, devIp, relativePath, null);
                }
            }
        }
    }

    @Override
    public boolean match(JSONObject json) {
        return "OnPlateInfo".equalsIgnoreCase(json.getString("OpType"));
    }

    @Override
    public long order() {
        return Long.parseLong("10");
    }
}
