/*
 * Sends pan, tilt, zoom, focus and iris commands to a cloud camera channel over HTTP, with JSON in
 * both directions. control first asks for a control-lock token with a GET built from the user,
 * device and channel, using an enterprise URL when the request carries an enterprise id. It then
 * posts the command with that token in the body. After a stop-type command succeeds, it posts to
 * the lock URL to release the lock. Channel codes are "deviceId$channelId" strings, and most
 * methods index [1] after splitting, so a code without a "$" throws
 * ArrayIndexOutOfBoundsException.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.bean.PTZCmdEnum;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PTZV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ptzCloudService")
public class PTZCloudServiceImpl extends AbstractCloudService implements PTZV2Service<IServerType.Cloud> {
	private static final Logger LOGGER = LoggerFactory.getLogger(PTZCloudServiceImpl.class);

	/**
	 * Wraps the object in a JSON convertor whatever the ssl flag is; every call in this class
	 * passes false.
	 */
	@Override
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E t, boolean ssl) {
		return new ObjectToJSONMsgConvertor<>(t);
	}

	/**
	 * Only the response class matters; the request class is ignored, and every caller here passes
	 * null.
	 */
	@Override
	public <E> MsgToObjectConvertor<E> msgToObjectConvertor(Class<?> req, Class<E> resp) {
		return new JSONMsgToObjectConvertor<>(resp);
	}
	
	/**
	 * Ends with one of three results: "success", "fail" (a send that is refused or throws
	 * SDKException) or "get token fail" (no lock obtained). When no lock is obtained, no command
	 * is sent.
	 */
	@Override
	public PTZControlRespond control(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest) {
		PTZControlRespond ptzControlRespond = new PTZControlRespond();
		try {
			// getEntControlToken catches its own SDKException and returns "", so any lock failure
			// ends in the "get token fail" branch rather than the catch below.
			String token = getEntControlToken(vcmReqBaseInfo, ptzControlRequest);
			if (StringUtils.isNotBlank(token)) {
				ptzControlRespond = sendEntControl(vcmReqBaseInfo, ptzControlRequest, token);
			} else {
				ptzControlRespond.setResult("get token fail");
			}
		} catch (SDKException sdkException) {
			// Only SDKException from sending is caught. The caller then gets a respond whose
			// result is "fail".
			LOGGER.error("cloud control error", sdkException);
			ptzControlRespond.setResult("fail");
		}
		return ptzControlRespond;
	}

	/**
	 * Posts {device_id, channel_id} to the lock endpoint and reads data.control_token. For
	 * example, the code "D1$3" sends device_id "D1" and channel_id "3". It returns "" when the
	 * response has no data object.
	 */
	private String getControlToken(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest) throws SDKException {
		String token = "";
		JSONObject channel = new JSONObject();
		channel.put("device_id", ptzControlRequest.getChannelCode().split("\\$")[0]);
		channel.put("channel_id", ptzControlRequest.getChannelCode().split("\\$")[1]);

		JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.CLOUD_USER_GET_CONTROL_LOCK,
				objectToMsgConvertor(channel, false), msgToObjectConvertor(null, JSONObject.class),
				getJSONHeaders(vcmReqBaseInfo));
		checkJsonRespond(requestResult);
		if (Objects.nonNull(requestResult.getJSONObject("data"))) {
			JSONObject jsonObject = requestResult.getJSONObject("data");
			token = jsonObject.getString("control_token");
		}
		return token;
	}

	/**
	 * Posts the same device/channel body as getControlToken to the release endpoint. It returns
	 * true whenever no SDKException propagates; the content of data has no effect on the result.
	 */
	private boolean releaseControlToken(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest) throws SDKException {
		JSONObject channel = new JSONObject();
		channel.put("device_id", ptzControlRequest.getChannelCode().split("\\$")[0]);
		channel.put("channel_id", ptzControlRequest.getChannelCode().split("\\$")[1]);

		JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.CLOUD_USER_RELEASE_CONTROL_LOCK,
				objectToMsgConvertor(channel, false), msgToObjectConvertor(null, JSONObject.class),
				getJSONHeaders(vcmReqBaseInfo));
		checkJsonRespond(requestResult);
		if (Objects.nonNull(requestResult.getJSONObject("data"))) {
			JSONObject jsonObject = requestResult.getJSONObject("data");
		}
		return true;
	}

	/**
	 * Each axis value is a signed speed: 120 moves toward the named direction and -120 away from
	 * it. For example, PTZ_RIGHT sends pan_left -120 with tilt_up and zoom_in at 0. Stop commands
	 * send only channel_id in param.
	 */
	private PTZControlRespond sendControl(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest,
			String token) throws SDKException {
		PTZControlRespond ptzControlRespond = new PTZControlRespond();
		String deviceId = ptzControlRequest.getChannelCode().split("\\$")[0];
		String channelId = ptzControlRequest.getChannelCode().split("\\$")[1];

		JSONObject channel = new JSONObject();
		JSONObject param = new JSONObject();
		boolean flag = false;
		// In this variant the lock token goes into the URL; sendEntControl sends it in the body
		// instead.
		String cloudUrl = String.format(CloudMsgType.CLOUD_USER_SEND_CMD.getUri(), deviceId, channelId, token);

		if (PTZCmdEnum.PTZ_UP.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("pan_left", 0);
			param.put("tilt_up", 120);
			param.put("zoom_in", 0);
			channel.put("method", "ptz_move_start");
		} else if (PTZCmdEnum.PTZ_DOWN.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("pan_left", 0);
			param.put("tilt_up", -120);
			param.put("zoom_in", 0);
			channel.put("method", "ptz_move_start");
		} else if (PTZCmdEnum.PTZ_LEFT.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("pan_left", 120);
			param.put("tilt_up", 0);
			param.put("zoom_in", 0);
			channel.put("method", "ptz_move_start");
		} else if (PTZCmdEnum.PTZ_RIGHT.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("pan_left", -120);
			param.put("tilt_up", 0);
			param.put("zoom_in", 0);
			channel.put("method", "ptz_move_start");
		} else if (PTZCmdEnum.PTZ_LENS_ZOOM_OUT.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("pan_left", 0);
			param.put("tilt_up", 0);
			param.put("zoom_in", -120);
			channel.put("method", "ptz_move_start");
		} else if (PTZCmdEnum.PTZ_LENS_ZOOM_IN.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("pan_left", 0);
			param.put("tilt_up", 0);
			param.put("zoom_in", 120);
			channel.put("method", "ptz_move_start");
		} else if (PTZCmdEnum.PTZ_STOP.equals(ptzControlRequest.getPtzCmdEnum())) {
			flag = true;
			channel.put("method", "ptz_move_stop");
		} else if (PTZCmdEnum.PTZ_LENS_FOCAL_NEAR.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", -120);
			param.put("iris_open", 0);
			channel.put("method", "ptz_fi_start");
		} else if (PTZCmdEnum.PTZ_LENS_FOCAL_FAR.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", 120);
			param.put("iris_open", 0);
			channel.put("method", "ptz_fi_start");
		} else if (PTZCmdEnum.PTZ_LENS_APERTURE_CLOSE.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", 0);
			param.put("iris_open", -120);
			channel.put("method", "ptz_fi_start");
		} else if (PTZCmdEnum.PTZ_LENS_APERTURE_OPEN.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", 0);
			param.put("iris_open", 120);
			channel.put("method", "ptz_fi_start");
		} else {
			flag = true;
			channel.put("method", "ptz_fi_stop");
		}
		// The channel part must be numeric. Otherwise parseInt throws NumberFormatException, which
		// is not an SDKException.
		param.put("channel_id", Integer.parseInt(channelId));
		channel.put("param", param);

		JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, cloudUrl),
				objectToMsgConvertor(channel, false), msgToObjectConvertor(null, JSONObject.class),
				getJSONHeaders(vcmReqBaseInfo));
		checkJsonRespond(requestResult);
		// Success needs a non-null data object in a response that passed checkJsonRespond.
		if (Objects.nonNull(requestResult.getJSONObject("data"))) {
			ptzControlRespond.setResult("success");
			// The lock is released only after a successful stop, so movement commands keep it held
			// between start and stop.
			if (flag) {
				rleEntControlToken(vcmReqBaseInfo, ptzControlRequest);
			}
		} else {
			ptzControlRespond.setResult("fail");
		}
		return ptzControlRespond;
	}

	@Override
	public boolean setGuardPoint(ParamBean<GuardPointSetRequest> paramBean) {
		return false;
	}

	@Override
	public GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> paramBean) {
		return null;
	}

	/**
	 * Returns the part after the first "$" when there are at least two parts, otherwise the code
	 * unchanged, and "" for a blank code. For example, "D1$3$x" gives "3" and "D1" gives "D1".
	 */
	private String splitChannelCode(String channelCode) {
		if (StringUtils.isNotBlank(channelCode)) {
			String[] channelCodeArray = channelCode.split("\\$");
			if (channelCodeArray.length >= 2) {
				return channelCodeArray[1];
			}
			return channelCode;
		} else {
			return "";
		}
	}
	
	/**
	 * The enterprise URL template takes four arguments (user, device, channel, enterprise id) and
	 * the other template takes three. The GET carries no body, so this request overload has no
	 * request convertor. Unlike getControlToken, the token is read from the top-level
	 * control_token key.
	 */
	private String getEntControlToken(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest){
		String token = "";
		String url;
		CloudMsgType uri;
		if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
			url = String.format(CloudMsgType.ENT_CLOUD_USER_GET_CONTROL_LOCK.getUri(), vcmReqBaseInfo.getUserId(), ptzControlRequest.getChannelCode().split("\\$")[0], ptzControlRequest.getChannelCode().split("\\$")[1], vcmReqBaseInfo.getEnterpriseId());
			uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
		} else {
			url = String.format(CloudMsgType.PPL_CLOUD_USER_GET_CONTROL_LOCK.getUri(), vcmReqBaseInfo.getUserId(), ptzControlRequest.getChannelCode().split("\\$")[0], ptzControlRequest.getChannelCode().split("\\$")[1]);
			uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
		}
		try {
			JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class),
					getJSONHeaders(vcmReqBaseInfo));
			// A null response or one without control_token leaves the token as "".
			if (Objects.nonNull(requestResult) && requestResult.containsKey("control_token")) {
				token = requestResult.getString("control_token");
			}
		} catch (SDKException sdkException) {
			// Swallowing the exception here makes control report "get token fail" instead of
			// "fail".
			LOGGER.error("cloud getEntControlToken error", sdkException);
		}
		return token;
	}
	
	/**
	 * Builds exactly the same URL as getEntControlToken but sends a POST. It returns true only
	 * when the response echoes both device_id and channel_id; an SDKException is logged and gives
	 * false.
	 */
	private boolean rleEntControlToken(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest){
		String url;
		CloudMsgType uri;
		if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
			url = String.format(CloudMsgType.ENT_CLOUD_USER_GET_CONTROL_LOCK.getUri(), vcmReqBaseInfo.getUserId(), ptzControlRequest.getChannelCode().split("\\$")[0], ptzControlRequest.getChannelCode().split("\\$")[1], vcmReqBaseInfo.getEnterpriseId());
			uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, url);
		} else {
			url = String.format(CloudMsgType.PPL_CLOUD_USER_GET_CONTROL_LOCK.getUri(), vcmReqBaseInfo.getUserId(), ptzControlRequest.getChannelCode().split("\\$")[0], ptzControlRequest.getChannelCode().split("\\$")[1]);
			uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, url);
		}
		try {
			JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, uri, msgToObjectConvertor(null, JSONObject.class),
					getJSONHeaders(vcmReqBaseInfo));
			if (Objects.nonNull(requestResult) && requestResult.containsKey("device_id") && requestResult.containsKey("channel_id")) {
				return true;
			}
		} catch (SDKException sdkException) {
			LOGGER.error("cloud rleEntControlToken error", sdkException);
		}
		return false;
	}

	/**
	 * Movement commands use named speed strings, and zoom shares the PTZ_MOVE_START method with
	 * pan and tilt. Focus and iris use the same signed numbers and lowercase method names as
	 * sendControl. The URL holds only user, device and channel; the token travels in the body as
	 * control_lock, and the parameters go under "params".
	 */
	private PTZControlRespond sendEntControl(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest,
			String token) throws SDKException {
		PTZControlRespond ptzControlRespond = new PTZControlRespond();
		String deviceId = ptzControlRequest.getChannelCode().split("\\$")[0];
		String channelId = ptzControlRequest.getChannelCode().split("\\$")[1];
		String userId = vcmReqBaseInfo.getUserId();

		JSONObject channel = new JSONObject();
		JSONObject param = new JSONObject();
		boolean flag = false;
		String cloudUrl = String.format(CloudMsgType.ENT_CLOUD_USER_SEND_CMD.getUri(), userId , deviceId, channelId);
		// enterprise_id is added only when it is non-blank, matching the URL choice made when the
		// token was fetched.
		if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())){
			channel.put("enterprise_id", vcmReqBaseInfo.getEnterpriseId());
		}

		if (PTZCmdEnum.PTZ_UP.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("up_down_turn", "UP_SPEED_NORMAL");
			channel.put("method", "PTZ_MOVE_START");
		} else if (PTZCmdEnum.PTZ_DOWN.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("up_down_turn", "DOWN_SPEED_NORMAL");
			channel.put("method", "PTZ_MOVE_START");
		} else if (PTZCmdEnum.PTZ_LEFT.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("left_right_turn", "LEFT_SPEED_NORMAL");
			channel.put("method", "PTZ_MOVE_START");
		} else if (PTZCmdEnum.PTZ_RIGHT.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("left_right_turn", "RIGHT_SPEED_NORMAL");
			channel.put("method", "PTZ_MOVE_START");
		} else if (PTZCmdEnum.PTZ_LENS_ZOOM_OUT.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("zoom_in_out", "OUT_SPEED_NORMAL");
			channel.put("method", "PTZ_MOVE_START");
		} else if (PTZCmdEnum.PTZ_LENS_ZOOM_IN.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("zoom_in_out", "IN_SPEED_NORMAL");
			channel.put("method", "PTZ_MOVE_START");
		} else if (PTZCmdEnum.PTZ_STOP.equals(ptzControlRequest.getPtzCmdEnum())) {
			flag = true;
			channel.put("method", "PTZ_MOVE_STOP");
		} else if (PTZCmdEnum.PTZ_LENS_FOCAL_NEAR.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", -120);
			param.put("iris_open", 0);
			channel.put("method", "ptz_fi_start");
		} else if (PTZCmdEnum.PTZ_LENS_FOCAL_FAR.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", 120);
			param.put("iris_open", 0);
			channel.put("method", "ptz_fi_start");
		} else if (PTZCmdEnum.PTZ_LENS_APERTURE_CLOSE.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", 0);
			param.put("iris_open", -120);
			channel.put("method", "ptz_fi_start");
		} else if (PTZCmdEnum.PTZ_LENS_APERTURE_OPEN.equals(ptzControlRequest.getPtzCmdEnum())) {
			param.put("focus_far", 0);
			param.put("iris_open", 120);
			channel.put("method", "ptz_fi_start");
		} else {
			flag = true;
			channel.put("method", "ptz_fi_stop");
		}
		// The token is placed after the branches, so every command, stops included, carries the
		// lock.
		channel.put("control_lock", token);
		channel.put("params", param);

		// An SDKException here is not caught locally; it reaches control, which reports "fail".
		JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, cloudUrl),
				objectToMsgConvertor(channel, false), msgToObjectConvertor(null, JSONObject.class),
				getJSONHeaders(vcmReqBaseInfo));
		// Success is judged only by the response echoing device_id and channel_id, and
		// checkJsonRespond is not called on this path.
		if (Objects.nonNull(requestResult) && requestResult.containsKey("device_id") && requestResult.containsKey("channel_id")) {
			ptzControlRespond.setResult("success");
			// The release result is ignored, so a failed release still leaves the stop reported as
			// "success".
			if (flag) {
				rleEntControlToken(vcmReqBaseInfo, ptzControlRequest);
			}
		} else {
			ptzControlRespond.setResult("fail");
		}
		return ptzControlRespond;
	}
}
