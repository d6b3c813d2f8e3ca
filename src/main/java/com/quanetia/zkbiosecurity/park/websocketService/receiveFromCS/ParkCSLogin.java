/*
 * Handles messages from the pavilio CS client over the websocket: registration by code, a code
 * connection test, credential checks, login with shift data, shift queries and saves, and password
 * change. Each @DataCallFuntion method reads channelId as the client's address. Replying handlers
 * echo msgId so the client can pair reply and request, and send a serialized ParkWebsocketMsg via
 * channelService.single. ret 1 marks success; negative values mark a failure.
 */
package com.quanetia.zkbiosecurity.park.websocketService.receiveFromCS;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.bean.ParkWebsocketMsg;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkChangeShiftsService;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkWorkRecordService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkChangeShiftsItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.park.websocketService.ChannelService;
import com.quanetia.zkbiosecurity.park.websocketService.DataCallFuntion;
import com.quanetia.zkbiosecurity.park.websocketService.IDataHandle;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;

import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkCSLogin implements IDataHandle{

	@Autowired
	private ParkPavilioService parkPavilioService;

	@Autowired
	private ChannelService channelService;

	@Autowired
	private ParkCSPavilioMsg parkCSPavilioMsg;

	@Autowired
	private ParkChangeShiftsService parkChangeShiftsService;

	@Autowired
	private ParkRecordinService parkRecordinService;

	@Autowired
	private ParkCacheService parkCacheService;

	@Autowired
	private ParkDeviceService parkDeviceService;
	@Autowired
	private ParkWorkRecordService parkWorkRecordService;

	/**
	 * required = false lets the Spring context start without an AuthUserService bean.
	 * loginVerification, csLogin and modifyPassWord call it directly.
	 */
	@Autowired(required = false)
	private AuthUserService authUserService;

	/**
	 * 注册验证
	 * @param msg
	 */
	@DataCallFuntion("regedit")
	public void regedit(JSONObject msg) {
		JSONObject data = msg.getJSONObject("data");
		String code = data.getString("code");
		String pavilioIp = msg.getString("channelId");
		String msgId = msg.getString("msgId");
		ParkWebsocketMsg retMsg = new ParkWebsocketMsg("regedit");
		retMsg.setMsgId(msgId);
		// Checks run in this order, and the first failure wins. An unknown code gives -1. An
		// address owned by a web-mode pavilio gives -4. An address owned by a pavilio with another
		// code gives -3. A code bound to another address gives -5.
		boolean isNotExist = parkPavilioService.isNotExistCode(code);
		//code不存在
		if (isNotExist) {
			retMsg.setRet(-1);
			retMsg.setData(I18nUtil.i18nCode("park_csRegedit_codeError"));
			channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
		} else {
			ParkPavilioItem pavilioItem = parkPavilioService.getPavilioByIpAddress(pavilioIp);
			// A web-mode pavilio at this address is rejected even when its code matches, because
			// this check precedes the code comparison.
			if (Objects.nonNull(pavilioItem) && pavilioItem.getClientMode().equals(ParkConstants.PAVILIO_WEB)) {
				retMsg.setRet(-4);
				retMsg.setData(I18nUtil.i18nCode("park_csRegedit_repeatConfig"));
				channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
			//ip存在 但code不通
			}else if(Objects.nonNull(pavilioItem) && !pavilioItem.getRegistrationCode().equals(code)){
				retMsg.setRet(-3);
				retMsg.setData(I18nUtil.i18nCode("park_csRegedit_ipExisted"));
				channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
			//code、ip正常
			} else {
				//是否注册成功
				boolean isAuth  = false;
				//获取车场信息
				ParkPavilioItem item = parkPavilioService.getPavilioByCode(code);
				// A pavilio with no address yet is bound to this client through
				// updatePavilioState. A repeat registration from the same address only sets
				// park:pavilio_status:<id> to onLine with 0L.
				if(StringUtils.isBlank(item.getIpAddress())){
					isAuth = true;
					parkPavilioService.updatePavilioState(item.getId(), pavilioIp);
				}else if(pavilioIp.equals(item.getIpAddress())){
					isAuth = true;
					parkCacheService.set("park:pavilio_status:" + item.getId(), "onLine", 0L);
				}else{
					retMsg.setRet(-5);
					retMsg.setData(I18nUtil.i18nCode("park_checkPassword_codeIsUse"));
					channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
				}

				if(isAuth){
					retMsg.setRet(1);
					retMsg.setData("SUCCESS");
					// SUCCESS is sent before the syncs, so the client gets its result first. Then
					// come pavilio info, parking settings, discounts (null second argument) and
					// car types, in that order.
					channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
					//车场 信息
					parkCSPavilioMsg.syncPavilioInfoToCS(pavilioIp, true);
					//车场设置
					parkCSPavilioMsg.syncParkingSetInfoToCS(pavilioIp);
					//优惠信息
					parkCSPavilioMsg.syncDiscountInfoToCS(pavilioIp,null);
					//所有车型
					parkCSPavilioMsg.syncAllCarTypeToCS(pavilioIp);
					//车场对应设备ID
					StringBuffer strBuf = new StringBuffer();
					// Each device of this pavilio has its cached dev_info JSON tagged with the
					// client address and pavilioMode cs, then written back with 0L.
					List<ParkDeviceItem> deviceItems = parkDeviceService.getByPavilioIpAddress(pavilioIp);
					if(ParkWebCommonUtil.isNotNull(deviceItems)){
						for (ParkDeviceItem devItem : deviceItems) {
							JSONObject devObj = parkCacheService.getJson("park:dev_info_" + devItem.getIpAddress());
							devObj.put("pavilioIp", pavilioIp);//pavilio客户端IP+pavilio连接模式
							devObj.put("pavilioMode", "cs");
							parkCacheService.setJson("park:dev_info_" + devItem.getIpAddress(), devObj, 0L);
							strBuf.append(devItem.getId()).append(",");
						}
					}

				}
			}
		}
	}

	/**
	 * 注册code测试连接
	 * @param msg
	 */
	@DataCallFuntion("connectionTest")
	public void connectionTest(JSONObject msg) {
		// Here data is the code itself as a plain string. Only its existence is checked, and the
		// reply is ret 1 or -1.
		String code = msg.getString("data");
		String pavilioIp = msg.getString("channelId");
		String msgId = msg.getString("msgId");
		ParkWebsocketMsg retMsg = new ParkWebsocketMsg("connectionTest");
		retMsg.setMsgId(msgId);
		boolean isNotExist = parkPavilioService.isNotExistCode(code);
		if (isNotExist) {
			retMsg.setRet(-1);
			retMsg.setData(I18nUtil.i18nCode("park_csRegedit_codeError"));
		} else {
			retMsg.setRet(1);
			retMsg.setData(I18nUtil.i18nCode("park_csLogin_success"));
		}
		channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
	}

	/**
	 * 登录验证，判断账号密码是否正确
	 */
	@DataCallFuntion("loginVerification")
	public void loginVerification(JSONObject msg) {
		JSONObject data = msg.getJSONObject("data");
		String userName = data.getString("userName");
		String passWord = data.getString("passWord");
		String pavilioIp = msg.getString("channelId");
		String msgId = msg.getString("msgId");
		ParkWebsocketMsg retMsg = new ParkWebsocketMsg("loginVerification");
		retMsg.setMsgId(msgId);
		//登录验证
		AuthUserItem userItem = authUserService.getUserByNameAndLoginPwd(userName, passWord);
		if(Objects.isNull(userItem)){
			retMsg.setRet(-1);
			retMsg.setData(I18nUtil.i18nCode("park_csLogin_error"));
		}
		channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
	}

	/**
	 * 登录处理
	 * @param msg
	 */
	@DataCallFuntion("csLogin")
	public void csLogin(JSONObject msg) {
		JSONObject data = msg.getJSONObject("data");
		String parkingAreaId = data.getString("parkingAreaId");
		String userName = data.getString("userName");
		String passWord = data.getString("passWord");
		String pavilioIp = msg.getString("channelId");
		String msgId = msg.getString("msgId");
		ParkWebsocketMsg retMsg = new ParkWebsocketMsg("csLogin");
		retMsg.setMsgId(msgId);
		//登录验证
		AuthUserItem userItem = authUserService.getUserByNameAndLoginPwd(userName, passWord);
		if(Objects.nonNull(userItem)){
			//登录成功
			JSONObject retData = new JSONObject();
			retMsg.setRet(1);
			//token  暂定
			retData.put("token", "");
			retData.put("persPersonId", userItem.getId());
			//班次数据
			JSONObject shiftsInfo = getShiftsInfo(pavilioIp, userItem.getId());
			retData.put("shiftsInfo", shiftsInfo);
			// data is retData serialized to a string, so the client receives nested JSON holding
			// token (empty), persPersonId set to the user id, and shiftsInfo.
			retMsg.setData(JSONObject.toJSONString(retData));
			// The login reply goes out before sendMsgFreeParkingSpace, so the client has its
			// session data when the space count for parkingAreaId arrives.
			channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
			//车位数发送给CS
			parkRecordinService.sendMsgFreeParkingSpace(parkingAreaId);
		}else{
			//登录失败
			retMsg.setRet(-1);
			retMsg.setData(I18nUtil.i18nCode("park_csLogin_error"));
			channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
		}
	}

	private JSONObject getShiftsInfo(String pavilioIp, String persPersonId) {
		// Builds the shift payload shared by csLogin and getChangeShift for this address and
		// person. startTime and endTime are sent as dutyStartTime and dutyEndTime.
		ParkChangeShiftsItem item = parkChangeShiftsService.getCSPavilioShiftsInfo(pavilioIp, persPersonId);
		JSONObject retData = new JSONObject();
		retData.put("dutyId",item.getDutyId());
		retData.put("dutyName",item.getDutyName());
		retData.put("workRecordId",item.getWorkRecordId());
		retData.put("dutyStartTime",item.getStartTime());//班次最早开始时间
		retData.put("dutyEndTime",item.getEndTime());//班次结束时间
		retData.put("openByHandNum",item.getOpenByHandNum());
		retData.put("freeoutCarNum",item.getFreeoutCarNum());
		retData.put("discountAmount",item.getDiscountAmount());
		retData.put("turnover",item.getTurnover());
		retData.put("shiftDefinitionName",item.getShiftDefinitionName());//班次名称

		return retData;
	}

	/**
	 * 获取班次信息
	 * @param msg
	 */
	@DataCallFuntion("getChangeShift")
	public void getChangeShift(JSONObject msg) {
		String pavilioIp = msg.getString("channelId");
		JSONObject data = msg.getJSONObject("data");
		String persPersonId = data.getString("persPersonId");
		String msgId = msg.getString("msgId");
		// The reply type is changeShift, not the handler's name, and ret is always 1.
		ParkWebsocketMsg retMsg = new ParkWebsocketMsg("changeShift");
		retMsg.setMsgId(msgId);
		retMsg.setRet(1);
		//班次数据
		JSONObject retData = getShiftsInfo(pavilioIp, persPersonId);
		retMsg.setData(retData.toJSONString());
		channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
	}

	/**
	 *
	 * CS 下班保存
	 * @param msg
	 */
	@DataCallFuntion("saveChangeShift")
	public void saveChangeShift(JSONObject msg) {
		JSONObject data = msg.getJSONObject("data");
		String pavilioIp = msg.getString("channelId");
		// fastjson copies fields with matching names. startTime and endTime are then set from the
		// epoch-millisecond values dutyStartTime and dutyEndTime; a missing value becomes 0, the
		// epoch.
		ParkChangeShiftsItem item = JSONObject.toJavaObject(data, ParkChangeShiftsItem.class);
		item.setStartTime(new Timestamp(data.getLongValue("dutyStartTime")));
		item.setEndTime(new Timestamp(data.getLongValue("dutyEndTime")));
		// No reply is sent. The shift is saved first, and the duty status for this client address
		// is updated after.
		parkChangeShiftsService.saveItem(item);
		//下班
		parkWorkRecordService.updateDutyStatus(pavilioIp);
	}

	/**
	 * 修改密码
	 * @param msg
	 */
	@DataCallFuntion("modifyPassWord")
	public void modifyPassWord(JSONObject msg) {
		String pavilioIp = msg.getString("channelId");
		JSONObject data = msg.getJSONObject("data");
		// The user id comes from data.dutyId and the new password from data.passWrod, keys as the
		// client sends them.
		String persPersonId = data.getString("dutyId");
		String passWrod = data.getString("passWrod");
		String msgId = msg.getString("msgId");
		//修改密码
		ZKResultMsg zkMsg = authUserService.changeUserPassword(persPersonId, passWrod);
		ParkWebsocketMsg retMsg = new ParkWebsocketMsg("modifyPassWord");
		retMsg.setMsgId(msgId);
		// Any ret other than ok becomes -1. The service's message is returned as data either way.
		if(!zkMsg.getRet().equals("ok")){
			retMsg.setRet(-1);
		}
		retMsg.setData(zkMsg.getMsg());
		channelService.single(pavilioIp, JSONObject.toJSONString(retMsg));
	}
}
