/*
 * Serves the pages and grid for pairs of bound devices: a first (main) device and a second device.
 * The list endpoint narrows the area filter through the package transaction service, loads one
 * page of bindings, then looks up both devices for every row to fill in their online flags. Saving
 * reports a failure message when the service returns no item.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisDeviceBindingRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceBindingTreeService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>SisDeviceBinding</p>
 *
 */
@Controller
public class SisDeviceBindingController extends BaseController implements SisDeviceBindingRemote {
    private static final Logger log = LoggerFactory.getLogger(SisDeviceBindingController.class);
    @Autowired private SisDeviceBindingService sisDeviceBindingService;
    @Autowired private SisDeviceService sisDeviceService;
    @Autowired private SisDeviceBindingTreeService sisDeviceBindingTreeService;
    @Autowired private SisPackageTransactionService sisPackageTransactionService;

    @Override
    @RequiresPermissions("sis:deviceBinding")
    public ModelAndView index() {
        return new ModelAndView("sis/device/deviceBinding/sisDeviceBinding");
    }

    @Override
    @RequiresPermissions("sis:deviceBinding:add")
    public ModelAndView edit(String id) {
        // A blank id opens the form empty for a new binding; otherwise the stored binding is put
        // into the request as "item".
        if (StringUtils.isNotBlank(id)) {
            SisDeviceBindingItem item = sisDeviceBindingService.findById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("sis/device/deviceBinding/editSisDeviceBinding");
    }

    @Override
    @RequiresPermissions("sis:deviceBinding:edit")
    public ZKResultMsg save(SisDeviceBindingItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // A null result from saveItem is the only case reported as a failure, using the
        // "sis_device_binding_fail_message" key.
        SisDeviceBindingItem sisDeviceBindingItem = sisDeviceBindingService.saveItem(item);
		if (sisDeviceBindingItem == null) {
        	return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("sis_device_binding_fail_message"));
        }
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("sis:deviceBinding")
    public DxGrid list(SisDeviceBindingItem condition) {
        // The chosen area id is replaced by the id string that getAreaIdsByParentId returns for
        // it, before the page is queried.
        if (StringUtils.isNotBlank(condition.getAuthAreaId())) {
            condition.setAuthAreaId(this.sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
        }
        Pager pager = sisDeviceBindingService.getItemsByPage(condition,getPageNo(),getPageSize());
        List<SisDeviceBindingItem> sisDeviceBindingItems = pager.getData();
        // Each row costs up to two device lookups, plus a status check for each device that is not
        // handled by the special cases below.
        for (SisDeviceBindingItem sisDeviceBindingItem: sisDeviceBindingItems){
            String device1Id = sisDeviceBindingItem.getDevice1Id();
            String device2Id = sisDeviceBindingItem.getDevice2Id();
            //当前主设备在线状态
            SisDeviceItem item1 = sisDeviceService.findById(device1Id);
            // A main device that is not found counts as offline; otherwise checkOnlineStatus
            // decides.
            sisDeviceBindingItem.setOnlineStatus1(item1 != null && sisDeviceService.checkOnlineStatus(item1));
            //当前副设备在线状态
            SisDeviceItem item2 = sisDeviceService.findById(device2Id);
            // A second device with no record or no id counts as offline.
            if (item2 == null || Objects.isNull(item2.getId())) {
            	sisDeviceBindingItem.setOnlineStatus2(false);
            	continue;
            }
            // "liquid" devices use their stored state flag instead of a live status check.
            if("liquid".equals(item2.getType())) {
            	sisDeviceBindingItem.setOnlineStatus2(item2.getState());
            	continue;
            }
            // "IPC" devices use their stored online flag; this match is case-sensitive.
            if(StringUtils.equals(item2.getType(), "IPC")){
            	sisDeviceBindingItem.setOnlineStatus2(item2.getOnlineStatus());
            	continue;
            }
            // Any other second device type falls back to the live status check.
            sisDeviceBindingItem.setOnlineStatus2(sisDeviceService.checkOnlineStatus(item2));
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("sis:deviceBinding:del")
    public ZKResultMsg del(String ids) {
        sisDeviceBindingService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    @RequiresPermissions("sis:deviceBinding")
    @Override
    public ModelAndView status() {
        return new ModelAndView("sis/device/deviceOperation/sisDeviceStatus");
    }

}
