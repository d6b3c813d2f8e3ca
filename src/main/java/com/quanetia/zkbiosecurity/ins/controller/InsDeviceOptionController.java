/*
 * Serves the device option pages and their JSON actions. Each handler is gated by a permission
 * string and delegates to InsDeviceOptionService. It returns a view name, a paged grid or a
 * localized result message. The edit view gets an "item" request attribute only when an id is
 * given, so a blank id opens the form without one.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.remote.InsDeviceOptionRemote;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceOptionService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceOptionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class InsDeviceOptionController extends BaseController implements InsDeviceOptionRemote{

	@Autowired
	private InsDeviceOptionService insDeviceOptionService;

    @Override
    @RequiresPermissions("ins:deviceoption")
    public ModelAndView index(){        
        return new ModelAndView("ins/deviceoption/insDeviceOption");
    }
    
	@Override
	@RequiresPermissions("ins:deviceoption:edit")
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", insDeviceOptionService.getItemById(id));
		}
		return new ModelAndView("ins/deviceoption/editInsDeviceOption");
	}

	@Override
	@RequiresPermissions("ins:deviceoption:edit")
	public ZKResultMsg save(InsDeviceOptionItem item) {
		ZKResultMsg res = new ZKResultMsg();
		insDeviceOptionService.saveItem(item);
		// The message is built empty and returned only after saveItem finishes; an exception from
		// saveItem propagates and no message is returned.
		return I18nUtil.i18nMsg(res);
	}
	
	@Override
	@RequiresPermissions("ins:deviceoption:refresh")
	public DxGrid list(InsDeviceOptionItem codition) {
		// Page number and size are read through BaseController. The condition object serves as the
		// filter, and its runtime class is handed to GridUtil with the page, so it must be
		// non-null or getClass throws.
		Pager pager = insDeviceOptionService.getItemsByPage(codition,getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());        
	}

	@Override
	@RequiresPermissions("ins:deviceoption:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		// The ids string is passed on whole; any splitting of several ids happens inside the
		// service.
		insDeviceOptionService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}
}
