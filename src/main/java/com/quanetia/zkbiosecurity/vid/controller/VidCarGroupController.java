/*
 * Spring MVC controller for car groups, built on BaseController. It renders the group list and
 * edit pages, returns paged grids of groups and of car numbers, and saves or deletes groups
 * through VidCarGroupService. It also answers whether a group name is unused. The car-number grids
 * pass the HTTP session id to the service along with the filter and the inherited page number and
 * size.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidCarGroupRemote;
import com.quanetia.zkbiosecurity.vid.service.VidCarGroupService;
import com.quanetia.zkbiosecurity.vid.vo.VidCarGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberRaItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidCarGroupController extends BaseController implements VidCarGroupRemote {
    /**
     * Injected service; every endpoint here delegates to it.
     */
    @Autowired
    private VidCarGroupService vidCarGroupService;

    @RequiresPermissions("vid:carGroup")
    @Override
    public ModelAndView index() {
        return new ModelAndView("vid/carMonition/vidCarGroupTwoList");
    }

    @Override
    public DxGrid list(VidCarGroupItem codition) {
        // Plain paged query of car groups, converted with the condition's class as the row type.
        Pager pager = vidCarGroupService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("vid:carGroup:add")
    @Override
    public ZKResultMsg save(VidCarGroupItem item) {
        // The service message is localized before it is returned.
        ZKResultMsg zkResultMsg = vidCarGroupService.saveVidCarGroup(item);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions("vid:carGroup:del")
    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The "ids" parameter is required, so a request without it fails binding before the
        // service is called.
        ZKResultMsg zkResultMsg = vidCarGroupService.deleteVidCarGroupToAPI(ids);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @RequiresPermissions("vid:carGroup:edit")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, String type) {
        // The constant-first equals is null-safe, so a missing type means add mode. Only type
        // "edit" loads the group into "item", using the optional id.
        if ("edit".equals(type)) {
            request.setAttribute("item", this.vidCarGroupService.getItemById(id));
        }
        return new ModelAndView("vid/carMonition/editVidCarGroup");
    }

    @Override
    public boolean isNotExist(String name) {
        // Returns the service's answer unchanged, so the caller gets true when the name is not yet
        // used.
        return vidCarGroupService.isNotExist(name);
    }


    @Override
    public DxGrid listVidCar(VidCarNumberItem condition) {
        // Car numbers for the group view; the session id goes to the service with the filter.
        Pager pager = vidCarGroupService.carGrouplistVidCar(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public DxGrid listVidCarForRa(VidCarNumberRaItem condition) {
        // Same as listVidCar but uses the Ra item type and the service's Ra query.
        Pager pager = vidCarGroupService.carGrouplistVidCarRa(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
