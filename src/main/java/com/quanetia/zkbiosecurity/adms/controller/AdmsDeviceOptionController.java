/*
 * Backs the device option pages. The index and edit methods return views, and edit preloads the
 * stored item when it is given an id. The save, list and delete methods hand their input straight
 * to AdmsDeviceOptionService. Save and delete return an empty ZKResultMsg passed through I18nUtil.
 */
package com.quanetia.zkbiosecurity.adms.controller;

import com.quanetia.zkbiosecurity.adms.remote.AdmsDeviceOptionRemote;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceOptionService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdmsDeviceOptionController extends BaseController implements AdmsDeviceOptionRemote {

	@Autowired
	private AdmsDeviceOptionService admsDeviceOptionService;

	@Override
	@RequiresPermissions("adms:deviceOption:view")
	public ModelAndView index() {
		return new ModelAndView("adms/deviceOption/admsDeviceOption");
	}

	@Override
	@RequiresPermissions("adms:deviceOption:edit")
	@LogRequest
	public ModelAndView edit(String id) {
		// A null or blank id means a new entry, so no item attribute is set and the edit view
		// renders without one.
		if (StringUtils.isNotBlank(id)) {
			this.request.setAttribute("item", this.admsDeviceOptionService.getItemById(id));
		}
		return new ModelAndView("adms/deviceOption/editAdmsDeviceOption");
	}

	@Override
	@RequiresPermissions("adms:deviceOption:edit")
	public ZKResultMsg save(AdmsDeviceOptionItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// If saveItem throws, the exception propagates and the prepared message is never returned.
		this.admsDeviceOptionService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public DxGrid list(AdmsDeviceOptionItem codition) {
		// Filters and pages through the service, then converts the Pager to a grid using the
		// filter's runtime class.
		Pager pager = this.admsDeviceOptionService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg delete(String ids) {
		// The ids string is passed on unchanged, and any splitting of multiple ids is left to the
		// service.
		this.admsDeviceOptionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
