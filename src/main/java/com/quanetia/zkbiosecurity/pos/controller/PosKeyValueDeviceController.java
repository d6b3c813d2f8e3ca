/*
 * Exposes one paged grid list of key-value device entries from PosKeyValueDeviceService, with no
 * RequiresPermissions check and no view or edit actions.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosKeyValueDeviceRemote;
import com.quanetia.zkbiosecurity.pos.service.PosKeyValueDeviceService;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueDeviceItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class PosKeyValueDeviceController extends BaseController implements PosKeyValueDeviceRemote {

    @Autowired
    private PosKeyValueDeviceService posKeyValueDeviceService;

    /**
     * Page number and size come from the inherited paging helpers, and the condition's class is
     * the grid row type.
     */
    @Override
    public DxGrid list(PosKeyValueDeviceItem codition) {
        Pager pager = posKeyValueDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
}
