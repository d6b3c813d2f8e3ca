/*
 * Maps an SDKException to a short reason string. For error codes 400 and 401, the message is
 * treated as XML, converted to JSON and searched for a statusString under ResponseStatus or
 * userCheck. Other exceptions map to fixed keys for an empty message or code -1001, or else to the
 * message itself.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

import org.apache.commons.lang3.StringUtils;

public class TDYUtils {
    public static String reasonHelper(SDKException e) {
        String errorCode = e.getErrorCode();
        if ("401".equals(errorCode) || "400".equals(errorCode)) {
            String s = JsonUtil.xmlToJson(e.getMessage());
            Object parse = JSON.parse(s);
            if (parse instanceof JSONObject) {
                JSONObject errorObject = (JSONObject) parse;
                String errorCode1 = null;
                if (errorObject.containsKey("ResponseStatus")) {
                    errorCode1 = errorObject.getJSONObject("ResponseStatus").getString("statusString");
                } else if (errorObject.containsKey("userCheck")) {
                    errorCode1 = errorObject.getJSONObject("userCheck").getString("statusString");
                }
                // When the JSON object holds neither ResponseStatus nor userCheck, null is
                // returned rather than the error code.
                return errorCode1;
            } else {
                return e.getErrorCode();
            }
        } else if (StringUtils.isEmpty(e.getMessage())) {
            return "cu_device_not_return";
        } else if ("-1001".equals(errorCode)) {
            return "cu_connect_timeout";
        } else {
            return e.getMessage();
        }
    }

}
