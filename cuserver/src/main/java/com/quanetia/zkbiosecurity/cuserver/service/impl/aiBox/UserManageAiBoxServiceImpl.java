/*
 * Logs in to an AI box, probes that it responds and clears its cached data. login sends the
 * request body's username and password as LOGIN and returns an empty LoginRespond once
 * checkJsonRespond passes. keepAlive sends the stored SDC credentials as GET_NET_INFO and returns
 * true on a passing reply. logout sends nothing to the device and only removes the cache kept for
 * its IP. Device errors in login and keepAlive are rethrown as InvokeException "500", and the
 * convertor overrides make every call use JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.AiBoxUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.stereotype.Service;

@Service("userManageAiBoxService")
public class UserManageAiBoxServiceImpl extends AbstractAiBoxService implements UserManageService<IServerType.AiBox> {

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        JSONObject request = new JSONObject();
        request.put("username", obj.getRequestBody().getUserName());
        request.put("password", obj.getRequestBody().getPassword());
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.LOGIN,
                    objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
        } catch (SDKException e) {
            // The exception message is parsed as JSON to read the device's "code" field.
            String code = JSONObject.parseObject(e.getMessage()).getString("code");
            switch (code) {
                case "104005":
                case "104018":
                    // Both 104005 and 104018 are reported as the single code 109100000; every
                    // other device code is passed through unchanged.
                    throw new InvokeException("500", "109100000");
                default:
                    throw new InvokeException("500", e.getErrorCode());
            }
        }
        // No fields are set on the response, so success is shown only by the absence of an
        // exception.
        return new LoginRespond();
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        // The cache is keyed by the device IP, the same key used for the channel list cache.
        AiBoxUtils.removeDeviceCache(vcmReqBaseInfo.getVcmIp());
        return false;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        JSONObject request = new JSONObject();
        // These credentials come from the stored VcmInfo, not from a request body as in login.
        request.put("username", obj.getVcmInfo().getSdcUserName());
        request.put("password", obj.getVcmInfo().getSdcPassword());
        try {
            // Any failed probe is thrown as InvokeException rather than returned as false, so
            // callers see only true or an exception.
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.GET_NET_INFO,
                    objectToMsgConvertor(request, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, and requests always go out as JSON.
        return (ObjectToMsgConvertor<E>) new ObjectToJSONMsgConvertor(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and replies are parsed from JSON into cClass.
        return new JSONMsgToObjectConvertor(cClass);
    }
}
