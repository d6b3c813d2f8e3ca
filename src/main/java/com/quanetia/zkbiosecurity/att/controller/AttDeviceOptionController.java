/*
 * Handles the attendance device option screens through AttDeviceOptionService. index shows the
 * list page, and edit loads an existing option into the request when it is given an id. save and
 * del pass the bound item or the id string to the service and return a message run through
 * I18nUtil. list turns a service page into a grid. The controller keeps no state of its own beyond
 * the injected service.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttDeviceOptionRemote;
import com.quanetia.zkbiosecurity.att.service.AttDeviceOptionService;
import com.quanetia.zkbiosecurity.att.vo.AttDeviceOptionItem;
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
public class AttDeviceOptionController extends  BaseController implements AttDeviceOptionRemote{
	
	@Autowired
	private AttDeviceOptionService attDeviceOptionService;
	
	/*
     * 首页
     */
    @RequiresPermissions("att:deviceOption")
    public ModelAndView index(){	
    	
    	return new ModelAndView("att/deviceOption/attDeviceOption");
    }
    
    /**
     * 编辑页面
     * return
     */
    @RequiresPermissions("acc:deviceOption:edit")
    public ModelAndView edit(String id) {
        // Only a non-blank id loads an item. Otherwise the edit view opens empty for a new option.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", attDeviceOptionService.getItemById(id));
        }
        return new ModelAndView("att/deviceOption/editAttDeviceOption");
    }
    
    /**
     * 修改保存
     * @param item 表单参数
     * return
     */
    @Override
    @RequiresPermissions("att:deviceOption:edit")
    @LogRequest(module="att_module", object="att_deviceOption", opType="att_deviceOption_edit",requestParams="deviceId",opContent="att_deviceOption_device")
    public ZKResultMsg save(AttDeviceOptionItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // The response is a fresh ZKResultMsg that carries nothing from saveItem. An exception
        // thrown inside the service propagates instead of being written into res.
        attDeviceOptionService.saveItem(item);
        return  I18nUtil.i18nMsg(res);
    }
    
    /*
     * 列表查询
     * @param codition 表单参数
     * return
     */
    @Override
    @RequiresPermissions("att:deviceOption:refresh")
    public DxGrid list(AttDeviceOptionItem codition) {
        // The page number and size come from BaseController's getPageNo and getPageSize. The grid
        // is built with the runtime class of the condition, so columns follow that item type.
        Pager pager = attDeviceOptionService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    
    /**
     * @description: 删除
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("acc:deviceOption:del")
    @LogRequest(module="att_module", object="att_deviceOption", opType="att_deviceOption_del",requestParams="id",opContent="att_common_id")
    public ZKResultMsg del(String ids) { 
    	
    	// The ids string reaches the service unparsed, and the reply is always a new, empty
    	// ZKResultMsg.
    	attDeviceOptionService.deleteByIds(ids);
    	return  I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
