/*
 * Handles login, logout and keep-alive for a ZK IPC camera session. Login and keep-alive build a
 * digest URL themselves, choosing the scheme from the port, and call
 * HttpRequestUtils.httpSendByDigestForZKIPC with a username and password. Logout instead goes
 * through HttpRequestUtil.requestDigest with the inherited headers and this class's JSON
 * converters.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.HttpRequestUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("userManageZKIpcService")
public class UserManageZKIpcServiceImpl extends AbstractZKIpcService implements UserManageService<IServerType.ZKIPC> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageZKIpcServiceImpl.class);

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    @Override
    public LoginRespond login(ParamBean<LoginRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        LoginRequest requestBody = obj.getRequestBody();
        String url = "";
        // The scheme depends only on an exact string match: port "80" gives http, and any other
        // value, "8080" included, gives https.
        if ("80".equals(vcmInfo.getVcmPort())) {
            url = String.format("%s://%s:%s/digest/frmUserLogin", "http", vcmInfo.getVcmIp(), vcmInfo.getVcmPort());
        } else {
            url = String.format("%s://%s:%s/digest/frmUserLogin", "https", vcmInfo.getVcmIp(), vcmInfo.getVcmPort());
        }
        // The response object from the digest call is returned unchanged, so its content and
        // failure behaviour come from that utility.
        LoginRespond loginRespond = HttpRequestUtils
                .httpSendByDigestForZKIPC(url, requestBody.getUserName(), requestBody.getPassword());
        return loginRespond;
    }

    @Override
    public boolean firstLogin(ParamBean<EmptyRequest> obj) {
        return false;
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmInfo) {
        try {
            // The logout message is sent with no request body, only a JSON response converter.
            JSONObject rsp = HttpRequestUtil
                    .requestDigest(vcmInfo, ZKNvrMsgType.FRM_USER_LOGOUT, msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            // Returns true only if checkJsonRespond completes without throwing. An SDKException is
            // logged and reported as false instead of being rethrown.
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("quanetia nvr logout error", e);
            return false;
        }
    }

    @Override
    public String getModel(VcmReqBaseInfo vcmInfo) {
        return null;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        // Uses the same port rule as login: exactly "80" selects http, and anything else selects
        // https.
        String url = "";
        if ("80".equals(obj.getVcmInfo().getVcmPort())) {
            url =  String.format("%s://%s:%s/digest/frmKeepSessionAlive", "http", obj.getVcmInfo().getVcmIp(), obj.getVcmInfo().getVcmPort());
        } else {
            url =  String.format("%s://%s:%s/digest/frmKeepSessionAlive", "https", obj.getVcmInfo().getVcmIp(), obj.getVcmInfo().getVcmPort());
        }
        // Authenticates with the stored SDC credentials from the request's VCM info, not with a
        // login request. The reply is discarded, and the method returns true unless the call
        // throws.
        HttpRequestUtils
                .httpSendByDigestForZKIPC(url, obj.getVcmInfo().getSdcUserName(),
                        obj.getVcmInfo().getSdcPassword());
        return true;
    }

    /**
     * The isTransferred flag is ignored; the object is always serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * Only cClass decides the result type; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
