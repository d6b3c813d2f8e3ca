/*
 * Returns one page of normal time slots as a grid, passing the filter condition straight to
 * attTimeSlotService.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttNormalTimeSlotRemote;
import com.quanetia.zkbiosecurity.att.service.AttTimeSlotService;
import com.quanetia.zkbiosecurity.att.vo.AttNormalTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AttNormalTimeSlotController extends BaseController implements AttNormalTimeSlotRemote {

    @Autowired
    private AttTimeSlotService attTimeSlotService;


    @Override
    public DxGrid list(AttNormalTimeSlotItem condition) {
        // The page number and size come from BaseController, and the condition's own class drives
        // the grid conversion below.
        Pager pager = attTimeSlotService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager,condition.getClass());
    }
}
