/*
 * Shows failed commands for one device. index resolves a MAC from the given id and type and puts
 * both on the record page, and page returns the filtered grid. Both methods require the
 * apartment:failedCmd permission and leave all lookups to ApartmentFailedCmdService.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentFailedCmdRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentFailedCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentFailedCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 失败命令实现类
 * </p>
 *
 */
@Controller
public class ApartmentFailedCmdController extends BaseController implements ApartmentFailedCmdRemote {

    @Autowired
    private ApartmentFailedCmdService apartmentFailedCmdService;


    /**
     * 失败命令主页
     * @param id
     * @param type
     * @return
     */
    @RequiresPermissions(value = "apartment:failedCmd")
    public ModelAndView index(String id,Short type) {
        // The service maps the id and type to a MAC; both mac and type go to the page as request
        // attributes.
        String mac = apartmentFailedCmdService.getMac(id,type);
        request.setAttribute("mac",mac);
        request.setAttribute("type",type);
        return new ModelAndView("apartment/lock/apartmentFailedCmdRecord");
    }


    /**
     * 失败命令分页列表
     * @param apartmentFailedCmdItem
     * @return
     */
    @RequiresPermissions(value = "apartment:failedCmd")
    public DxGrid page(ApartmentFailedCmdItem apartmentFailedCmdItem){
        // The bound item acts as the filter, paging comes from the inherited request helpers, and
        // the item's class guides the grid conversion.
        return GridUtil.convert(apartmentFailedCmdService.page(apartmentFailedCmdItem, getPageNo(),
                getPageSize()), apartmentFailedCmdItem.getClass());
    }

}
