/*
 * Manages outer transaction records. It opens an edit view, saves and deletes records, shows a
 * paged grid, and opens a detail view whose grid lists the details of one transaction. Save and
 * delete are logged through LogRequest and answer with an i18n-processed ZKResultMsg. The Excel
 * export loads rows by begin and end index and appends one total row before writing.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOuterTransactionRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDOuterTransactionDetailService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOuterTransactionService;
import com.quanetia.zkbiosecurity.posid.service.PosIDSystemParamService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOuterTransactionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDOuterTransactionController extends ExportController implements PosIDOuterTransactionRemote {

	@Autowired
	private PosIDOuterTransactionService posIDOuterTransactionService;

	@Autowired
	private PosIDSystemParamService posIDSystemParamService;

	@Autowired
	private PosIDOuterTransactionDetailService posIDOuterTransactionDetailService;

	@RequiresPermissions("posid:outerTransaction")
	@Override
	public ModelAndView index() {
		return new ModelAndView("posid/outerTransaction/posIDOuterTransaction");
	}

	@RequiresPermissions("posid:outerTransaction:edit")
	@Override
	public ModelAndView edit(String id) {
		// A blank or null id skips the lookup, so the edit view opens without an item attribute.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", posIDOuterTransactionService.getItemById(id));
		}
		return new ModelAndView("posid/outerTransaction/editPosIDOuterTransaction");
	}

	@RequiresPermissions("posid:outerTransaction:edit")
	@LogRequest(module = "posid_module", object = "posid_transaction", opType = "common_op_new", requestParams = "personPin", opContent = "posid_card_personNum")
	@Override
	public ZKResultMsg save(PosIDOuterTransactionItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The result of saveItem is not checked, and any exception it throws propagates. Otherwise
		// an empty ZKResultMsg is passed through I18nUtil.i18nMsg.
		posIDOuterTransactionService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("posid:outerTransaction:refresh")
	@Override
	public DxGrid list(PosIDOuterTransactionItem codition) {
		// The grid passes the bound condition, paging values and session id to the service
		// unchanged.
		Pager pager = posIDOuterTransactionService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),
				request.getSession().getId());
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions("posid:outerTransaction:del")
	@Override
	@LogRequest(module = "posid_module", object = "posid_transaction", opType = "common_op_del", requestParams = "ids", opContent = "posid_common_id")
	public ZKResultMsg delete(String ids) {
		// The ids string is passed to the service as received, without splitting or checks here.
		posIDOuterTransactionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());

	}

	@Override
	public ModelAndView showDetailIndex(String transactionId) {
		HashMap<String, String> param = new HashMap<>();

		Integer.valueOf(posIDSystemParamService.getDoubleCash());
		// Only the transaction id goes into the model for the detail view.
		param.put("transactionId", transactionId);
		return new ModelAndView("posid/outerTransaction/posIDOuterTransactionDetail", param);
	}

	@Override
	public DxGrid showDetailList(String transactionId) {
		PosIDOuterTransactionDetailItem posIDOuterTransactionDetailItem = new PosIDOuterTransactionDetailItem();
		// The condition is built fresh with only the transaction id, so the detail grid ignores
		// any other filter sent with the request.
		posIDOuterTransactionDetailItem.setOutertransactionId(transactionId);
		Pager pager = posIDOuterTransactionDetailService.getItemsByPage(posIDOuterTransactionDetailItem, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, posIDOuterTransactionDetailItem.getClass());
	}

	@RequiresPermissions("posid:outerTransaction:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws IllegalAccessException, InvocationTargetException {
		PosIDOuterTransactionItem posIDOuterTransactionItem = new PosIDOuterTransactionItem();
		setConditionValue(posIDOuterTransactionItem);
		
		List<PosIDOuterTransactionExportItem> posIDOuterTransactionExportItemList = posIDOuterTransactionService
				.loadListByAuthFilter(posIDOuterTransactionItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
		
	    // An empty export gets no total row.
	    if(posIDOuterTransactionExportItemList.size() > 0)
        {
        	PosIDOuterTransactionExportItem sumItem = new PosIDOuterTransactionExportItem();
            Double sumMoney = 0d;
            for (PosIDOuterTransactionExportItem item : posIDOuterTransactionExportItemList)
            {
                //类型为9的记录不计入合计
                if(item.getTypeName() != 9) {
                    // Each addition goes through BigDecimal and is rounded to two places HALF_UP.
                    // For example, money values 10.1 then 2.255 give 10.1, then 12.355, which
                    // rounds to 12.36.
                    sumMoney = BigDecimal.valueOf(item.getMoney()).add(BigDecimal.valueOf(sumMoney)).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                }
            }
            // The total row has id "-1" and a label taken from i18n code posid_countTable_total in
            // the wxAlipay column. Because it is added after the loop, it is the last row written.
            sumItem.setId("-1");
            sumItem.setWxAlipay(I18nUtil.i18nCode("posid_countTable_total"));
            sumItem.setMoney(sumMoney);
            posIDOuterTransactionExportItemList.add(sumItem);
        }
        
		excelExport(posIDOuterTransactionExportItemList, PosIDOuterTransactionExportItem.class);
	}
}
