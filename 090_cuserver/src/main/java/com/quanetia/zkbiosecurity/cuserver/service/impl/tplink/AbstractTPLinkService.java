package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractTPLinkService {

    /**
     * Turns a device reply into an exception. Returns normally only when the reply is non-null and
     * has no error_code, or an error_code of 0.
     */
    protected void checkJsonRespond(JSONObject rsp) {
        // 处理 rsp 为 null 的情况，抛出异常
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // 检查 rsp 中是否包含 "error_code" 字段
        if (rsp.containsKey("error_code")) {
            // 获取错误代码
            int errorCode = rsp.getInteger("error_code");
            // 处理特定的错误代码
            if (-40401 == errorCode) {
                throw new InvokeException("500", "cu_connect_timeout");
            } else if (errorCode != 0) {
                throw new InvokeException("500", "Request failed with error_code: " + errorCode);
            }
        }
    }
}
