/*
 * Holds the reply checks shared by the IVS1800 services. Each throws InvokeException with code
 * "500": with the key "cu_device_not_return" when the reply is null, or with the reply as JSON
 * text plus its code when the result code is not zero.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractIvs1800Service {

    protected void checkRespond(BaseRespondIvs1800 baseRespond) {
        if (baseRespond == null) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // A null result code also fails, because Integer.valueOf(0).equals(null) is false.
        if (!Integer.valueOf(0).equals(baseRespond.getResultCode())) {
            throw new InvokeException("500", JsonUtil.convertBeanToJSON(baseRespond), String.valueOf(baseRespond.getResultCode()));
        }
    }

    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // A missing resultCode reads as null here and counts as a failure.
        if (!Integer.valueOf(0).equals(rsp.getInteger("resultCode"))) {
            throw new InvokeException("500", rsp.toJSONString(), rsp.getString("resultCode"));
        }
    }

    protected void checkWebRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // The check compares text, so a numeric 0 also passes. A non-blank msg replaces the result
        // code as the reported code.
        if (!"0".equals(rsp.getString("resultCode"))) {
            String code = rsp.getString("resultCode");
            if (StringUtils.isNotBlank(rsp.getString("msg"))) {
                code = rsp.getString("msg");
            }
            throw new InvokeException("500", rsp.toJSONString(), code);
        }
    }
}
