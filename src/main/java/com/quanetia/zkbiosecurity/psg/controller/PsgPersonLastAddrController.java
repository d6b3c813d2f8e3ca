/*
 * Backs the last-location screen: a page view, a paged grid, deletion by ids, clearing all records
 * and an Excel export. Both the grid and the export load rows through
 * loadPersonLastAddrByAuthUserFilter, keyed by the HTTP session id. The grid passes page number,
 * page size and a limit count, while the export passes begin and end indexes from the inherited
 * ExportController. Clearing and exporting are also recorded by the LogRequest annotation.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgPersonLastAddrRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonLastAddrService;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLastAddrItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
* 末次位置Controller
* PsgPersonLastAddrController
 */
@Controller
public class PsgPersonLastAddrController extends ExportController implements PsgPersonLastAddrRemote {

	@Autowired
	private PsgPersonLastAddrService psgPersonLastAddrService;
	
	@Autowired
	private PsgTransactionService psgTransactionService;
	
	@Override
	@RequiresPermissions(value = { "psg:personLastAddr" })
	public ModelAndView index() {
		return new ModelAndView("psg/personLastAddr/psgPersonLastAddr");
	}

	@Override
	@RequiresPermissions(value = { "psg:personLastAddr:refresh" })
	public DxGrid list(PsgPersonLastAddrItem condition) {
		Pager pager = psgPersonLastAddrService.loadPersonLastAddrByAuthUserFilter(request.getSession().getId(), condition, getPageNo(),
				getPageSize(), getLimitCount());
		// getPageList is passed along with the pager, so the grid carries the inherited page-list
		// setting as well as the rows.
		return GridUtil.convert(pager, condition.getClass(), getPageList());
	}

	@Override
	@RequiresPermissions(value = { "psg:personLastAddr:del" })
	public ZKResultMsg del(String ids) {
		psgPersonLastAddrService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions(value = { "psg:personLastAddr:del" })
	@LogRequest(module = "psg_module", object = "psg_trans_lastAddr", opType = "common_op_clearData" ,opContent = "common_op_clearData")
	public ZKResultMsg clearData() {
		// Removes every last-location record, not just those matching a filter.
		psgPersonLastAddrService.deleteAllData();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions(value = { "psg:personLastAddr:export" })
	@LogRequest(module = "psg_module", object = "psg_trans_lastAddr", opType = "common_op_export" ,opContent = "common_op_export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// The filter is rebuilt from request parameters by setConditionValue, since export
		// receives no bound condition object.
		PsgPersonLastAddrItem psgPersonLastAddrItem = new PsgPersonLastAddrItem();
		setConditionValue(psgPersonLastAddrItem);
		// The session id here comes from the request argument, which shadows the inherited field
		// of the same name.
		Pager pager = psgPersonLastAddrService.loadPersonLastAddrByAuthUserFilter(request.getSession().getId(), psgPersonLastAddrItem, getBeginIndex(),
				getEndIndex());
		// The page data is cast to the item type and handed straight to excelExport, which writes
		// the rows using the PsgPersonLastAddrItem class as their type.
		List<PsgPersonLastAddrItem> itemList = (List<PsgPersonLastAddrItem>) pager.getData();
			
		excelExport(itemList, PsgPersonLastAddrItem.class);
	}

}
