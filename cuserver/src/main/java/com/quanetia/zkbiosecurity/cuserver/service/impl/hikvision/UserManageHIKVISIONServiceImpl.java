/*
 * Logs in to a HIKVISION device and keeps the session alive, relying on the injected
 * device-management service's getDeviceInfo for both. login sends a digest-authenticated
 * USER_LOGIN request carrying the current time in milliseconds and discards the reply. It then
 * copies the device version, channel count and model from the device info into the response.
 * keepAlive repeats only the device-info lookup, while the remaining user operations return false
 * or null without contacting the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userManageHIKVISIONService")
public class UserManageHIKVISIONServiceImpl extends AbstractHIKVISIONService implements
		UserManageService<IServerType.HIKVISION> {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserManageHIKVISIONServiceImpl.class);
	/**
	 * This is the device-management service for the HIKVISION type; both login and keepAlive
	 * depend on its getDeviceInfo.
	 */
	@Autowired
	private DeviceManageService<IServerType.HIKVISION> deviceManageHIKVISIONService;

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
		LoginRespond respond = new LoginRespond();
		try {
			HttpUrlParam httpParam = new HttpUrlParam();
			// timeStamp is the current epoch milliseconds, so each login request carries a
			// different value.
			httpParam.addParam("timeStamp",String.valueOf(System.currentTimeMillis()));
			// Uses the overload that takes URL parameters and a null body. The reply is not read,
			// and only an SDKException from this call aborts the login.
			HttpRequestUtil.requestDigestForHIKVISION(obj.getVcmInfo(),HIKVISONMsgType.USER_LOGIN,httpParam,null,msgToObjectConvertor(null,String.class),getJSONHeaders(obj.getVcmInfo()));
			// Runs only after the login request succeeds, and its result fills all three response
			// fields.
			DeviceInfoRespond deviceInfo = deviceManageHIKVISIONService.getDeviceInfo(obj.getVcmInfo());
			respond.setDeviceVersion(deviceInfo.getDeviceVersion());
			respond.setMaxChannelNumber(deviceInfo.getMaxChannelNumber());
			respond.setModel(deviceInfo.getModel());
			return respond;
		} catch (SDKException e) {
			LOGGER.error("login error,IP:"+obj.getVcmInfo().getVcmIp(),e);
			// The SDK failure becomes an InvokeException with code "500" plus a reason from
			// TDYUtils.reasonHelper; exceptions of other types from getDeviceInfo are not caught
			// here.
			throw new InvokeException("500",e.getMessage(), TDYUtils.reasonHelper(e));
		}
	}

	@Override
	public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
		return false;
	}

	/**
	 * This returns true only when the device-info request succeeds. A failed request is logged and
	 * false is returned, so the return value reflects whether the device answered.
	 */
	@Override
	public boolean keepAlive(ParamBean<EmptyRequest> obj) {
		// Any Exception is caught, not only SDKException, so runtime failures inside getDeviceInfo
		// also give false instead of propagating.
		try {
			deviceManageHIKVISIONService.getDeviceInfo(obj.getVcmInfo());
		} catch (Exception e) {
			LOGGER.error("keepAlive error,IP:"+obj.getVcmInfo().getVcmIp(),e);
			return false;
		}
		return true;
	}

	@Override
	public boolean firstChange(ParamBean<ChangePasswordRequest> obj) {
		return false;
	}


	/**
	 * Request bodies are serialized as JSON, as in the other HIKVISION services; isTransferred is
	 * ignored.
	 */
	@Override
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
		return new ObjectToJSONMsgConvertor<>(e);
	}

	/**
	 * Only cClass decides the result type; pClass is ignored, and login passes String.class.
	 */
	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		return new JSONMsgToObjectConvertor<>(cClass);
	}

}
