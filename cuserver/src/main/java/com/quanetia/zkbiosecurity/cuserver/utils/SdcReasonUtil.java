/*
 * Turns an SDKException from a device call into a short reason string. It handles a fixed code and
 * an empty message first, then reads status codes from the JSON message. The public fields hold
 * flag strings that nothing in this class reads.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SdcReasonUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(SdcReasonUtil.class);

    /**
     * 异常处理并返回状态码
     * @param e SDK异常
     * @return 原因码
     */
    public static String reasonHelper(SDKException e) {
        // Only 503 and an empty message are handled before parsing; unlike
        // Nvr800Utils.reasonHelper, there is no 413, -1001 or -1002 case.
        if("503".equals(e.getErrorCode())){
            return "server_rejected";
        }else if(StringUtils.isEmpty(e.getMessage())) {
            return "cu_device_not_return";
        } else {
            try{
                String reason = "";
                JSONObject message  = JSONObject.parseObject(e.getMessage());
                // 请求失败
                if(message.containsKey("ResponseStatus")) {
                    reason = message.getJSONObject("ResponseStatus").getString("StatusCode");
                }
                // 顶层状态码
                if(message.containsKey("StatusCode")) {
                    // This is read after ResponseStatus, so a top-level StatusCode overrides the
                    // nested one when both are present.
                    reason = message.getString("StatusCode");
                }

                if(!StringUtils.isBlank(reason)){
                    return reason;
                }
                return "unknown_error";
            }catch (Exception exception){
                // Unlike the unknown_error fallback above, an unparseable message is returned as
                // it is, so callers may receive arbitrary text.
                LOGGER.info("reason util error data:{}", e.getMessage());
                LOGGER.error("reason util error", exception);
                // 无法解析时返回原始异常信息
                return e.getMessage();
            }
        }

    }

    /**
     * 主从端 人脸库不存在标识
     */
    public static String CU_FACE_REPOSITORY_NOT_EXIST = "CU_FACE_REPOSITORY_NOT_EXIST";

    /**
     * 人脸库存在标识
     */
    public static String CU_FACE_REPOSITORY_EXIST = "CU_FACE_REPOSITORY_EXIST";

    /**
     * 人脸不存在标识
     */
    public static String CU_FACE_NOT_EXIST = "CU_FACE_NOT_EXIST";

    /**
     * 无图片标识
     */
    public static String CU_FACE_NOT_PICTURE = "CU_FACE_NOT_PICTURE";

    /**
     * 无名称标识
     */
    public static String CU_FACE_NOT_NAME = "CU_FACE_NOT_NAME";
}
