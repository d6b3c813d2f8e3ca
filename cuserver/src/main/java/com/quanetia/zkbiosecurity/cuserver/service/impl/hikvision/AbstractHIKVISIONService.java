/*
 * Shared base for the HIKVISION services: checkJsonRespond accepts a JSON reply only when its
 * "statusValue" is exactly "200", and otherwise throws an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

/**
 * 海康威视设备控制基础设施 Service
 *
 */

public abstract class AbstractHIKVISIONService {


    /**
     * 检查返回值
     * <p>
     * 检查是否为空
     * 检查返回值是否为200
     *
     * @param jsonObject
     */
    protected void checkJsonRespond(JSONObject jsonObject) {

        if (null == jsonObject) {
            throw new InvokeException("500", "cu_device_not_return");
        }

        String resultCode = jsonObject.getString("statusValue");

        if (!"200".equals(resultCode)) {
            int code;
            try {
                // A null or non-numeric statusValue ends up in the catch and is reported like a
                // missing reply; a numeric one picks its message through Nvr800Utils.get.
                code = Integer.parseInt(resultCode);
            } catch (NumberFormatException e) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            throw new InvokeException("500",jsonObject, Nvr800Utils.get(code));
        }
    }
}
