/*
 * Declares the global linkage service contract. It covers saving and fetching EleGlobalLinkageItem
 * records, enabling or disabling a linkage by id, adding or removing a person on a linkage, and
 * deleting linkages by device. It also runs a linkage for a transaction through globalLinkage,
 * which answers with a String-keyed map of objects. Boolean checks cover the mail and SMS modem
 * settings and whether SMS, Whatsapp and Line options are shown.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkage4LineContactItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageItem;
import com.quanetia.zkbiosecurity.ele.vo.EleGlobalLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.ele.vo.EleTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 全局联动 Service
 */
public interface EleGlobalLinkageService extends BaseService {

	/**
	 * 保存全局联动信息.
	 * 
	 */
	EleGlobalLinkageItem saveItem(EleGlobalLinkageItem entity);

	/**
	 * 根据条件获取全局联动信息.
	 * 
	 */
	public List<EleGlobalLinkageItem> getByCondition(EleGlobalLinkageItem item);

	/**
	 * 根据Id获取全局联动信息.
	 * 
	 */
	public EleGlobalLinkageItem getItemById(String id);

	/**
	 * 检查邮箱服务器参数是否正确
	 *
	 * @return
	 */
	public boolean checkMailParam();

	public String getLinkTriggerOpt(String id);

	void delPerson(String personId, String linkageId);

	void addPerson(String personId, String linkageId);

	/**
	 * Takes the event type, an int trigger option, the transaction and a map of cached terminals
	 * that the caller must supply.
	 */
	Map<String, Object> globalLinkage(String type, int triggerOpt, EleTransactionItem modelItem, Map<String, String> sysCacheTerminals);

	String getInputFilterIds(List<Integer> list, List<String> inputDevIds);

	void setGlobalLinkageStatus(String linkageId, boolean isEnabled);

	/***
	 * 根据设备ID删除联动配置
	 *
	 * @param devId
	 */
	void delGlinkByDevId(String devId);

	/**
	 * 检查短信猫参数是否正确
	 *
	 * @return
	 */
	public boolean checkSMSModemParam();

    boolean checkShowSMS();

	boolean checkShowWhatsapp();

    boolean checkShowLine();

    List<EleGlobalLinkage4LineContactItem> getLineContactsByContactIds(String contacts);

    Pager getNoExistLineContacts(EleGlobalLinkageSelectContactItem item, int pageIndex, int rowNum);

    /**
     * 检查各个触发详细配置项是否为空
     * @param groupIds
     * @param deviceIds
     * @param selectDeviceTypeIds
     * @return
     */
	ZKResultMsg checkGlobalTriggerOpt(String groupIds, String deviceIds, String selectDeviceTypeIds);

    /**
     * 名称是否存在
     * @param name
     * @return
     */
    boolean isExistLinkageName(String name);

    /**
     * The current time is passed in rather than read inside, so a caller can check a linkage's
     * time segment against any fixed Date.
     */
    boolean checkTimeSeg(Date now, String id);

}
