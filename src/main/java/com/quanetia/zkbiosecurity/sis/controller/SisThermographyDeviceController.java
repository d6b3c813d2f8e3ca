/*
 * Lists thermography devices in a paged grid. list narrows the caller's area filter through the
 * package transaction service and forces the device type to Thermography. It then asks the device
 * service for one page of items. Before the page is turned into a DxGrid, it fills each item's
 * online status.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisThermographyDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisThermographyDeviceController extends ExportController implements SisThermographyDeviceRemote {
    @Autowired
    private SisDeviceService sisDeviceService;


    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    @Override
    @RequiresPermissions("sis:device")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceInfo/thermographyDevice/thermographyDevice");
    }

    @Override
    @RequiresPermissions("sis:xDevice:refresh")
    public DxGrid list(SisDeviceItem condition) {
        // A blank area id skips the lookup and leaves the area filter as given; otherwise the
        // single id is replaced by the string the package service derives from it as a parent.
        if (StringUtils.isNotBlank(condition.getAuthAreaId())) {
            condition.setAuthAreaId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
        }
        // The type is overwritten on every call, so a type sent by the client never reaches the
        // query.
        condition.setType("Thermography");//测温设备
        Pager pager = sisDeviceService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<SisDeviceItem> sisDeviceItems = pager.getData();
        // Status is resolved per row after paging, so the work grows with the page size and not
        // with the total number of devices.
        for (SisDeviceItem sisDeviceItem : sisDeviceItems) {
            //liquid类型设备直接使用数据库中状态
            if (StringUtils.equals(sisDeviceItem.getType(), "liquid")) {
                sisDeviceItem.setOnlineStatus(sisDeviceItem.getState());
            } else {
                // Every other device type gets a live status from the device service, one call per
                // row.
                sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
            }
        }
        // The condition's class is passed along so the grid conversion knows which item type it is
        // mapping.
        return GridUtil.convert(pager, condition.getClass());
    }
}
