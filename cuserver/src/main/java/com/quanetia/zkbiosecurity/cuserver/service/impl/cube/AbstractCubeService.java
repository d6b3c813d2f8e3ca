/*
 * Shared base for the Cube services; each service calls checkJsonRespond on a parsed device reply
 * before it reads any data from it.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cube;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

public abstract class AbstractCubeService {

    // Any "Result" other than 0 is reported as a device error
    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("Result");
        // A missing Result reads as null and becomes the text "null", so it fails too; only a
        // Result of 0 passes.
        if (!"0".equals(String.valueOf(resultCode))) {
            throw new InvokeException("500", rsp, Nvr800Utils.get(resultCode));
        }
    }
}
