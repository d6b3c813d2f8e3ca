/*
 * Handles the occupancy pages: the index and edit views, save, a paged list, delete and a name
 * existence check. Each call goes straight to AccOccupancyService and is returned as a
 * ModelAndView, a ZKResultMsg, a DxGrid or a bare Boolean.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccOccupancyRemote;
import com.quanetia.zkbiosecurity.acc.service.AccOccupancyService;
import com.quanetia.zkbiosecurity.acc.vo.AccOccupancyItem;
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
public class AccOccupancyController extends BaseController implements AccOccupancyRemote {

    @Autowired
    private AccOccupancyService accOccupancyService;

    @Override
    @RequiresPermissions("acc:occupancy")
    public ModelAndView index() {
        return new ModelAndView("acc/occupancy/accOccupancy");
    }

    @Override
    @RequiresPermissions("acc:occupancy:edit")
    public ModelAndView edit(String id) {
        // A blank id renders the form without an item attribute, so the same view serves both
        // adding and editing.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", accOccupancyService.getItemById(id));
        }
        return new ModelAndView("acc/occupancy/editAccOccupancy");
    }

    @Override
    @RequiresPermissions({"acc:occupancy:edit", "acc:occupancy:add"})
    @LogRequest(module = "acc_module", object = "acc_leftMenu_occupancy",
            opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(AccOccupancyItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accOccupancyService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:occupancy:refresh")
    public DxGrid list(AccOccupancyItem condition) {
        // Page number and size come from the BaseController helpers, and the grid rows are typed
        // by the condition's runtime class.
        Pager pager = accOccupancyService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("acc:occupancy:del")
    @LogRequest(module = "acc_module", object = "acc_leftMenu_occupancy",
            opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg del(String ids) {
        // The ids string reaches the service unchanged, while the log annotation records the
        // request's names parameter.
        accOccupancyService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public Boolean isExist(String name) {
        // The service's answer is returned as a bare Boolean rather than wrapped in ZKResultMsg.
        return accOccupancyService.isExist(name);
    }

}
