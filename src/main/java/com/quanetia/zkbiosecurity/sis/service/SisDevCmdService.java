package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisGazeStrategyItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Device command service. The int methods return the device response code. The short... delay
 * parameter is varargs, so callers may omit it, pass one value or pass several; when it is
 * omitted, the method receives an empty array. setPersonToDevices reports failures as a set of
 * device ids, while setDeviceToPersons reports only a count of failed persons, so the two cannot
 * be compared directly. The get* query commands return void, and reply data is read back
 * separately through getCmdRet using the serial number and the command id.
 */
public interface SisDevCmdService extends BaseService{

	/**
	 * 下发开启红外遮光栅指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int startControl(SisDeviceItem device);

	/**
	 * 下发停止红外遮光栅指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int stopControl(SisDeviceItem device);

	/**
	 * 下发反转门禁机指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int reverseMotor(SisDeviceItem device, short... delay);

	/**
	 * 下发停止门禁机转动指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int stopMotor(SisDeviceItem device);

	/**
	 * 下发正转门禁机指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int frowardMotor(SisDeviceItem device, short... delay);

	/**
	 * 下发开启头箱维修指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int startMaintain(SisDeviceItem device, short... delay);

	/**
	 * 下发关闭头箱维修指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int stopMaintain(SisDeviceItem device, short... delay);

	/**
	 * 下发开启射线指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int startRay(SisDeviceItem device, short... delay);

	/**
	 * 下发关闭射线指令，返回设备响应码
	 * @param device
	 * @return
	 */
	int stopRay(SisDeviceItem device, short... delay);

	/**
	 * 根据设备序列号和指令ID获取指令回传数据
	 * @param sn
	 * @param cmdId
	 * @return
	 */
	JSONObject getCmdRet(String sn,Integer cmdId);

	/**
	 * 下发广告设置指令，返回设备响应码
	 * @param item
	 * @param adContent
	 * @return
	 */
	int setAd(SisDeviceItem item, String adContent);

	/**
	 * 培训更新
	 * @param item
	 */
	int trainingUpdate(SisDeviceItem item, int uid, String name, String privilege);

	/**
	 * 下发删除广告命令
	 */
	int delAd(SisDeviceItem item);

	/**
	 * 根据人员设置关联的设备，返回执行失败的设备id
	 * @param devices
	 * @param person
	 * @return
	 */
	Set<Integer> setPersonToDevices(Collection<SisDeviceItem> devices, SisPersonItem person);

	/**
	 * 将多个人员下发到设备，返回执行失败的人员个数
	 * @param persons
	 * @param item
	 * @return
	 */
	int setDeviceToPersons(Collection<SisPersonItem> persons, SisDeviceItem item);

	/**
	 * 删除人员之前的操作
	 * @param pinMap
	 */
	void immeDelSisPerson(Map<SisDeviceItem, List<String>> pinMap);

	/**
	 * 将多个人员从设备中删除
	 * @param devices
	 * @param person
	 */
	void immeDelDeviceByPerson(Collection<SisDeviceItem> devices, SisPersonItem person);

	/**
	 * 将多个条目从设备中删除
	 * @param persons
	 * @param device
	 */
	void immeDelPersonByDevice(Collection<SisPersonItem> persons, SisDeviceItem device);

	/**
	 * 设置提醒策略到设备中
	 * @param item
	 * @param strategy
	 */
	int setStrategyToDevice(SisDeviceItem item, SisTipStrategyItem strategy);

	/**
	 * 删除设备上的提醒策略
	 * @param item
	 */
	void delStrategyInDevice(SisDeviceItem item);

	/**
	 * 设置提醒样本到设备上
	 * @param device
	 * @param picItem
	 */
	void setTipGalleryToDevice(SisDeviceItem device, List<SisTipPicItem> picItem);

	/**
	 * 删除设备mysql数据库上与人员关联的指纹模板
	 * @param pinMap
	 */
	void delFPTemplateByPinsInDevice(Map<SisDeviceItem, List<String>> pinMap);

	/**
	 * 删除所有的指纹模板
	 * @param item
	 */
	void delAllFPTemplateInDevice(SisDeviceItem item);

