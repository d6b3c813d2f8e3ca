/*
 * Manages visitor linkage rules: it renders the list and editor, pages, saves, deletes, checks
 * names for uniqueness, and switches rules on or off. Enable and disable share ableLinkage, which
 * saves a partial item holding only an id and the enabled flag through saveVisLinkageItem,
 * separate from saveItem used by the edit form.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisLinkageRemote;
import com.quanetia.zkbiosecurity.vis.service.VisLinkageService;
import com.quanetia.zkbiosecurity.vis.vo.VisLinkageItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisLinkageController extends BaseController implements VisLinkageRemote {

	@Autowired
	private VisLinkageService visLinkageService;

	@RequiresPermissions("vis:linkage")
	@Override
	public ModelAndView index() {
		return new ModelAndView("vis/linkage/visLinkage");
	}

	@RequiresPermissions("vis:linkage:refresh")
	@Override
	public DxGrid list(VisLinkageItem condition) {
		Pager pager = visLinkageService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions({ "vis:linkage:edit", "vis:linkage:add" })
	@Override
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			VisLinkageItem visLinkageItem = visLinkageService.getItemById(id);
			if (visLinkageItem != null) {
				// The stored name goes through I18nUtil.i18nCode before it reaches the form; a
				// missing item leaves no item attribute, so the form opens empty.
				visLinkageItem.setName(I18nUtil.i18nCode(visLinkageItem.getName()));
				request.setAttribute("item", visLinkageItem);
			}
		}
		return new ModelAndView("vis/linkage/editVisLinkage");
	}

	@LogRequest(module = "vis_module", object = "vis_leftMenu_linkage", opType = "common_op_edit", requestParams = {
			"name" }, opContent = "vis_leftMenu_linkage")
	@RequiresPermissions({ "vis:linkage:edit", "vis:linkage:add" })
	@Override
	public ZKResultMsg save(VisLinkageItem item) {
		ZKResultMsg res = new ZKResultMsg();
		visLinkageService.saveItem(item);
		return I18nUtil.i18nMsg(res);

	}

	@Override
	public String validName(String name) {
		// Returns the text "true" when no linkage has this name and "false" when one does.
		VisLinkageItem item = visLinkageService.getItemByName(name);
		boolean rs = false;
		if (item == null) {
			rs = true;
		}
		return rs + "";
	}

	@RequiresPermissions("vis:linkage:del")
	@LogRequest(module = "vis_module", object = "vis_leftMenu_linkage", opType = "common_op_del", requestParams = {
			"names" }, opContent = "vis_leftMenu_linkage")
	@Override
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		visLinkageService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@LogRequest(module = "vis_module", object = "vis_leftMenu_linkage", opType = "common_disable", requestParams = {
			"names" }, opContent = "vis_leftMenu_linkage")
	@RequiresPermissions("vis:linkage:disableLinkage")
	@Override
	public ZKResultMsg disableLinkage(String ids) {
		this.ableLinkage(ids, false);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@LogRequest(module = "vis_module", object = "vis_leftMenu_linkage", opType = "common_enable", requestParams = {
			"names" }, opContent = "vis_leftMenu_linkage")
	@RequiresPermissions("vis:linkage:enableLinkage")
	@Override
	public ZKResultMsg enableLinkage(String ids) {
		this.ableLinkage(ids, true);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * StringUtils.split drops empty tokens, so "a,,b" updates a and b only; an empty ids string
	 * updates nothing. Each id is saved separately, so ids before a failing one are already
	 * updated.
	 */
	private void ableLinkage(String ids, boolean enabled) {
		if (StringUtils.isNotEmpty(ids)) {
			String[] idArray = StringUtils.split(ids, ",");
			for (String id : idArray) {
				VisLinkageItem item = new VisLinkageItem();
				item.setId(id);
				item.setEnabled(enabled);

				visLinkageService.saveVisLinkageItem(item);
			}
		}
	}

}
