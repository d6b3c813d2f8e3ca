package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxInItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectAuxOutItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectConnectorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectIspIntegrationServerItem;
import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageSelectMusterPointItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * @describe: 全局联动操作业务层
 */
public interface AccGlobalLinkageService extends BaseService{
	/**
	 * 保存对象
	 * @param item 全局联动管理表操作item对象
	 * @return AccGlobalLinkageItem 全局联动管理表操作item对象
	 */
	AccGlobalLinkageItem saveItem(AccGlobalLinkageItem item);
	/**
	 * 查询对应对象
	 * @param item 全局联动管理表操作item对象
	 * @return AccGlobalLinkageItem 全局联动管理表操作item对象
	 */
	List<AccGlobalLinkageItem> getByCondition(AccGlobalLinkageItem item);
	/**
	 * 查询对应对象
	 * @param id id
	 * @return AccGlobalLinkageItem 全局联动管理表操作item对象
	 */
	AccGlobalLinkageItem getItemById(String id);

	/**
	 * 校验当前门是否支持配置 锁门联动/恢复联动
	 * @param doorId 门ID
	 * @return boolean
	 */
	boolean isSupportLockDoor(String doorId);

	/**
	 * 获取全局联动的输出触发操作
	 * @param glinkId 多个
	 * @return ZKResultMsg
	 */
	ZKResultMsg getLinkTriggerOpt(String glinkId);

	/**
	 * 输出与触发器的互斥处理
	 * @param sysEventNos the system event numbers of the triggers
	 * @return String
	 */
	String getInputFilterIds(List<String> sysEventNos);

	/**
	 * 添加全局联动人员
	 * @param glId 全局联动id
	 * @param excldUserSuperAdmin
	 */
	void addPerson(String glId, String excldUserSuperAdmin);

	/**
	 * 删除全局联动人员
	 * @param glId 全局联动id
	 * @param excldUserSuperAdmin
	 */
	void delPerson(String glId, String excldUserSuperAdmin);

	/**
	 * 更新 或 重置 全局联动是否执行状态
	 * @param ids 全局联动ID
	 * @param enabled 状态
	 */
	void setGlobalLinkageStatus(String ids, boolean enabled);

	/**
	 * 返回邮件服务器设置是否已存在
	 * @return boolean
	 */
	boolean checkMailParam();

	/**
	 * 输入与触发器的互斥处理
	 * @param outputType 输出类型
	 * @return 多个
	 */
	String getOutputFilterIds(String outputType);

	/**
	 * 加载全局联动到缓存中
	 * @param gLinageIds ids
	 */
	void loadGLinkToCache(String... gLinageIds);

	/**
	 * 从缓存中卸载全局联动
	 * @param ids ids
	 */
	void unloadGLinkFromCache(String ids);

	/**
	 * 获取全局联动可选门
	 * @param sessionId 用户session
	 * @param filterItem 过滤参数
	 * @param page 当前页
	 * @param rows 每页数量
	 * @return Pager
	 */
	Pager getGlobalLinkageSelectDoor(String sessionId, AccGlobalLinkageSelectDoorItem filterItem, int page, int rows);

	/**
	 * 获取全局联动可选辅助输出
	 * @param sessionId 用户session
	 * @param filterItem 过滤参数
	 * @param page 当前页
	 * @param pageSize 每页数量
	 * @return Pager
	 */
	Pager getSelectAuxOutList(String sessionId, AccGlobalLinkageSelectAuxOutItem filterItem, int page, int pageSize);

	/**
	 * 获取全局联动可选辅助输入
	 * @param sessionId 用户session
	 * @param filterItem 过滤参数
	 * @param page 当前页
	 * @param pageSize 每页数量
	 * @return Pager
	 */
	Pager getGlobalLinkageSelectAuxIn(String sessionId, AccGlobalLinkageSelectAuxInItem filterItem, int page, int pageSize);

	/**
	 * 添加人员的权限验证
	 * @param linkId 全局联动ID
	 * @return boolean
	 */
	boolean addPersonValidate(String linkId);

	/**
	 * 返回SMS Modem设置是否已存在
	 * @return boolean
	 */
	boolean checkSMSModemParam();

	/**
	 * SMS模块是否显示
	 * @return
	 */
	boolean checkShowSMS();

	/**
	 * 是否显示Digifort录像机
	 * @return boolean
	 */
	boolean checkShowDigifort();

	/**
	 * Returns the Digifort events for the given global linkage IDs and chId as a fastjson
	 * JSONArray. gLinkIds is one String that can hold several IDs, in the same form taken by
	 * getLinkTriggerOpt and checkGlobalTriggerOpt, so callers should build it the same way for all
	 * three. chId is a separate argument and is not part of gLinkIds. checkShowDigifort, declared
	 * just above, is the related switch that reports whether the Digifort recorder is shown.
	 */
	JSONArray getDigifortGlobalEvents(String gLinkIds, String chId);

	/**
	 * Line信息是否设置完整
	 * @return boolean
	 */
	boolean checkShowLine();

	/**
	 * 根据联系人ID查询联系人详细信息（id，key）
	 * @param ids 联系人IDs
	 * @return List
	 */
	List<AccGlobalLinkage4LineContactItem> getLineContactsByContactIds(String ids);

	/**
	 * 获取WABA信息设置信息
	 * @return boolean
	 */
	boolean checkShowWhatsapp();

	/**
	 * 集合点模块是否显示
	 * @return
	 */
	boolean checkShowMusterPoint();

	/**
	 * 查看操作是否成功
	 * @param gLinkIds ids
	 * @param io I/O设备
	 * @param trigger 触发器
	 * @return ZKResultMsg
	 */
	ZKResultMsg checkGlobalTriggerOpt(String gLinkIds, String io, String trigger);

    List<AccGlobalLinkageSelectMusterPointItem> getAllDefenceMusterPoint();

    List<AccGlobalLinkageSelectIspIntegrationServerItem> getAllHanwhaServer();

    List<AccGlobalLinkageSelectConnectorItem> getAllVidArtecoConnector();

    Pager getGlobalLinkageSelectDevice(String sessionId, AccGlobalLinkageSelectDeviceItem condition, int pageNo, int pageSize);

    String getMusterPointActionTypeByLinkageId(String id);
}
