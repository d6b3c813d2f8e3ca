/*
 * Serves the transaction event page, its paged grid list and an Excel export. The list and the
 * export both narrow their query to the logged-in user when the session maps to a user id, so both
 * show the same scope of rows.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ene.remote.EneTransactionEventRemote;
import com.quanetia.zkbiosecurity.ene.service.EneTransactionService;
import com.quanetia.zkbiosecurity.ene.vo.EneTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EneTransactionEventController extends ExportController implements EneTransactionEventRemote {

	@Autowired
	private EneTransactionService eneTransactionService;
	@Autowired
	private AuthUserService authUserService;
	
	@RequiresPermissions(value = "ene:transactionEvent")
	public ModelAndView index() {
		return new ModelAndView("ene/transaction/eneTransactionEvent");
	}
	
	@RequiresPermissions(value = "ene:transactionEvent:refresh")
	public DxGrid list(EneTransactionItem condition) {
		// The user id is found from the session id. When it is blank, the condition's userId is
		// left as bound.
		String sessionId = request.getSession().getId();
		String userId = authUserService.getUserIdBySessionId(sessionId);
		if(StringUtils.isNotBlank(userId)) {
			condition.setUserId(userId);
		}
		Pager pager = eneTransactionService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions(value = "ene:transactionEvent:export")
	@LogRequest(module = "ene_module", object = "ene_transaction_event", opType = "common_op_export", opContent = "common_op_export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// Export builds its own condition and fills it through the inherited setConditionValue,
		// instead of taking one bound as a parameter like list does.
		EneTransactionItem eneTransactionItem = new EneTransactionItem();
		this.setConditionValue(eneTransactionItem);
		
		// This uses the request passed into export, applying the same user narrowing as list.
		String sessionId = request.getSession().getId();
		String userId = authUserService.getUserIdBySessionId(sessionId);
		if(StringUtils.isNotBlank(userId)) {
			eneTransactionItem.setUserId(userId);
		}
		// Only rows between the inherited begin and end indexes are fetched and written to the
		// spreadsheet.
		List<EneTransactionItem> itemList = eneTransactionService.getItemData(EneTransactionItem.class, eneTransactionItem, this.getBeginIndex(), this.getEndIndex());
		excelExport(itemList, EneTransactionItem.class);
	}
}