	/**
	 * 设置凝视策略到设备
	 * @param item
	 * @param gazeStrategy
	 */
	void setGazeStartegyToDevice(SisDeviceItem item, SisGazeStrategyItem gazeStrategy);

	/**
	 * 获取设备上的过车记录图片(文件API)
	 * @param sisDeviceItems
	 * @param type
	 * @param beginTime
	 * @param endTime
	 */
	void getDeviceTrasactionByType(SisDeviceItem sisDeviceItems, int type, Date beginTime, Date endTime);

	/**
	 * 设置提醒样本到设备中
	 * @param sisDeviceItem
	 * @param sisTipPicItem
	 */
	void setTipInfoToDevice(SisDeviceItem sisDeviceItem, SisTipPicItem sisTipPicItem);

	/**
	 * 删除设备上与提醒相关的信息
	 * @param item
	 */
	void delAllTipInDev(SisDeviceItem item);

	/**
	 * 接收设备，并下发获取设备ID的指令规定一条指令回复时间和回复内容
	 * @param item
	 */
	void getDeviceId(SisDeviceItem item);

	/**
	 * 接收设备，并下发获取设备工作参数的指令规定一条指令回复时间和回复内容
	 * @param item
	 */
	void getDeviceWorkParams(SisDeviceItem item);

	/**
	 * 接收设备，并下发获取设备报警灯的指令规定一条指令回复时间和回复内容
	 * @param item
	 */
	void getAlarmLight(SisDeviceItem item);

	/**
	 * 接收设备，并下发获取设备功能参数的指令规定一条指令回复时间和回复内容
	 * @param item
	 */
	void getSystemParams(SisDeviceItem item);

	/**
	 * 接收设备，并下发获取设备各区域的灵敏度指令规定一条指令回复时间和回复内容
	 * @param item
	 */
	void getZoneSencitivity(SisDeviceItem item);

	/**
	 *  接收设备，并下发设置设备系统参数的指令规定一条指令回复时间和回复内容
	 * @param item
	 * @param params
	 * @param orderList
	 */
	void setSystemParameters(SisDeviceItem item, String params, List<Integer> orderList);

	/**
	 * 接收设备，并下发设置设备灵敏度的指令规定一条指令回复时间和回复内容
	 * @param item
	 * @param zones
	 */
	void setZoneSencitivities(SisDeviceItem item, List<String> zones);

	/**
	 * 接收设备，并下发设置设备系统时间的指令规定一条指令回复时间和回复内容
	 * @param item
	 * @param date
	 * @param time
	 */
	void setSystemTime(SisDeviceItem item, String date, String time);

	/**
	 * 接收设备，并下发设置设备登录密码的指令规定一条指令回复时间和回复内容
	 * @param item
	 * @param oldPassword
	 * @param newPassword
	 */
	void setSystemPassword(SisDeviceItem item, String oldPassword, String newPassword);

	/**
	 * 处理设备指令接口
	 */
	void dealSisDevCmdResultThread();

	/**
	 * 通知设备参数同步状态(自动)
	 * 正常状态下设备会每五分钟自动更新sis_device_cmd_transaction表的状态
	 * 与例行检测机制保持一致
	 * @param item
	 */
	void setEnableSync(SisDeviceItem item);

	/**
	 * 通知设备参数同步状态(停止)
	 * 设备取消自动更新sis_device_cmd_transaction表的状态
	 * 与例行检测机制保持一致
	 * @param item
	 */
	void stopEnableSync(SisDeviceItem item);

	/**
	 * Returns void, so no reply comes back from this call itself.
	 */
	void getModelVersion(SisDeviceItem item);
	
	/**
	 * Takes the heartbeat kind as a plain string, next to its JSON payload.
	 */
	void dealHeartbeat(String type, JSONObject json);

	//禁止设备每五分钟自动同步报警灯与工作频率的数据
	void stopAutoUploadSystemParams(SisDeviceItem item);

	//允许设备每五分钟自动同步报警灯与工作频率的数据
	void enableAutoUploadSystemParams(SisDeviceItem item);
}
