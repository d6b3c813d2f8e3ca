/*
 * Backs the DESFire card encoding record page by rendering its view and returning a paged,
 * filtered grid of records from PersDesfireCardEncodeRecordService. Its mappings come from the
 * PersDesfireCardEncodeRecordRemote interface.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.pers.remote.PersDesfireCardEncodeRecordRemote;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardEncodeRecordService;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersDesfireCardEncodeRecordController extends BaseController implements PersDesfireCardEncodeRecordRemote {
    @Autowired
    private PersDesfireCardEncodeRecordService persDesfireCardEncodeRecordService;

    @Override
    @RequiresPermissions("pers:desfireCardEncodeRecord")
    public ModelAndView index() {
        return new ModelAndView("pers/desfireCardEncodeRecord/persDesfireCardEncodeRecord");
    }

    @Override
    @RequiresPermissions("pers:desfireCardEncodeRecord:refresh")
    public DxGrid list(PersDesfireCardEncodeRecordItem condition) {
        // Page number and size come from BaseController for the current request. The filter item's
        // class tells GridUtil which item type the rows are converted to.
        Pager pager = persDesfireCardEncodeRecordService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
