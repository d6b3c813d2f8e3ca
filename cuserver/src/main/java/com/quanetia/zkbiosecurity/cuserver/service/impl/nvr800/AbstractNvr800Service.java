/*
 * Holds shared reply validation for NVR800 services. checkRespond judges typed replies by their
 * result string, while checkJsonRespond judges raw JSON replies by a numeric data.Result code.
 * Both turn a bad reply into InvokeException.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

public abstract class AbstractNvr800Service {
    protected void checkRespond(BaseRespondNvr800 baseRespondNvr800) {
        if (baseRespondNvr800 == null) {
            throw new InvokeException("cu_device_not_return", "cu_device_not_return");
        }
        // Any result other than exactly "success", including null, throws with that result as the
        // reason.
        if (!"success".equals(baseRespondNvr800.getResult())) {
            throw new InvokeException("500", baseRespondNvr800.getResult(), baseRespondNvr800.getResult());
        }
    }

    protected void checkJsonRespond(JSONObject rsp) {
        if(null == rsp){
            throw new InvokeException("500", "cu_device_not_return");
        }
        // "Result" may come back either as a single value or as an array
        Object obj = rsp.getJSONObject("data").get("Result");
        int resultCode;
        if(obj instanceof JSONArray){
            // Only the first array element is checked, so a Result of [0, 5] passes.
            resultCode = rsp.getJSONObject("data").getJSONArray("Result").getIntValue(0);
        }
        else{
            resultCode = rsp.getJSONObject("data").getIntValue("Result");
        }
        // A nonzero code is passed through Nvr800Utils.get to build the reason. A missing Result
        // reads as 0 under fastjson's getIntValue and passes.
        if(!"0".equals(String.valueOf(resultCode))){
            throw new InvokeException("500", rsp, Nvr800Utils.get(resultCode));
        }
    }
}
