/*
 * Manages card transaction records. index renders the page with the card mode setting. edit
 * preloads an item when an id is given. save and delete pass through to the service, are recorded
 * by @LogRequest, and return a translated empty result message. list pages through the
 * auth-filtered query. export builds a filter from the request, overrides its check and convey
 * times with dates parsed from the queryConditions parameter, and writes the matching rows to a
 * spreadsheet.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosTransactionCardRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionCardService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosTransactionCardController extends ExportController implements PosTransactionCardRemote {

	@Autowired
	private PosTransactionCardService posTransactionCardService;
	@Autowired
	private PosSystemParamService posSystemParamService;

	@Override
	@RequiresPermissions("pos:transactionCard")
	public ModelAndView index() {
		HashMap<String, String> param = new HashMap<String, String>();
		// getDoubleCash must return a non-null Integer, because toString is called on it before
		// the view receives "cardModel".
		Integer cardModel = posSystemParamService.getDoubleCash();
		param.put("cardModel", cardModel.toString());
		return new ModelAndView("pos/transactionCard/posTransactionCard", param);
	}

	@Override
	@RequiresPermissions("pos:transactionCard:edit")
	public ModelAndView edit(String id) {
		// A blank or missing id leaves the "item" attribute unset, so the edit view opens with no
		// preloaded record.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", posTransactionCardService.getItemById(id));
		}
		return new ModelAndView("pos/transactionCard/editPosTransactionCard");
	}

	@Override
	@RequiresPermissions("pos:transactionCard:edit")
	@LogRequest(module = "pos_module", object = "pos_transactionCard", opType = "common_op_new", requestParams = "personPin", opContent = "pos_card_personNum")
	public ZKResultMsg save(PosTransactionCardItem item) {
		// The reply starts empty and is translated only after saveItem returns; if saveItem
		// throws, no message is built.
		ZKResultMsg res = new ZKResultMsg();
		posTransactionCardService.saveItem(item);

		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("pos:transactionCard:refresh")
	public DxGrid list(PosTransactionCardItem codition) {
		// Unlike the backup list, this query also receives getLimitCount, and the grid conversion
		// also receives getPageList.
		Pager pager = posTransactionCardService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId(), getLimitCount());
		return GridUtil.convert(pager, codition.getClass(), getPageList());
	}

	@Override
	@RequiresPermissions("pos:transactionCard:del")
	@LogRequest(module = "pos_module", object = "pos_transactionCard", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		posTransactionCardService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("pos:transactionCard:export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws IllegalAccessException, InvocationTargetException {
		// A missing parameter becomes "", which splits into one empty piece that the "=" check
		// skips. "%20" is turned back into a space so that date-time values keep the gap between
		// date and time. Each "&"-separated pair is then split on "=".
		String queryCondition = request.getParameter("queryConditions");
		String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
		PosTransactionCardItem posTransactionCardItem = new PosTransactionCardItem();
		setConditionValue(posTransactionCardItem);
		// One variable is reused for both parsed dates; each branch assigns it right before use.
		Date date;
		for (String condition : conditionAry) {
			if (!condition.contains("="))
				continue;
			String[] strAry = condition.split("=");
			// A pair such as "checkTime=" splits into a single element, because String.split drops
			// trailing empty strings, so it is skipped. In "a=b=c", only "b" is read as the value.
			if (strAry.length < 2)
				continue;
			// Only these two keys are read here, both in the YYYY_MM_DD_HH_MM_SS style. They are
			// set after setConditionValue, so they replace anything it put in those fields.
			if ("checkTime".equals(strAry[0])) {
				date = DateUtil.stringToDate(strAry[1], DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
				posTransactionCardItem.setCheckTime(date);
			} else if ("conveyTime".equals(strAry[0])) {
				date = DateUtil.stringToDate(strAry[1], DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
				posTransactionCardItem.setConveyTime(date);
			}
		}
		List<PosTransactionCardItem> intemList = posTransactionCardService.loadListByAuthFilter(posTransactionCardItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		// With two or more rows, the last one is removed before export; a single row, or an empty
		// list, is exported as it is.
		if (intemList.size() > 1) {
			intemList.remove(intemList.size() - 1);
		}
		excelExport(intemList, PosTransactionCardItem.class);
	}

}
