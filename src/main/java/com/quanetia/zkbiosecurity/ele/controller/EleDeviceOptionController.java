/*
 * Provides the device option page, edit form, save, paged grid and delete actions, each guarded by
 * its own permission and delegating to EleDeviceOptionService. Unlike the card, channel and event
 * grids, this list is fetched with getItemsByPage and no session-based authorization filter.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleDeviceOptionRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleDeviceOptionController extends BaseController implements EleDeviceOptionRemote {
    @Autowired
    private EleDeviceOptionService eleDeviceOptionService;

    @RequiresPermissions("ele:deviceOption")
    public ModelAndView index(){
        return new ModelAndView("ele/deviceOption/eleDeviceOption");
    }

    @RequiresPermissions("ele:deviceOption:edit")
    public ModelAndView edit(String id){
        // A non-blank id loads the existing option into "item" for the form; otherwise the form
        // opens empty.
        if (StringUtils.isNotBlank(id)){
            request.setAttribute("item", eleDeviceOptionService.getItemById(id));
        }
        return new ModelAndView("ele/deviceOption/editEleDeviceOption");
    }

    @RequiresPermissions("ele:deviceOption:edit")
    public ZKResultMsg save(EleDeviceOptionItem item){
        ZKResultMsg res = new ZKResultMsg();
        // A default message is returned after saveItem completes; failures surface as exceptions
        // rather than in the message.
        eleDeviceOptionService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ele:deviceOption:refresh")
    public DxGrid list(EleDeviceOptionItem condition){
        // Page number and size come from the inherited request paging helpers, and the condition's
        // class drives the grid conversion.
        Pager pager = eleDeviceOptionService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:deviceOption:del")
    public ZKResultMsg del(String ids){
        // ids is passed on exactly as received, so any splitting of a multi-id string happens in
        // the service.
        eleDeviceOptionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
