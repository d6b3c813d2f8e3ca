package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceItem;

/**
 * Voice prompt entry points for park entry and exit events. Every method returns void, so a caller
 * gets nothing back to tell whether a prompt was produced.
 */
public interface ParkVoiceViewService {

	/**
	 * 拼接车牌语音提醒信息-欢迎车辆，剩余车位数少于某个值时，语音提醒
	 * 
	 * @param inDevice
	 *            进场设置项
	 * @param licensePlate
	 *            车牌号码
	 * @param authorizeItem
	 *            授权项
	 */
	void welcome(ParkDeviceItem inDevice, String licensePlate, ParkAuthorizeItem authorizeItem, String message);

	/**
	 * 拼接车牌语音提醒信息-禁止入场（无通行权限Park_No_Pass_Permission）
	 * 
	 * @param inDevice
	 *            进场设置项
	 * @param licensePlate
	 *            车牌号码
	 */
	void noPermission(ParkDeviceItem inDevice, String licensePlate, String outTradeNo);

	/**
	 * 拼接车牌语音提醒信息-停车位已满
	 * 
	 * @param inDevice
	 *            进场设置项
	 * @param licensePlate
	 *            车牌号码
	 */
	void parkingFull(ParkDeviceItem inDevice, String licensePlate);

	/**
	 * 拼接车牌语音提醒信息-重复入场
	 * 
	 * @param inDevice
	 *            进场设置项
	 * @param licensePlate
	 *            车牌号码
	 */
	void repeatCheckin(ParkDeviceItem inDevice, String licensePlate);

	/**
	 * 拼接车牌语音提醒信息-拍摄到太平车/禁止入场（套餐到期）/禁止入场（室外车停满）/禁止出场（室外车停满）
	 * 
	 * @param outDevice
	 *            出场设置项
	 * @param licensePlate
	 *            车牌号码
	 * @param isCheckIn
	 *            进/出场
	 * @param outTradeNo
	 *            流水号
	 */
	void sysProcess(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, String outTradeNo);

	/**
	 * 拼接车牌语音提醒信息-拍摄到太平车/没车/非本园区车
	 * 
	 * @param outDevice
	 *            设备设置项
	 * @param licensePlate
	 *            车牌号码
	 * @param isCheckIn
	 *            进/出场
	 * @param outTradeNo
	 *            流水号
	 */
	void noRecord(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, String outTradeNo);

	/**
	 * 读取设置的播音内容，拼接车牌语音提醒信息
	 * 
	 * @param outDevice
	 *            设备设置项
	 * @param licensePlate
	 *            车牌号码
	 * @param isCheckIn
	 *            进/出场
	 * @param totalFee
	 *            收费总金额
	 */
	void charge(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, Double totalFee);

	/**
	 * 拼接车牌语音提醒信息-拍摄到太平车/没车/非本园区车
	 * 
	 * @param outDevice
	 *            出场设置项
	 * @param licensePlate
	 *            车牌号码
	 * @param isCheckIn
	 *            进/出场
	 * @param authorizeItem
	 *            授权项
	 * @param outTradeNo
	 *            流水号
	 */
	void peace(ParkDeviceItem outDevice, String licensePlate, boolean isCheckIn, ParkAuthorizeItem authorizeItem, String outTradeNo);

	/**
	 * 拼接车牌语音提醒信息-过期
	 * @param outDevice  出场设置项
	 * @param licensePlate 车牌号码
	 */
	void outOfDate(ParkDeviceItem outDevice, String licensePlate);

	/**
	 * From here on the plate text is passed as recognition, in the same position where the earlier
	 * methods take licensePlate; outOfDateInOut, invalidCard and revalidation document it as the
	 * plate number.
	 */
	void contactAdmin(ParkDeviceItem inDevice, String recognition);

	void limitCarType(ParkDeviceItem inDevice, String recognition);

	void blackCar(ParkDeviceItem inDevice, String recognition);

	void repayment(ParkDeviceItem inDevice, String recognition);

	void noPaid(ParkDeviceItem inDevice, String recognition);

	void carTeamModel(ParkDeviceItem inDevice, String recognition);

	/**
	 * This is the only method in the group that also takes a carType string alongside the device
	 * and plate.
	 */
	void vipCarType(ParkDeviceItem inDevice, String recognition, String carType);

	/**
	 * 拼接车牌语音提醒信息-过期
	 * @param inDevice 设备设置项
	 * @param recognition 车牌号
	 */
	void outOfDateInOut(ParkDeviceItem inDevice, String recognition, String msg);

	/**
	 * 拼接车牌语音提醒信息-无效卡
	 * @param inDevice 设备设置项
	 * @param recognition 车牌号
	 */
	void invalidCard(ParkDeviceItem inDevice, String recognition);

	/**
	 * 拼接车牌语音提醒信息-年卡二次验证
	 * @param inDevice 设备设置项
	 * @param recognition 车牌号
	 */
	void revalidation(ParkDeviceItem inDevice, String recognition);
}
