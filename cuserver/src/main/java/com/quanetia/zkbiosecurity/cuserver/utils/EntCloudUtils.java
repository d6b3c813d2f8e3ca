/*
 * Maps an SDKException to the message key or code reported to the caller, chosen by its error
 * code.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import org.apache.commons.lang3.StringUtils;

public class EntCloudUtils {

    /**
     * @Description: 解析错误码
     */
    public static String reasonHelper(SDKException e){
        // Order matters: 502, then 400 or 500, are tested before the empty-message check. So a 400
        // or 500 with an empty message still goes to JSON parsing.
        String errorCode = e.getErrorCode();
        if("502".equals(errorCode)){
            return "cu_interface_502";
        }else if("400".equals(errorCode) || "500".equals(errorCode)){
            // For 400 and 500 the message is parsed as a JSON object, and its error_code field is
            // returned.
            JSONObject jsonObject = JSON.parseObject(e.getMessage());
            String error_code = jsonObject.getString("error_code");

            return error_code;

        }else if(StringUtils.isEmpty(e.getMessage()) ||"-1002".equals(e.getErrorCode())){
            return "cu_device_not_return";
        }else if("-1001".equals(e.getErrorCode()) ){
            return "cu_connect_timeout";
        }else {
            // Any other code, for example -1003 with a non-empty message, returns the message
            // unchanged.
            return e.getMessage();
        }
    }
}
