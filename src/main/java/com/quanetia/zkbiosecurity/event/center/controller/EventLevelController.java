/*
 * Admin web handlers for event levels, bound through the EventLevelRemote interface. Each handler
 * is gated by an event:center:level permission, except the two validators and getEventLeaveTree.
 * The index and edit handlers return views, while save, list and delete go through
 * EventLevelService. Delete turns the service's JSON report of levels it did not remove into one
 * localized message.
 */
package com.quanetia.zkbiosecurity.event.center.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.remote.EventLevelRemote;
import com.quanetia.zkbiosecurity.event.center.service.EventLevelService;
import com.quanetia.zkbiosecurity.event.center.vo.EventLevelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EventLevelController extends BaseController implements EventLevelRemote {
	@Autowired
	private EventLevelService eventLevelService;

	@Override
	@RequiresPermissions(value = { "event:center:level" })
	public ModelAndView index() {
		return new ModelAndView("eventCenter/level/eventLevel");
	}

	@Override
	@RequiresPermissions(value = { "event:center:level:edit" })
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			// With an id, the current level is placed in the "item" request attribute for the edit
			// view; without one, the view gets no item.
			request.setAttribute("item", eventLevelService.getItemById(id));
		}
		return new ModelAndView("eventCenter/level/editEventLevel");
	}

	@Override
	@RequiresPermissions(value = { "event:center:level:edit" })
	public ZKResultMsg save(EventLevelItem item) {
		ZKResultMsg res = new ZKResultMsg();
		eventLevelService.saveItem(item);

		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = { "event:center:level:refresh" })
	public DxGrid list(EventLevelItem condition) {
		Pager pager = eventLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
		// Paging numbers come from getPageNo and getPageSize, and the condition's runtime class is
		// passed to GridUtil.convert as the row type.
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions(value = { "event:center:level:del" })
	public ZKResultMsg delete(String ids) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		String msg = "";
		// Each non-blank entry, "inUseLevel" or "isInitLevel", is formatted into its own localized
		// %s template, and the two texts are concatenated in that order; when only inUseLevel is
		// set, the message is just the event_level_isInUse text.
		JSONObject delResult = eventLevelService.deleteEventLevel(ids);
		String inUseLevel = delResult.getString("inUseLevel");
		if (StringUtils.isNotBlank(inUseLevel)) {
			msg += String.format(I18nUtil.i18nCode("event_level_isInUse"), inUseLevel);
		}
		String isInitLevel = delResult.getString("isInitLevel");
		if (StringUtils.isNotBlank(isInitLevel)) {
			msg += String.format(I18nUtil.i18nCode("event_level_isInit"), isInitLevel);
		}
		// If neither entry is present, the new ZKResultMsg keeps its default message.
		if (StringUtils.isNotBlank(msg)) {
			resultMsg.setMsg(msg);
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	@Override
	public Boolean validName(String levelName) {
		// Returns false when a level with this name already exists and true otherwise, including
		// for a blank name, so true means the name is not taken.
		boolean isNameExist = true;
		if (StringUtils.isNotBlank(levelName)) {
			EventLevelItem eventLevelItem = eventLevelService.getItemByLevelName(levelName);
			if (Objects.nonNull(eventLevelItem)) {
				isNameExist = false;
			}
		}
		return isNameExist;
	}

	@Override
	public Boolean validLevelVal(String levelVal) {
		boolean isValExist = true;
		if (StringUtils.isNotBlank(levelVal)) {
			EventLevelItem eventLevelItem = eventLevelService.getItemByLevelVal(levelVal);
			if (Objects.nonNull(eventLevelItem)) {
				isValExist = false;
			}
		}
		return isValExist;
	}

	@Override
	public ZKResultMsg getEventLeaveTree() {
		// Delegates directly, and the result is not passed through I18nUtil.i18nMsg.
		return eventLevelService.getEventLeaveTree();
	}
}
