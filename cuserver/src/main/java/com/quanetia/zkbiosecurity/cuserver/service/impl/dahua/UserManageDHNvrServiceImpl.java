/*
 * Handles user-session calls for an NVR that is reached over digest-authenticated HTTP requests.
 * Login sends a user-login request and then a device-info request, checks each JSON reply with the
 * inherited checkJsonRespond, and copies the device-info field "updateSerial" into the model of
 * the returned LoginRespond. Keep-alive repeats only the device-info request and reports failure
 * as false instead of throwing. Each request decodes the reply as a plain String through
 * msgToObjectConvertor. Several interface methods return fixed values without contacting the
 * device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.dahua;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.DHNvrMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * nvr用户管理
 *
 */
@Service("userManageDHNvrService")
public class UserManageDHNvrServiceImpl extends AbstractDHNvrService implements UserManageService<IServerType.DHNVR> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UserManageDHNvrServiceImpl.class);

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
        LoginRespond loginRespond = new LoginRespond();
        try {
            // The login reply is checked before device info is requested, so an SDKException from
            // the first call or its check skips the second request.
            String rsp = HttpRequestUtil.requestDigestForDaHua(obj.getVcmInfo(), DHNvrMsgType.USER_LOGIN,
                    msgToObjectConvertor(null, String.class), getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

            String ret = HttpRequestUtil.requestDigestForDaHua(obj.getVcmInfo(), DHNvrMsgType.GET_DEVICE_INFO,
                    msgToObjectConvertor(null, String.class), getHeaders(obj.getVcmInfo()));
            checkJsonRespond(ret);
            JSONObject object = JSON.parseObject(ret);
            // fastjson's getString yields null when the reply has no "updateSerial" key, so the
            // model may be null even when login succeeds.
            loginRespond.setModel(object.getString("updateSerial"));
        } catch (SDKException e) {
            LOGGER.error("DHNvr nvr login error", e);
            // Only SDKException is converted here, into an InvokeException with code "500" and a
            // reason from TDYUtils.reasonHelper. Other runtime exceptions propagate unchanged.
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }
        return loginRespond;
    }

    @Override
    public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
        return true;
    }

    @Override
    public boolean keepAlive(ParamBean<EmptyRequest> obj) {
        try {
            // The device-info request serves as a liveness probe. Any SDKException is logged and
            // reported as false rather than rethrown.
            String rsp = HttpRequestUtil.requestDigestForDaHua(obj.getVcmInfo(), DHNvrMsgType.GET_DEVICE_INFO,
                    msgToObjectConvertor(null, String.class), getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("quanetia keepAlive logout error", e);
            return false;
        }
        return true;
    }

    @Override
    public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is not used, and the object is always serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and the reply is decoded as JSON into cClass only.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
