/*
 * One-endpoint Spring controller that returns a page of split-time device rows as a DxGrid.
 * PosIDSplitTimeDeviceService.getItemsByPage loads a Pager for the filter and the request's page
 * number and size, and GridUtil converts it using the filter's class.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDSplitTimeDeviceRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDSplitTimeDeviceService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDSplitTimeDeviceItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PosIDSplitTimeDeviceController extends BaseController implements PosIDSplitTimeDeviceRemote {

    @Autowired
    private PosIDSplitTimeDeviceService posIDSplitTimeDeviceService;

    /**
     * codition serves both as the query filter and as the class template for GridUtil, so a null
     * value fails here.
     */
    @Override
    public DxGrid list(PosIDSplitTimeDeviceItem codition) {
        Pager pager = posIDSplitTimeDeviceService.getItemsByPage(codition,getPageNo(),getPageSize());
        return GridUtil.convert(pager,codition.getClass());
    }
}
