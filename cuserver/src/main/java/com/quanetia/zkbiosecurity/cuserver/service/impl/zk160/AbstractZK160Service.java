/*
 * Provides shared reply checks and header building for ZK160 device services. checkJsonRespond
 * reads an integer "code" and checkZkJsonRespond reads an integer "Result". Each turns a missing
 * reply, or any value other than 0, into an InvokeException, with known codes mapped to fixed
 * message keys. getZK160AuthHeaders builds the header list that subclasses pass to HttpRequestUtil
 * before they run one of these checks on the reply.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zk160;

import org.apache.hc.core5.http.message.BasicHeader;
import org.apache.hc.core5.http.Header;
import java.util.List;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractZK160Service {
    protected void checkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        Integer resultCode = rsp.getInteger("code");

        // A missing "code" makes resultCode null, so code becomes "null"; that matches no case and
        // is not "0", so the default branch throws with the whole reply.
        String code = String.valueOf(resultCode);
        switch (code) {
            case "10":
                throw new InvokeException("500", "119101304");
            case "11":
                throw new InvokeException("500", "login_fail");// 登陆失败
            case "12":
                throw new InvokeException("500", "cu_not_supported_error");
            case "13":
                throw new InvokeException("500", "119101303");
            case "14":
                throw new InvokeException("500", "119101306");
            case "15":
                throw new InvokeException("500", "109100002");
            case "16":
                throw new InvokeException("500", "119105208");
            case "76":
                throw new InvokeException("500", "InbioCV160_76");
            default:
                // Only "0" passes; an unlisted code such as 3 throws an InvokeException carrying
                // the reply and "3".
                if (!"0".equals(String.valueOf(resultCode))) {
                    throw new InvokeException("500", rsp, String.valueOf(resultCode));
                }
        }
    }

    protected void checkZkJsonRespond(JSONObject rsp) {
        if (null == rsp) {
            throw new InvokeException("500", "cu_device_not_return");
        }
        // As in checkJsonRespond, a missing "Result" becomes "null" and is rejected; only -1 has
        // its own message key.
        Integer resultCode = rsp.getInteger("Result");
        switch (String.valueOf(resultCode)) {
            case "-1":
                throw new InvokeException("500", "189108033");
            default:
                if (!"0".equals(String.valueOf(resultCode))) {
                    throw new InvokeException("500", rsp, String.valueOf(resultCode));
                }
        }
    }

    /**
     * The headers of a call in the session that login gave: the session token as Authorization,
     * then the caller's own headers.
     */
    protected List<Header> getZK160AuthHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        // Content-Type is always JSON, even for calls that send only URL parameters.
        headers.add(new BasicHeader("Content-Type", "application/json"));
        headers.add(new BasicHeader("Authorization", vcmInfo.getVcmSession()));
        // Caller headers are appended after the fixed ones, so a caller header with the same name
        // is added as a second header, not a replacement.
        if (null != vcmInfo.getHeaders()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }
}
