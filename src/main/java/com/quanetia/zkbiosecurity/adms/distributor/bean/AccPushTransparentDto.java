/*
 * Wraps a JSON message pushed by an access device and builds the reply to it. build parses the
 * incoming text and preloads a success reply, which callers may overwrite before reading it back
 * with responseToString. The payload and params getters walk the parsed JSON one level at a time.
 */
package com.quanetia.zkbiosecurity.adms.distributor.bean;

import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;

/**
 *          门禁数据透传对象
 *
 */
public class AccPushTransparentDto implements Serializable {
    /**
     * Function id that marks a SIP connection status upload; isSipConnStatus compares it with
     * funcId.
     */
    private static final String sipConnStatus = "dev.data.upload.sipConnStatus";
    private final JSONObject transparent;
    private final JSONObject responseJson;

    private AccPushTransparentDto(String jsonData) {
        this.transparent = JSONObjectUtil.createJson(jsonData);
        this.responseJson = new JSONObject();
    }

    /**
     * The reply starts as funcId cmd.dev.response, code 00000000 and message success, so a caller
     * that never sets a message still returns success.
     */
    public static AccPushTransparentDto build(String jsonData){
        return new AccPushTransparentDto(jsonData).buildResponse();
    }

    public String getFuncId() {
        return JSONObjectUtil.getStrValueByKey(transparent,"funcId");
    }

    public JSONObject getPayload() {
        return JSONObjectUtil.getJSONObjectByKey(transparent,"payload");
    }

    public JSONObject getParams() {
        return JSONObjectUtil.getJSONObjectByKey(getPayload(),"params");
    }

    /**
     * StringUtils.equals is null-safe, so a message without funcId yields false rather than an
     * exception.
     */
    public boolean isSipConnStatus() {
        return StringUtils.equals(sipConnStatus,getFuncId());
    }

    private AccPushTransparentDto buildResponse() {
        try {
            responseJson.put("funcId","cmd.dev.response");
            responseJson.put("code","00000000");
            responseJson.put("message","success");
        } catch (Exception e) {
        }

        return this;
    }

    /**
     * Exceptions from put are swallowed, so a failed update leaves the previous code and message
     * in place.
     */
    public void setResponseMessage(String code,String message)  {
        try {
            responseJson.put("code",code);
            responseJson.put("message",message);

        } catch (Exception e) {
        }
    }

    public void setResponseMessage(String message)  {
        try {
            responseJson.put("message",message);
        } catch (Exception e) {
        }
    }

    public String responseToString() {
        return this.responseJson.toString();
    }
}
