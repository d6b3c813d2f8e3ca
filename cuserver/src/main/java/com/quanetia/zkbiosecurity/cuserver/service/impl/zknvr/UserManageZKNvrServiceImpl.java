/*
 * Implements user-management calls for the NVR through digest-authenticated HTTP requests. login
 * builds an https URL from the device address and passes the credentials to a digest login helper.
 * logout and keepAlive send requests to fixed message URIs and check the JSON replies, treating an
 * SDKException as failure. The remaining operations return fixed values.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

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
import com.quanetia.zkbiosecurity.cuserver.utils.ZKNvrUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.HttpRequestUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Account operations for QuaneTia NVRs. First login, model lookup and first password change are not
 * supported here and return false or null.
 */
@Service(value = "userManageZKNvrService")
public class UserManageZKNvrServiceImpl extends AbstractZKNvrService implements UserManageService<IServerType.ZKNVR> {
    private final static Logger LOGGER = LoggerFactory.getLogger(UserManageZKNvrServiceImpl.class);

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
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        LoginRequest requestBody = obj.getRequestBody();
        String url = String.format("%s://%s:%s/digest/frmUserLogin", "https", vcmInfo.getVcmIp(), vcmInfo.getVcmPort());
        // 发送登录请求 frmUserLogin
        LoginRespond loginRespond = HttpRequestUtils.httpSendByDigestForGzNvr(url, requestBody.getUserName(), requestBody.getPassword());
        return loginRespond;
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo,
                    ZKNvrMsgType.FRM_USER_LOGOUT,
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmReqBaseInfo)
            );
            // The stored config, keyed as ip_port such as "H_P", is deleted only after the reply
            // passes the check; a failed logout leaves it in place.
            checkJsonRespond(rsp);
            ZKNvrUtils.delConfig(vcmReqBaseInfo.getVcmIp() + "_" + vcmReqBaseInfo.getVcmPort());
            return true;
        } catch (SDKException e) {
            LOGGER.error("quanetia nvr logout error", e);
            return false;
        }
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        // Makes up to three attempts back to back with no delay and returns true on the first
        // reply that passes the check. It returns false only after all three attempts throw
        // SDKException.
        int maxAttempts = 3;
        for (int i = 0; i < maxAttempts; i++) {
            try {
                JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(),
                        ZKNvrMsgType.FRM_USER_ONLINE,
                        msgToObjectConvertor(null, JSONObject.class),
                        getHeaders(obj.getVcmInfo())
                );
                checkJsonRespond(rsp);
                return true;
            } catch (SDKException e) {
                LOGGER.error("quanetia keepAlive logout error, attempt: " + (i + 1), e);
            }
        }
        return false;
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    /**
     * Always returns a JSON body converter for e; isTransferred plays no part.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        ObjectToJSONMsgConvertor<E> objectToJSONMsgConvertor = new ObjectToJSONMsgConvertor<>(e);
        return objectToJSONMsgConvertor;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        JSONMsgToObjectConvertor<T> jsonMsgToObjectConvertor = new JSONMsgToObjectConvertor<T>(cClass);
        return jsonMsgToObjectConvertor;
    }
}
