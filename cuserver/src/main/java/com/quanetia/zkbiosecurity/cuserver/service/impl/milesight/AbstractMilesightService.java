/*
 * Gives the device service classes one shared check on JSON replies: a null reply, or one whose
 * code is not zero, becomes an InvokeException.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.milesight;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract  class AbstractMilesightService {
    protected void checkJsonRespond(JSONObject rsp){
        if (null == rsp){
            throw new InvokeException("500","cu_device_not_return");
        }

        Integer resultCode = rsp.getInteger("code");

        // If the reply has no code, resultCode is null and String.valueOf gives "null", so that
        // reply throws too.
        if (!"0".equals(String.valueOf(resultCode))){
            throw new InvokeException("500",rsp,String.valueOf(resultCode));
        }
    }
}
