/*
 * Base class for the ONVIF services, holding two checks that turn a device response into
 * InvokeException. The first check is for typed responses, whose result must be the text
 * "success". The second is for JSON responses, whose data.Result code must be 0.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;

/**
 * ONVIF异常处理类
 *
 */
public abstract class AbstractOnvifService {

    /**
     * A null response means the device returned nothing; any other result text is passed into the
     * exception as both its second and third argument.
     */
    protected void checkRespond(BaseRespondNvr800 baseRespondNvr800) {
        if (baseRespondNvr800 == null) {
            throw new InvokeException("cu_device_not_return", "cu_device_not_return");
        }
        if (!"success".equals(baseRespondNvr800.getResult())) {
            throw new InvokeException("500", baseRespondNvr800.getResult(), baseRespondNvr800.getResult());
        }
    }


    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        int result;
        // Result may be a single number or an array, and for an array only the first element is
        // checked, so data.Result [0, 5] passes while [3, 0] fails.
        Object o = rsp.getJSONObject("data").get("Result");
        if (o instanceof JSONArray) {
            result = rsp.getJSONObject("data").getJSONArray("Result").getIntValue(0);
        } else {
            result = rsp.getJSONObject("data").getIntValue("Result");
        }
        // 0 表示响应成功
        if (!"0".equals(String.valueOf(result))) {
            // 其他错误
            throw new InvokeException("500", rsp, Nvr800Utils.get(result));
        }
    }

}
