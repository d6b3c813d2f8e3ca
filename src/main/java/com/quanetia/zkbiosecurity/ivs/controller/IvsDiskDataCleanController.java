/*
 * Starts a manual cleanup of stored IVS photos in the background. It packs the kept-month and
 * kept-type values into a JSON string for IvsDiskDataService.cleanPhoto.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsDiskDataCleanRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsDiskDataService;

import java.util.concurrent.CompletableFuture;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class IvsDiskDataCleanController implements IvsDiskDataCleanRemote {

    @Autowired
    private IvsDiskDataService ivsDiskDataService;

    /**
     * 手动清理某月前的照片数据（异步执行）
     */
    @Override
    @LogRequest(module = "ivs_module", object = "base_diskData_ivsPhotos", opType = "base_dataClean_cleanNow", opContent = "base_dataClean_cleanNow")
    public ZKResultMsg immediateClean(String keptMonth,String keptType) {
        JSONObject paramValue = new JSONObject();
        // Both values are stored as received, under the keys keptMonth and keptType.
        paramValue.put("keptMonth",keptMonth);
        paramValue.put("keptType",keptType);
        // runAsync runs the cleanup on the common fork-join pool. Success is returned before the
        // cleanup finishes, so a failure inside cleanPhoto never reaches this response.
        CompletableFuture.runAsync(()-> ivsDiskDataService.cleanPhoto(paramValue.toJSONString()));
        return ZKResultMsg.successMsg();
    }
}
