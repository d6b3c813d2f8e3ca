/*
 * Gives cloud services two checks on a parsed JSON reply, each throwing InvokeException with code
 * "500" on failure: one for replies whose "code" field must read "1000", and one for Huawei Cloud
 * replies, which fail whenever an "error" object is present.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

import java.util.Objects;

public abstract class AbstractCloudService {

    /**
     * 返回值错误异常处理
     */
    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("code");
        // A missing code becomes the string "null" here, so it fails the same way as a wrong code.
        if (!"1000".equals(String.valueOf(resultCode))) {
            throw new InvokeException("500", rsp, String.valueOf(resultCode));
        }
    }

    /**
     * Huawei Cloud返回值错误异常处理
     */
    protected void checkHwCloudJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        JSONObject errorObject = rsp.getJSONObject("error");
        if (Objects.nonNull(errorObject)) {
            throw new InvokeException("500", rsp, errorObject.getString("code"));
        }
    }
}
