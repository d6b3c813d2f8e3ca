/*
 * Shared base for the YSNVR services: checkJsonRespond either returns normally or throws
 * InvokeException, so subclasses read a reply's Data only after it passes.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ysnvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractYSNvrService {

    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }

        JSONObject response = rsp.getJSONObject("Response");
        Integer responseCode = response.getInteger("ResponseCode");
        // The code is compared as text, so a missing ResponseCode becomes "null" and is rejected
        // along with the whole reply; -1 maps to a fixed message key instead.
        switch (String.valueOf(responseCode)) {
            case "-1":
                throw new InvokeException("500", "189108033");
            default:
                if (!"0".equals(String.valueOf(responseCode))) {
                    throw new InvokeException("500",
                        rsp, String.valueOf(responseCode));
                }
        }
    }
}
