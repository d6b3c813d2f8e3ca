package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractHXHZService {
    /**
     * Accepts a response only if it is non-null and its code is 0. Code -1 gets a fixed message
     * key; any other non-zero code passes the device's msg along.
     */
    protected void checkJsonRespond (JSONObject rsp) {
        if (null == rsp){
            throw new InvokeException("500", "cu_device_not_return");
        }

        Integer resultCode = rsp.getInteger("code");
        switch (resultCode) {
            case -1:
                throw new InvokeException("500", "189108033");
            default:
                if (!"0".equals((String.valueOf(resultCode)))){
                    throw new InvokeException("500",rsp,rsp.getString("msg"));
                }

        }
    }
}
