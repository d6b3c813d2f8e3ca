/*
 * Exposes the apartment gateway command records as a page view and a paged grid, with each
 * endpoint gated by its own permission string. The grid handler passes the filter item, together
 * with the page number and size from BaseController, to ApartmentGatewayResCmdService. It then
 * converts the returned Pager to a DxGrid.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentGatewayResCmdRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentGatewayResCmdService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentGatewayResCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 租房网关命令 前端控制器
 * </p>
 */
@Controller
public class ApartmentGatewayResCmdController extends BaseController implements ApartmentGatewayResCmdRemote {

    @Autowired
    private ApartmentGatewayResCmdService apartmentGatewayResCmdService;

    @RequiresPermissions("apartment:gatewayResCmd")
    @Override
    public ModelAndView index() {
        return new ModelAndView("apartment/gatewayResCmd/apartmentGatewayResCmd");
    }

    @RequiresPermissions("apartment:gatewayResCmd:refresh")
    @Override
    public DxGrid page(ApartmentGatewayResCmdItem condition) {
        // condition serves both as the query filter and, through getClass(), as the item type that
        // GridUtil uses to build the rows.
        Pager pager = apartmentGatewayResCmdService.getItemsByPage(condition,getPageNo(),getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }

}
