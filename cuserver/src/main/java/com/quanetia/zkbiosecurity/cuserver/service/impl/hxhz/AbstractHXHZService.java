package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import org.apache.hc.core5.http.message.BasicHeader;
import org.apache.hc.core5.http.Header;
import java.util.List;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;

public abstract class AbstractHXHZService {
    /**
     * Accepts a response only if it is non-null and its code is 0. Code -1 gets a fixed message
     * key; any other non-zero code passes the device's msg along.
     */
    protected void checkJsonRespond (JSONObject rsp) {
        if (null == rsp){
            throw new InvokeException("500", "cu_device_not_return");
        }

        Integer resultCode = rsp.getInteger("code");
        if (null == resultCode) {
            throw new InvokeException("500",rsp,rsp.getString("msg"));
        }
        switch (resultCode) {
            case -1:
                throw new InvokeException("500", "189108033");
            default:
                if (!"0".equals((String.valueOf(resultCode)))){
                    throw new InvokeException("500",rsp,rsp.getString("msg"));
                }

        }
    }

    /**
     * The headers of a call in the session that login gave: the session token as Authorization,
     * then the caller's own headers.
     */
    protected List<Header> getAuthHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Content-Type", "application/json"));
        headers.add(new BasicHeader("Authorization", vcmInfo.getVcmSession()));
        if (null != vcmInfo.getHeaders()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }

    /**
     * The headers of a call in the session that login gave: the session token as Authorization (a form upload: no content type),
     * then the caller's own headers.
     */
    protected List<Header> getAuthFromHeaders(VcmReqBaseInfo vcmInfo) {
        List<Header> headers = new ArrayList<>();
        headers.add(new BasicHeader("Authorization", vcmInfo.getVcmSession()));
        if (null != vcmInfo.getHeaders()) {
            for (VcmReqBaseInfo.Header header : vcmInfo.getHeaders()) {
                headers.add(new BasicHeader(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }
}
