package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

import java.util.Base64;
import java.nio.charset.StandardCharsets;
import org.apache.hc.core5.http.message.BasicHeader;
import org.apache.hc.core5.http.Header;
import java.util.List;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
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

    /**
     * The headers of a call in the session that login gave: the session token as Authorization (a bearer token),
     * then the caller's own headers.
     */
    protected List<Header> getAuthHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Content-Type", "application/json"));
        headers.add(new BasicHeader("Authorization", "Bearer " + vcmInfo.getVcmSession()));
        if (null != vcmInfo.getHeaders()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }

    /**
     * The headers of the login call: the user's name and password as basic authentication.
     */
    protected List<Header> getTPLinkBasicAuthHeaders(VcmReqBaseInfo vcmInfo, String userName, String password) {
        List<Header> headers = new ArrayList<>();
        String credentials = userName + ":" + password;
        headers.add(new BasicHeader("Authorization",
            "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8))));
        if (null != vcmInfo.getHeaders()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }
}
