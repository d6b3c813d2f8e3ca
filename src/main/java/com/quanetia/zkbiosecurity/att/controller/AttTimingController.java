/*
 * Manages timed attendance calculation entries: the page, the edit form, saving, the list,
 * deleting, enabling, disabling and a duplicate check. Ids arrive as one comma-separated string.
 * The delete and disable methods share a guard that runs before the service call. It looks up
 * entries with calculation frequency "0" whose ids are outside the selection, and it throws when
 * none are found, so nothing changes. The enable method does no such check. Each mutating method
 * returns an empty ZKResultMsg passed through I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttTimingRemote;
import com.quanetia.zkbiosecurity.att.service.AttTimingService;
import com.quanetia.zkbiosecurity.att.vo.AttTimingItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttTimingController extends BaseController implements AttTimingRemote {

	@Autowired
	private AttTimingService attTimingService;


	@Override
	@RequiresPermissions("att:timing")
	public ModelAndView index() {
		return new ModelAndView("att/timing/attTiming");
	}

	@Override
	@RequiresPermissions("att:timing:edit")
	public ModelAndView edit(String id) {
		// With a blank id, no "item" attribute is set, and the form opens empty for a new entry.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", attTimingService.getItemById(id));
		}
		return new ModelAndView("att/timing/editAttTiming");
	}

	@Override
	@RequiresPermissions("att:timing:edit")
	@LogRequest(module = "att_module",object = "att_leftMenu_timingCalculation",opType = "common_op_edit",requestParams = "calcFrequency",opContent = "att_timingcalc_timeCalcFrequency")
	public ZKResultMsg save(String calcFrequency, AttTimingItem item) {
		ZKResultMsg res = new ZKResultMsg();
		attTimingService.saveItem(item);
		// The result carries no data, so the caller only receives the message from
		// I18nUtil.i18nMsg.
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("att:timing:refresh")
	public DxGrid list(AttTimingItem condition){
		Pager pager = attTimingService.getItemsByPage(condition, getPageNo(),getPageSize());
		return GridUtil.convert(pager,condition.getClass());
	}

	@Override
	@RequiresPermissions("att:timing:del")
	@LogRequest(module = "att_module",object = "att_leftMenu_timingCalculation",opType = "common_op_del",requestParams = "timeCalcInterval",opContent = "att_timingcalc_timeCalcInterval")
	public ZKResultMsg delete(String ids) {
		//除所选记录外，至少需保留一条计算频率为"0"的记录
		List<String> idsAry = Arrays.asList(ids.split(","));
		// Example: with ids "3,7", if entries 3 and 7 are the only ones with frequency "0", this
		// returns an empty list and the request is refused.
		List<AttTimingItem> attTimingList = attTimingService.getItemByCalcFrequencyAndIdNotIn("0", idsAry);
		if(attTimingList == null || attTimingList.size() < 1){
			// The error code is "400" and the message key is att_timingcalc_optionTip. The
			// exception stops the method before any deletion.
			throw new ZKBusinessException("400","att_timingcalc_optionTip");
		}
		// The original comma-separated string is passed, not the split list.
		attTimingService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("att:timing:enable")
	@LogRequest(module = "att_module",object = "att_leftMenu_timingCalculation",opType = "common_enable",requestParams = "timeCalcInterval",opContent = "att_timingcalc_timeCalcInterval")
	public ZKResultMsg enable(String ids) {
		// Unlike delete and disable, enabling does not check the frequency "0" entries.
		attTimingService.enable(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("att:timing:disable")
	@LogRequest(module = "att_module",object = "att_leftMenu_timingCalculation",opType = "common_disable",requestParams = "timeCalcInterval",opContent = "att_timingcalc_timeCalcInterval")
	public ZKResultMsg disable(String ids) {
		//除所选记录外，至少需保留一条计算频率为"0"的记录
		List<String> idsAry = Arrays.asList(ids.split(","));
		// This is the same guard as in delete. For example, disabling every remaining frequency
		// "0" entry is refused.
		List<AttTimingItem> attTimingList = attTimingService.getItemByCalcFrequencyAndIdNotIn("0", idsAry);
		if(attTimingList == null || attTimingList.size() < 1){
			throw new ZKBusinessException("400","att_timingcalc_optionTip");
		}
		// This runs only after the guard finds at least one other frequency "0" entry.
		attTimingService.disable(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg isExist(String timeCalcFrequency, String timeCalcInterval) {
		AttTimingItem item = attTimingService.getItemByCalcFrequencyAndCalcInterval(timeCalcFrequency, timeCalcInterval);
		// The data is true when an entry with this exact frequency and interval exists, and false
		// otherwise.
		return I18nUtil.i18nMsg(new ZKResultMsg(item != null));
	}
}
