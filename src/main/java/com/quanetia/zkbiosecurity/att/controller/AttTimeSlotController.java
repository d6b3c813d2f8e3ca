/*
 * Serves the web endpoints for attendance time slots: choosing and filling the edit page, saving,
 * paging, deleting with a relation check, checking names, and managing a slot's break times. Each
 * method passes its work to AttTimeSlotService and returns a view, a DxGrid, a tree, a string or a
 * ZKResultMsg. Only edit uses AttRuleService, to put the attendance parameters on the page.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.constants.AttConstant;
import com.quanetia.zkbiosecurity.att.remote.AttTimeSlotRemote;
import com.quanetia.zkbiosecurity.att.service.AttRuleService;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttTimeSlotItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 *  考勤时段 - 控制器
 *
 */
@Controller
public class AttTimeSlotController extends BaseController implements AttTimeSlotRemote {

	@Autowired
	private AttTimeSlotService attTimeSlotService;

	@Autowired
	private AttRuleService attRuleService;

	@RequiresPermissions("att:timeSlot")
	public ModelAndView index() {
		return new ModelAndView("att/timeSlot/attTimeSlot");
	}

	@RequiresPermissions("att:timeSlot:edit")
	public ModelAndView edit(String id) {
		// For a new slot the period type comes from the request; for an existing one it is
		// replaced by the stored value.
		String periodType = request.getParameter("periodType");

		if (StringUtils.isNotBlank(id)) {
			AttTimeSlotItem item = attTimeSlotService.getItemById(id);
			// The + "" concatenation turns a null period type into "null", which opens the elastic
			// editor.
			periodType = item.getPeriodType() + "";
			request.setAttribute("item", item);
		}
		Map<String, String> attParams = attRuleService.getAttParams();
		request.setAttribute("attParams", attParams);

		// Only "0" opens the normal editor; every other value, including a missing one, opens the
		// elastic editor.
		if ("0".equals(periodType)) {
			return new ModelAndView("att/timeSlot/editAttTimeSlot");
		} else {
			return new ModelAndView("att/timeSlot/editAttTimeSlotElastic");
		}
	}

	@LogChangeRequest(module = "att_module", object = "att_leftMenu_timeSlot", opType = "common_op_edit", vo = AttTimeSlotItem.class, service = AttTimeSlotService.class)
	@RequiresPermissions("att:timeSlot:edit")
	public ZKResultMsg save(AttTimeSlotItem item) {
		attTimeSlotService.saveItem(item);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	@RequiresPermissions("att:timeSlot:refresh")
	public DxGrid list(AttTimeSlotItem condition) {
		Pager pager = attTimeSlotService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@LogRequest(module = "att_module", object = "att_leftMenu_timeSlot", opType = "common_op_del", requestParams = "names", opContent = "common_name")
	@RequiresPermissions("att:timeSlot:del")
	public ZKResultMsg delete(String ids) {
		// If isExistFkData reports related data for the given ids, nothing is deleted and the
		// failure key is returned.
		if (attTimeSlotService.isExistFkData(ids)) {
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_common_relationDataCanNotDel"));
		}
		attTimeSlotService.deleteByIds(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	public String validName(String periodName) {
		// Returns the text "true" when the name is unused and "false" when it is taken, which
		// suits a form's remote check.
		boolean rs = !attTimeSlotService.existsByPeriodName(periodName);
		return rs + "";
	}

	public DxGrid breakTimeList(AttTimeSlotBreakTimeItem condition) {
		Pager pager = attTimeSlotService.findBreakTimeListByTimeSlotId(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	public ZKResultMsg addBreakTime(String timeSlotId, String breakTimeIds) {
		// The service's result string becomes the message and is then translated.
		String result = attTimeSlotService.addBreakTime(timeSlotId, breakTimeIds);
		return I18nUtil.i18nMsg(new ZKResultMsg(result));
	}

	public ZKResultMsg delBreakTime(String timeSlotId, String breakTimeIds) {
		attTimeSlotService.delBreakTime(timeSlotId, breakTimeIds);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	public ZKResultMsg countSegmentTime(String timeSlotId, String breakTimeArray) {
		int timeLong = attTimeSlotService.countSegmentTime(timeSlotId, breakTimeArray);
		// The computed time is returned as data without i18n wrapping.
		return new ZKResultMsg(timeLong);
	}

	public ZKResultMsg timeJudgment(String timeSlotId, String toWorkTime, String offWorkTime) {
		String result = attTimeSlotService.timeJudgment(timeSlotId, toWorkTime, offWorkTime);
		return I18nUtil.i18nMsg(new ZKResultMsg(result));
	}

	public ZKResultMsg breakTimeIsInWorkTime(String breakTimeListStr, String toWorkTime, String offWorkTime) {
		String result = attTimeSlotService.breakTimeIsInWorkTime(breakTimeListStr, toWorkTime, offWorkTime);
		return I18nUtil.i18nMsg(new ZKResultMsg(result));
	}

	public ZKResultMsg getNormalList() {
		AttTimeSlotItem attTimeSlotItem = new AttTimeSlotItem();
		// Only normal-type slots match this condition, while getAllList passes an empty condition.
		attTimeSlotItem.setPeriodType(AttConstant.PERIODTYPE_NORMAL);
		List<AttTimeSlotItem> attTimeSlotItemList = attTimeSlotService.getByCondition(attTimeSlotItem);
		return new ZKResultMsg(attTimeSlotItemList);
	}

	@Override
	public TreeItem getTree() {
		return attTimeSlotService.getTree();
	}

	public ZKResultMsg getAllList() {
		// An item with no fields set is passed as the condition, to fetch every time slot.
		List<AttTimeSlotItem> attTimeSlotItemList = attTimeSlotService.getByCondition(new AttTimeSlotItem());
		return new ZKResultMsg(attTimeSlotItemList);
	}
}
