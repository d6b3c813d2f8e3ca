/*
 * Gives AI box services one check for device replies, turning a null reply or a nonzero code into
 * an InvokeException.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractAiBoxService {
    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("code");
        // A missing code makes resultCode null and its text "null", so the check throws in that
        // case too.
        if (!"0".equals(String.valueOf(resultCode))) {
            throw new InvokeException("500",rsp, String.valueOf(resultCode));
        }
    }
}
