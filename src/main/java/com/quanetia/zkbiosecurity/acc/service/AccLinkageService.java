package com.quanetia.zkbiosecurity.acc.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkage4VdbExtensionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageBeanItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectExtensionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectIasPartitionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccQueryLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * Linkage service. saveItem takes both a bean item and an AccLinkageItem; the other services here
 * save a single item.
 */
public interface AccLinkageService extends BaseService {
	
	/**
	 * 保存
	 * @param accLinkageBean
	 * @param ali
	 * @return AccLinkageItem
	 */
	AccLinkageItem saveItem(AccLinkageBeanItem accLinkageBean, AccLinkageItem ali);

	/**
	 * 根据条件查找
	 * @param item
	 * @return List<AccLinkageItem>
	 */
	List<AccLinkageItem> getByCondition(AccLinkageItem item);
	
	/**
	 * 根据ID查找
	 * @param id
	 * @return AccLinkageItem
	 */
	AccLinkageItem getItemById(String id);
	
	/**
	 * 当前联动对应的门ID
	 * @return
	 */
	String getAllFilterId();

	/**
	 * 返回联动设置的参数
	 * @param id
	 * @return
	 */
	AccLinkageItem getLinkageParams(String id);

	/**
	 * 触发设备
	 * @param triggerSourceIds
	 * @param triggerIds
	 * @param triggerObjs
	 * @param linkType
	 * @return
	 */
	ZKResultMsg checkTriggerOpt(String triggerSourceIds, String[] triggerIds, String[] triggerObjs, String linkType);

	/**
	 * 判断是否已完整输入邮件服务配置
	 * @return
	 */
	boolean completeMailInfo();
	
	/**
	 * 判断是否已完整输入SMS Modem服务配置
	 * @return
	 */
	boolean completeSMSModemInfo();
	
	/**
	 * 是否显示SMS Modem
	 * @return
	 */
	boolean checkShowSMS();
	
	/**
	 * 是否显示Digifort
	 * @return
	 */
	boolean checkShowDigifort();

	
	/**
	 * 是否显示 LINE 
	 * @return
	 */
	boolean checkShowLine();

	/**
	 * 查询所有的digifort Global events
	 * @Param  String startTime 开始时间
	 * @Param  String endTime 结束时间
	 * @return
	 */
	JSONArray getDigifortGlobalEvents(String startTime, String endTime);
	/**
	 * 根据名称查找
	 * @param name
	 * @return
	 */
	AccLinkageItem getItemByName(String name);
	
	/**
	 * 根据联动id查询出联动条件的信息
	 * @param id 联动id
	 * @param type
	 * @return
	 */
	Map<String, Object> getLinkTriggerOpt(String id, String type);

	/**
	 * 根据门关联的读卡器id组获取门相关信息
	 * @param devId
	 * @param triggerEventNos
	 * @param accLinkageId
	 * @return
	 */
	Map<String, Object> getInOutInfo(String devId, List<Integer> triggerEventNos, String accLinkageId);
	
	/**
	 * 增加联动为事件记录提供联动号查询支持
	 * @return
	 */
	List<AccQueryLinkageItem> getAccQueryLinkageItemList(String devIds);

	/**
	 * 获取联动执行动作
	 * @param doorSize valid door size
	 * @param id
	 * @return
	 */
	Map<String, String> getLinkageAction(int doorSize, String id);

	/**
	 * Returns trigger conditions as plain Strings for one linkage id.
	 */
	List<String> getTriggerCondByLinkId(String id);

	/**
	 * Finds a single linkage id from an int index plus a device id.
	 */
	String getLinkageIdByIndexAndDevId(int index, String devId);
	
	/**
	 * 传输进来的调整参数和变更数据
	 * @param items
	 */
	void handlerTransfer(List<AccLinkageItem> items);

	/**
	 * Device-keyed lookup that returns every linkage item for the device.
	 */
	List<AccLinkageItem> getItemsByDevId(String devId);

	/**
	 * 执行扩展联动
	 * @param linkageId 联动id
	 * @param transaction 门禁交易 
	 * @param transaction2
	 * @return
	 */
	ZKResultMsg executeExtendLinkage(String linkageId, AccTransactionItem transaction, AccTransactionItem transaction2);
	
	/**
	 * 是否显示Whatsapp
	 * @return
	 */
	boolean checkShowWhatsapp();

	/**
	 * 获取IAS联动处理分区
	 * @param item
	 * @return
	 */
	Pager getSelectIasPartition(String sessionId, AccLinkageSelectIasPartitionItem item, int pageNo, int pageSize);
	
	/**
	 * 根据IAS处理分区id获取IAS处理分区树
	 * @param ids
	 * @param selectId
	 * @return
	 */
	TreeItem getIasPartitionTreeByIds(String ids, String selectId);
	/**
	 * 根据厂商获取布防类型
	 * @param id
	 * @return
	 */
	ZKResultMsg getArmTypeByManufacture(String id);

	/**
	 * Select options with no filter argument.
	 */
	List<SelectItem> getVdbIvrSelectItems();

	/**
	 * 获取VDB IVR分机数据
	 */
	Pager getExtensionList(AccLinkageSelectExtensionItem item, int pageNo, int pageSize);

	/**
	 * The parameter is named selectId in the singular, yet the method returns a List.
	 */
	List<AccLinkage4VdbExtensionItem> getVdbExtensionByIds(String selectId);

	/**
	 * 获取是否支持cloudSip
	 */
	Boolean supportCloudSip();

	/**
	 * Paged query over contacts, with int page number and size.
	 */
	Pager getNoExistLineContacts(AccLinkageSelectContactItem item, int pageNo, int pageSize);

	/**
	 * ids is one String, not a List.
	 */
	List<AccLinkage4LineContactItem> getLineContactsByIds(String ids);

    Pager getVisVisitorItemByCondition(Acc4VisVisitorItem condition, int pageNo, int pageSize, String sessionId);

    ZKResultMsg getVisitorByIds(String ids);

    Pager personVidListInfo(String sessionId, AccPersPersonListItem item, int pageNo, int pageSize);

    void setDisable(AccLinkageItem linkageParams);

    void setEnable(AccLinkageItem linkageParams, AccDeviceItem accDeviceItem);
}
