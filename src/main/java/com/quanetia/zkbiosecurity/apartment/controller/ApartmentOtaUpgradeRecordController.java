/*
 * Backs the batch firmware-upgrade record pages. index names the page template, and list pages
 * through the records. detailList pages through the per-lock entries of one record, and
 * restartOtaUpgrade hands one detail entry back to the service. Paging values come from the
 * current request through BaseController, and each grid is built for a fixed item class.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentOtaUpgradeRecordRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentOtaUpgradeRecordService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordDetailItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentOtaUpgradeRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 酒店锁批量ota升级
 */
@Controller
public class ApartmentOtaUpgradeRecordController extends BaseController implements ApartmentOtaUpgradeRecordRemote {

    /**
     * This service is the only collaborator; the controller keeps no other state.
     */
    @Autowired
    private ApartmentOtaUpgradeRecordService apartmentOtaUpgradeRecordService;
    
    @Override
    @RequiresPermissions("apartment:otaUpgradeRecord")
    public ModelAndView index() {
        return new ModelAndView("apartment/otaUpgradeRecord/apartmentOtaUpgradeRecord");
    }

    @Override
    @RequiresPermissions("apartment:otaUpgradeRecord:refresh")
    public DxGrid list() {
        Pager pager = apartmentOtaUpgradeRecordService.list(getPageNo(),getPageSize());
        // Rows are mapped to the grid as ApartmentOtaUpgradeRecordItem.
        return GridUtil.convert(pager, ApartmentOtaUpgradeRecordItem.class);
    }

    @Override
    @RequiresPermissions("apartment:otaUpgradeRecord:detailList")
    public DxGrid detailList(String recordId) {
        // recordId selects which record's details are listed; the page number and size come from
        // the request.
        Pager pager = apartmentOtaUpgradeRecordService.detailList(recordId, getPageNo(), getPageSize());
        return GridUtil.convert(pager, ApartmentOtaUpgradeRecordDetailItem.class);
    }

    @Override
    @RequiresPermissions("apartment:otaUpgradeRecord:restartOtaUpgrade")
    public ZKResultMsg restartOtaUpgrade(String detailId) {
        // Returned unchanged, so the service decides the result status and message.
        return apartmentOtaUpgradeRecordService.restartOtaUpgrade(detailId);
    }
}
