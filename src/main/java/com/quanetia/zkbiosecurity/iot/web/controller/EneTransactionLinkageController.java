/*
 * Serves the linkage transaction page, its paged grid list and an Excel export through
 * EneTransactionLinkageService. Unlike the event controller, neither list nor export adds a user
 * id to the query, so any filtering comes only from the request's condition values.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ene.remote.EneTransactionLinkageRemote;
import com.quanetia.zkbiosecurity.ene.service.EneTransactionLinkageService;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionLinkageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EneTransactionLinkageController extends ExportController implements EneTransactionLinkageRemote {

	@Autowired
	private EneTransactionLinkageService eneTransactionLinkageService;
	
	@RequiresPermissions(value = "ene:linkageTransaction")
	public ModelAndView index() {
		return new ModelAndView("ene/transaction/eneTransactionLinkage");
	}
	
	@RequiresPermissions(value = "ene:transactionLinkage:refresh")
	public DxGrid list(EneTransactionLinkageItem condition) {
		// The bound condition is paged with the inherited page number and size, and its class is
		// given to GridUtil as the row type.
		Pager pager = eneTransactionLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions(value = "ene:transactionLinkage:export")
	@LogRequest(module = "ene_module", object = "ene_transaction_linkage", opType = "common_op_export", opContent = "common_op_export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		EneTransactionLinkageItem eneTransactionLinkageItem = new EneTransactionLinkageItem(); 
		// The export condition is filled through the inherited setConditionValue rather than bound
		// as a method parameter.
		this.setConditionValue(eneTransactionLinkageItem);
		// Only the rows between the inherited begin and end indexes are exported.
		List<EneTransactionLinkageItem> itemList = eneTransactionLinkageService.getItemData(EneTransactionLinkageItem.class, eneTransactionLinkageItem, this.getBeginIndex(), this.getEndIndex());
		excelExport(itemList, EneTransactionLinkageItem.class);
	}
}
