/*
 * Checks SDC JSON responses for a status code and throws InvokeException for any value other than
 * 0.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractSdcService {

    /**
     * A top-level StatusCode overrides a nested ResponseStatus.StatusCode. If neither key exists,
     * the code stays 0 and the response passes.
     */
    protected void checkJsonRespond(JSONObject rsp) {
        int resultCode = 0;
        if (rsp.containsKey("ResponseStatus")) {
            resultCode = rsp.getJSONObject("ResponseStatus").getInteger("StatusCode");
        }
        if (rsp.containsKey("StatusCode")) {
            resultCode = rsp.getIntValue("StatusCode");
        }

        if (!"0".equals(String.valueOf(resultCode))) {
            throw new InvokeException("500" ,rsp, String.valueOf(resultCode));
        }
    }
}
