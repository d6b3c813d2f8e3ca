/*
 * Lists bollard and sentinel devices for the anti-device page and sets an online status on each
 * row before the page is converted to a grid. Area filtering reuses SisPackageTransactionService
 * to expand the chosen authorised area. Device rows and status checks come from SisDeviceService.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisAntiDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisAntiDeviceController extends ExportController implements SisAntiDeviceRemote {

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    @RequiresPermissions("sis:device")
    public ModelAndView index() {
        return new ModelAndView("sis/deviceInfo/antiDevice/sisAntiDevice");
    }

    @RequiresPermissions({"sis:deviceGate:refresh"})
    public DxGrid list(SisDeviceItem condition) {
        // A blank authAreaId skips expansion. Otherwise the single id is replaced in place by the
        // value derived from it, rather than moved to a separate field.
        if (StringUtils.isNotBlank(condition.getAuthAreaId())) {
            condition.setAuthAreaId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
        }
        // Overrides the client's type filter, so only these two types are queried whatever the
        // client sent.
        condition.setInType("bollard,sentinel");
        Pager pager = sisDeviceService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        List<SisDeviceItem> sisDeviceItems = pager.getData();
        for(SisDeviceItem sisDeviceItem : sisDeviceItems){
            // Devices of type "liquid" take their stored state as online status with no live
            // check. Every other device gets the result of checkOnlineStatus, one call per row of
            // the page.
            if(StringUtils.equals(sisDeviceItem.getType(),"liquid")){
                sisDeviceItem.setOnlineStatus(sisDeviceItem.getState());
            }else {
                sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
            }
        }
        return GridUtil.convert(pager, condition.getClass());
    }
}
