/*
 * Serves the backup transaction screen. index renders the page with the card mode setting. list
 * pages through records with the service's auth-filtered query, keyed by the session id. export
 * writes the rows that match the request's conditions to a spreadsheet. correct passes the
 * selected ids to the service and returns its result message unchanged.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosTransactionBakRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionBakService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionBakItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosTransactionBakController extends ExportController implements PosTransactionBakRemote {

	@Autowired
	private PosTransactionBakService posTransactionBakService;
	@Autowired
	private PosSystemParamService posSystemParamService;

	@RequiresPermissions("pos:transactionBak")
	@Override
	public ModelAndView index() {
		HashMap<String, String> param = new HashMap<String, String>();
		// The Integer from getDoubleCash is turned into a string for the view under "cardModel";
		// if the service returned null, toString would throw here.
		Integer cardModel = posSystemParamService.getDoubleCash();
		param.put("cardModel", cardModel.toString());
		return new ModelAndView("pos/transactionBak/posTransactionBak", param);
	}

	@Override
	@RequiresPermissions("pos:transactionBak:refresh")
	public DxGrid list(PosTransactionBakItem codition) {
		// Page number and size come from the inherited controller for the current request, and the
		// session id lets the service narrow rows to what the caller may see.
		Pager pager = posTransactionBakService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("pos:transaction:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		PosTransactionBakItem posTransactionBakItem = new PosTransactionBakItem();
		// setConditionValue fills the new item from the request, and that item becomes the query
		// filter; the begin and end indexes bound which rows go into the file.
		setConditionValue(posTransactionBakItem);
		List<PosTransactionBakItem> itemList = posTransactionBakService.loadListByAuthFilter(posTransactionBakItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		excelExport(itemList, PosTransactionBakItem.class);
	}

	@Override
	@RequiresPermissions("pos:transactionBak:correct")
	public ZKResultMsg correct(String ids) {
		return posTransactionBakService.correct(ids);
	}
}
