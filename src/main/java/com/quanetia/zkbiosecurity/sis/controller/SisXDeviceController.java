/*
 * Serves the X-ray device pages: the device list page, a dialog view that receives selected ids,
 * and the paged device grid. The list narrows the query to the XDevice and XRayThird types, widens
 * any area filter into an id list, and then fills each row's online status after paging. Liquid
 * devices use their stored state, and the other devices are checked through SisDeviceService.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisXDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisXDeviceController  extends ExportController implements SisXDeviceRemote {

    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    SisPackageTransactionService sisPackageTransactionService;

    @Override
    @RequiresPermissions(value = {"sis:device"})
    public ModelAndView index() {
        return new ModelAndView("sis/deviceInfo/xDevice/sisXDeviceDevice");
    }

    @Override
    public ModelAndView setAD(String ids) {
        // The selected ids pass to the dialog template unchanged as a request attribute.
        request.setAttribute("ids", ids);
        return new ModelAndView("sis/deviceInfo/xDevice/children/setAD");
    }

    @Override
    @RequiresPermissions("sis:xDevice:refresh")
    public DxGrid list(SisDeviceItem condition) {

        if(StringUtils.isNotBlank(condition.getAuthAreaId())){
            // Unlike the warning list, the expanded id list goes back into the same authAreaId
            // field instead of a separate field.
            condition.setAuthAreaId(sisPackageTransactionService.getAreaIdsByParentId(condition.getAuthAreaId()));
        }
        // Always overrides any client-supplied type filter, so this grid lists only these two
        // types.
        condition.setInType("XDevice,XRayThird");

        Pager pager = sisDeviceService.getItemsByPage(condition,getPageNo(),getPageSize());
        // The unchecked cast relies on getItemsByPage filling the pager with SisDeviceItem rows.
        List<SisDeviceItem> sisDeviceItems = (List<SisDeviceItem>) pager.getData();
        for(SisDeviceItem sisDeviceItem : sisDeviceItems){
            // Type "liquid" copies its stored state as the online status. Every other row calls
            // checkOnlineStatus once, so a page of 20 non-liquid devices makes 20 checks.
            if(StringUtils.equals(sisDeviceItem.getType(), "liquid")){
                sisDeviceItem.setOnlineStatus(sisDeviceItem.getState());
            }else{
                sisDeviceItem.setOnlineStatus(sisDeviceService.checkOnlineStatus(sisDeviceItem));
            }
        }


        return GridUtil.convert(pager, condition.getClass());
    }
}
