/*
 * Serves the notification definition screens: a listing page, a paged grid, an edit form, delete,
 * save, two uniqueness checks and an event-point tree. Each handler that carries
 * RequiresPermissions checks the named permissions. Save and delete also carry LogRequest metadata
 * that names the notificationName parameter. All data work goes through LineNotificationService,
 * and results come back as views, DxGrid pages, I18nUtil-wrapped ZKResultMsg objects or
 * "true"/"false" strings.
 */
package com.quanetia.zkbiosecurity.line.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.line.constants.LineConstants;
import com.quanetia.zkbiosecurity.line.remote.LineNotificationRemote;
import com.quanetia.zkbiosecurity.line.service.LineNotificationService;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @FileName: LineNotificationController.java
 */
@Controller
public class LineNotificationController extends BaseController implements LineNotificationRemote {

	@Autowired
	private LineNotificationService lineNotificationService;

	@RequiresPermissions("line:notification")
	public ModelAndView index() {
		return new ModelAndView("line/notification/lineNotification");
	}

	@RequiresPermissions("line:notification:refresh")
	public DxGrid list(LineNotificationItem condition) {
		// Page number and size come from BaseController helpers, and the condition filters the
		// page.
		Pager pager = lineNotificationService.getItemsByPage(condition, getPageNo(), getPageSize());
		// Uses the condition's runtime class for the conversion, so the condition must not be
		// null.
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("line:notification:edit")
	public ModelAndView edit(String id) {
		// A blank or null id renders the edit view without an item attribute.
		if (StringUtils.isNotBlank(id)) {
			LineNotificationItem item = lineNotificationService.getItemById(id);
			request.setAttribute("item", item);
		}
		return new ModelAndView("line/notification/editLineNotification");
	}

	@RequiresPermissions("line:notification:del")
	@LogRequest(module = "system_module", object = "line_notification", opType="common_op_del", requestParams = "notificationName", opContent = "common_op_del")
	public ZKResultMsg del(String ids) {
		lineNotificationService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions({ "line:notification:edit", "line:notification:add" })
	@LogRequest(module = "system_module", object = "line_notification", opType="common_op_edit", requestParams = "notificationName", opContent = "line_notification_name")
	public ZKResultMsg save(LineNotificationItem item) {
		ZKResultMsg res = new ZKResultMsg();
		lineNotificationService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	public String validName(String notificationName) {
		LineNotificationItem item = lineNotificationService.getItemByName(notificationName);
		// Returns "true" when no notification already uses this name and "false" otherwise, as
		// text.
		boolean rs = item == null ? true : false;
		return rs + "";
	}

	public String validToken(String token) {
		LineNotificationItem item = lineNotificationService.getItemByToken(token);
		// Same check as validName, but matches on the token, so "true" means no notification holds
		// this token yet.
		boolean rs = item == null ? true : false;
		return rs + "";
	}

	public TreeItem getEventPointList(String module) {
		// Starts empty, so a module matching neither constant produces a tree with no children.
		List<TreeItem> treeItems = new ArrayList<TreeItem>();
		// module must be a numeric string, since Short.valueOf throws NumberFormatException on
		// anything else, null included. The parsed Short is compared with equals against each
		// constant in turn.
		if(LineConstants.LINE_NOTIFICATIONTYPE_ACC.equals(Short.valueOf(module))) {
			treeItems = lineNotificationService.getAccDoorItems();
		}else if(LineConstants.LINE_NOTIFICATIONTYPE_ATT.equals(Short.valueOf(module))) {
			treeItems = lineNotificationService.getAttDeviceItems();
		}	
		// The chosen list is wrapped in a single TreeItem built with "0", so the caller always
		// receives one object, even when the list is empty.
		return new TreeItem("0", treeItems);
	}


}
