/*
 * Manages consumption time segments. index and edit open the pages, and save and delete change
 * records through PosSplitTimeService. list returns one page of segments for a grid.
 * checkSplitTimeseg lets the edit form ask the service to check a proposed start and end time
 * before saving. Save and the check both send a validity flag read from the request along with the
 * item data.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosSplitTimeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosSplitTimeService;
import com.quanetia.zkbiosecurity.pos.vo.PosSplitTimeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosSplitTimeController extends BaseController implements PosSplitTimeRemote {

	@Autowired
	private PosSplitTimeService posSplitTimeService;

	@Override
	@RequiresPermissions(value = "pos:splitTime")
	public ModelAndView index() {
		return new ModelAndView("pos/splitTime/posSplitTime");
	}

	@Override
	@RequiresPermissions(value = "pos:splitTime:edit")
	public ModelAndView edit(String id) {
		// A blank id means a new segment: the view gets no "item" attribute and the form opens
		// empty.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", posSplitTimeService.getItemById(id));
		}
		return new ModelAndView("pos/splitTime/editPosSplitTime");
	}

	@Override
	@RequiresPermissions(value = "pos:splitTime:edit")
	@LogRequest(module = "pos_module", object = "pos_leftMenu_splitTime", opType = "common_op_new", requestParams = "name", opContent = "pos_splitTime_name")
	public ZKResultMsg save(PosSplitTimeItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// parseBoolean yields true only for "true" in any letter case; a missing parameter or any
		// other text gives false.
		boolean oldIsValid = Boolean.parseBoolean(request.getParameter("oldIsValid"));
		posSplitTimeService.saveItem(item, oldIsValid);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = "pos:splitTime:refresh")
	public DxGrid list(PosSplitTimeItem codition) {
		// Page number and size come from the inherited paging helpers; the condition object
		// carries the filter fields.
		Pager pager = posSplitTimeService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions(value = "pos:splitTime:del")
	@LogRequest(module = "pos_module", object = "pos_leftMenu_splitTime", opType = "common_op_del", requestParams = "ids", opContent = "pos_common_id")
	public ZKResultMsg delete(String ids) {
		// The raw ids string goes straight to the service, which handles any splitting of several
		// ids.
		posSplitTimeService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg checkSplitTimeseg() {
		String id = request.getParameter("splitTimeId");
		String startStr = request.getParameter("startTime");
		String endStr = request.getParameter("endTime");
		// As in save, only "true" in any case counts as valid, and anything else, including a
		// missing value, counts as false.
		boolean valid = Boolean.parseBoolean(request.getParameter("isValid"));
		return posSplitTimeService.checkTimeseg(id, startStr, endStr, valid);
	}

}
