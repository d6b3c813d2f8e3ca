/*
 * Gives subclasses one check that throws InvokeException when a device's JSON reply is missing or
 * not successful.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

public abstract class AbstractZKIpcService {
    protected void checkJsonRespond(JSONObject rsp) {
        if(null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("Result");
        // A missing Result becomes "null" through String.valueOf and also fails, so only 0 passes.
        if(!"0".equals(String.valueOf(resultCode))) {
            throw new InvokeException("500", rsp , Nvr800Utils.get(resultCode));
        }
    }
}
