/*
 * Declares lookup, saving and initialisation of alert templates, two boolean checks, and a
 * SelectItem list for pickers. setChosenName fills names into the item passed in rather than
 * returning a new one.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisAlertTemplateItem;

import java.util.List;

public interface VisAlertTemplateService extends BaseService {

	VisAlertTemplateItem getItemById(String id);

	List<VisAlertTemplateItem> getByCondition(final VisAlertTemplateItem visAlertTemplateItem);

	VisAlertTemplateItem saveItem(VisAlertTemplateItem visAlertTemplateItem);

	VisAlertTemplateItem initData(VisAlertTemplateItem visAlertTemplateItem);

	/**
	 * 根据模板名称获取
	 * @param name
	 * @return
	 */
	VisAlertTemplateItem getItemByName(String name);
	/**
	 * isInitiator arrives as a String, not a boolean, alongside the area and reservation ids used
	 * to narrow the list.
	 */
	List<SelectItem> getAlertTemplateList(String areaId, String reservationId, String isInitiator);
	/**
	 * Returns a ZKResultMsg, so the caller learns the outcome from the message rather than an
	 * exception type in the signature.
	 */
	ZKResultMsg delFilterInit(String id);

	boolean checkShowSMS();

	boolean checkShowWhatsapp();
	/** puts the names of the template's chosen persons into the item */
	void setChosenName(VisAlertTemplateItem item);
}
