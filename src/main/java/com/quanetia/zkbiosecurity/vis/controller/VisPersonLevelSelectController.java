/*
 * Spring MVC controller that returns one page of levels for the visited-person level picker, gated
 * by the vis:personLevelSelect:refresh permission.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisPersonLevelSelectRemote;
import com.quanetia.zkbiosecurity.vis.service.VisLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonSelectLevelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class VisPersonLevelSelectController extends BaseController implements VisPersonLevelSelectRemote
{
    @Autowired
    private VisLevelService visLevelService;

    @Override
    @RequiresPermissions("vis:personLevelSelect:refresh")
    public DxGrid list(VisVisitedPersonSelectLevelItem condition) {
        // Page number and size come from BaseController's helpers. GridUtil converts the pager
        // into grid rows typed by the condition's class.
        Pager pager = visLevelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
