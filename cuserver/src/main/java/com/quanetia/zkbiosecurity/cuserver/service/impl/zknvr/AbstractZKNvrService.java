/*
 * Base class for the ZKNVR services, holding the shared check that every device JSON reply must
 * pass before its fields are read.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

public abstract class AbstractZKNvrService {

    /**
     * Throws InvokeException with code "500" when the reply is null or its "Result" is not 0, and
     * returns normally otherwise.
     */
    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException(
                    "500",
                    "cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("Result");
        // String.valueOf of a null Integer gives "null", so a reply with no "Result" field is
        // rejected the same way as a non-zero code.
        if (!"0".equals(String.valueOf(resultCode))) {
            throw new InvokeException(
                    "500",
                    rsp,
                    Nvr800Utils.get(resultCode));
        }
    }


}
