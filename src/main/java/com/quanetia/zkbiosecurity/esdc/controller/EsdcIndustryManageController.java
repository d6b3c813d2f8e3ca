/*
 * Forwards the industry management page's requests to EsdcIndustryManageService. These are a paged
 * grid, three trees for event type, event level and device, the changeIndustryConfig call and the
 * list of event types. Each method returns the service result as is, except list, which converts
 * its pager to a grid.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcIndustryManageRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcIndustryManageService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryManageItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcIndustryManageController extends BaseController implements EsdcIndustryManageRemote {

    @Autowired
    private EsdcIndustryManageService esdcIndustryManageService;

    @Override
    public ModelAndView index() {

        return new ModelAndView("/esdc/industry/esdcIndustryManage");
    }

    /**
     * In this class, list is the only method with a permission check. The trees, the config change
     * and the event types have none here.
     */
    @RequiresPermissions("esdc:industry:manage:refresh")
    @Override
    public DxGrid list(EsdcIndustryManageItem condition) {

        // No page number or size is passed, so the service receives only the condition.
        Pager pager = esdcIndustryManageService.list(condition);
        // Conversion uses the fixed item class, so unlike the other grids it does not depend on
        // the runtime class of condition.
        return GridUtil.convert(pager, EsdcIndustryManageItem.class);
    }

    @Override
    public TreeItem getEventTypeTree() {
        return esdcIndustryManageService.getEventTypeTree();
    }

    @Override
    public TreeItem getEventLevelTree() {
        return esdcIndustryManageService.getEventLevelTree();
    }

    @Override
    public TreeItem getDeviceTree() {
        return esdcIndustryManageService.getDeviceTree();
    }

    @Override
    public ZKResultMsg changeIndustryConfig(String configId) {

        return esdcIndustryManageService.changeIndustryConfig(configId);
    }

    @Override
    public ZKResultMsg getEsdcEventTypes() {

        return esdcIndustryManageService.getEsdcEventTypes();
    }
}
