/*
 * Serves the screens and endpoints for managing notification contacts: a listing page, a paged
 * grid, an edit form, save, delete, a list of all contacts and a uniqueness check on the contact
 * value. Each method passes its work to LineContactService. Results come back as ModelAndView
 * views, a DxGrid converted from the service's Pager, a ZKResultMsg passed through I18nUtil, or a
 * "true"/"false" string.
 */
package com.quanetia.zkbiosecurity.line.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.line.remote.LineContactRemote;
import com.quanetia.zkbiosecurity.line.service.LineContactService;
import com.quanetia.zkbiosecurity.line.vo.LineContactItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @FileName: LineContactController.java
 */
@Controller
public class LineContactController extends BaseController implements LineContactRemote {

	@Autowired
	private LineContactService lineContactService;

	@RequiresPermissions("line:notification:setContact")
	public ModelAndView index() {
		return new ModelAndView("line/contact/lineContact");
	}

	public DxGrid list(LineContactItem condition) {
		// Page number and size come from BaseController helpers, and the condition filters the
		// page.
		Pager pager = lineContactService.getItemsByPage(condition, getPageNo(), getPageSize());
		// Converts using the condition's runtime class, so a null condition throws
		// NullPointerException here.
		return GridUtil.convert(pager, condition.getClass());
	}

	public ModelAndView edit(String id) {
		// A blank or null id renders the same form with no item attribute set.
		if (StringUtils.isNotBlank(id)) {
			LineContactItem item = lineContactService.getItemById(id);
			request.setAttribute("item", item);
		}
		return new ModelAndView("line/contact/editLineContact");
	}

	@RequiresPermissions("line:notification:setContact")
	@LogRequest(module = "system_module", object = "line_notification", opType="common_op_edit", requestParams = "contact", opContent = "system_systemClient_contacts")
	public ZKResultMsg save(LineContactItem item) {
		ZKResultMsg res = new ZKResultMsg();
		lineContactService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("line:notification:setContact")
	@LogRequest(module = "system_module", object = "line_notification", opType="common_op_del", requestParams = "contact", opContent = "system_systemClient_contacts")
	public ZKResultMsg del(String ids) {
		// Blank ids skip the service call but still return the localized success message.
		if (StringUtils.isNotBlank(ids)) {
			lineContactService.deleteByIds(ids);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	public ZKResultMsg getContactList() {
		return new ZKResultMsg(lineContactService.getContactList());
	}

	public String validName(String contact) {
		LineContactItem item = lineContactService.getItemByContact(contact);
		// Gives "true" when no contact matches, meaning the value is still unused, and "false" on
		// a duplicate; the boolean is returned as text.
		boolean rs = item == null ? true : false;
		return rs + "";
	}
}
