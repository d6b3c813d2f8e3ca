/*
 * Backs the transaction (event) configuration pages: index and edit views, and delete passed to
 * EsdcTransactionConfigService. The remaining methods turn configuration records into SelectItem
 * options, each with the event type as value and the event name as text. One returns all records,
 * one returns the single record with a given id, and one returns all records behind a fixed
 * leading entry.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcTransactionConfigRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTransactionConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcTransactionConfigController extends BaseController implements EsdcTransactionConfigRemote {

	@Autowired
	private EsdcTransactionConfigService esdcTransactionConfigService;

	@Override
	@RequiresPermissions("esdc:transactionconfig")
	public ModelAndView index() {
		return new ModelAndView("esdc/transactionconfig/esdcTransactionConfig");
	}

	@Override
	@RequiresPermissions("esdc:transactionconfig:edit")
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", esdcTransactionConfigService.getItemById(id));
		}
		return new ModelAndView("esdc/transactionconfig/editEsdcTransactionConfig");
	}

	@Override
	@RequiresPermissions("esdc:transactionconfig:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		esdcTransactionConfigService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	/**
	 * 获取事件类型select选项
	 * @param eventName
	 * @return
	 */
	@Override
	public ZKResultMsg getTransactionConfigList(int eventName) {
		EsdcTransactionConfigItem condition = new EsdcTransactionConfigItem();
		// An empty condition sets no filter field, so the options follow whatever getByCondition
		// returns for it, in that order.
		List<EsdcTransactionConfigItem> esdcLabelItemList = esdcTransactionConfigService.getByCondition(condition);
		List<SelectItem> selectItems = new ArrayList<>();
		SelectItem selectItem = null;
		// A new SelectItem is created for each record, so no option is shared between list
		// entries.
		for (EsdcTransactionConfigItem esdcTransactionConfigItem : esdcLabelItemList) {
			selectItem = new SelectItem();
			selectItem.setValue(esdcTransactionConfigItem.getEventType());
			selectItem.setText(esdcTransactionConfigItem.getEventName());
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}

	/**
	 * 获取事件类型select选项
	 * @param id
	 * @return
	 */
	@Override
	public ZKResultMsg getTransactionById(String id){
		// Returns a list holding one option built from the record with this id, the same shape the
		// list endpoints give.
		EsdcTransactionConfigItem esdcTransactionConfigItem = esdcTransactionConfigService.getItemById(id);
		List<SelectItem> selectItems = new ArrayList<>();
		SelectItem selectItem = new SelectItem();
		selectItem.setValue(esdcTransactionConfigItem.getEventType());
		selectItem.setText(esdcTransactionConfigItem.getEventName());
		selectItems.add(selectItem);
		return new ZKResultMsg(selectItems);
	}

	/**
	 * 获取事件类型select选项
	 * @return
	 */
	public ZKResultMsg getTransaction(){
		EsdcTransactionConfigItem condition = new EsdcTransactionConfigItem();
		List<EsdcTransactionConfigItem> esdcLabelItemList = esdcTransactionConfigService.getByCondition(condition);
		List<SelectItem> selectItems = new ArrayList<>();
		SelectItem selectItem = new SelectItem();
		// A fixed option with an empty value is added before the configured event types, so it
		// always comes first, even when there are no records.
		selectItem.setText("全部");
		selectItem.setValue("");
		selectItems.add(selectItem);
		// Each record then adds one option, in the order the service returned them.
		for (EsdcTransactionConfigItem esdcTransactionConfigItem : esdcLabelItemList) {
			selectItem = new SelectItem();
			selectItem.setValue(esdcTransactionConfigItem.getEventType());
			selectItem.setText(esdcTransactionConfigItem.getEventName());
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}
}
