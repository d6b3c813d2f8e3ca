package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersonDetailItem;

/**
 * Outgoing tenant and alarm messages. Each alarm is addressed by roomId alone. sendUserPwd
 * receives the password separately from the person item. All methods return void, so callers get
 * no delivery result.
 */
public interface ApartmentSendMsgService {

	/**
	 * 
	 * @Description 给人员发送短信
	 * @param dto
	 * @param pwd
	 */
	void sendUserPwd(ApartmentPersonDetailItem dto, String pwd);

	/**
	 * 
	 * @Description 发送电力不足的告警
	 * @param roomId
	 */
	void sendElectricityWarning(String roomId);

	/**
	 * 
	 * @Description 发送验证码
	 * @param mobile
	 * @param areaCode
	 * @param platfrom
	 */
	void sendVerifyCode(String mobile, String areaCode, String platfrom);

	/**
	 * 
	 * @Description 发送防撬报警
	 * @param roomId
	 */
	void sendAntiPryingAlarm(String roomId);

	/**
	 * 
	 * @Description 锁多次验证失败
	 * @param roomId
	 */
	void sendMultipleValidationAlarms(String roomId);

}
