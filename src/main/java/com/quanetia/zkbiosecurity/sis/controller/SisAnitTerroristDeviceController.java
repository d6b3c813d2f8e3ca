/*
 * Serves the anti-terrorism device report: index opens its view, list returns one page of devices
 * filtered by the submitted condition, and export writes matching devices to Excel. Both data
 * paths go through SisAnitTerroristDeviceService. Paging uses the inherited page number and size
 * for list, and the begin and end indexes for export.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisAntiTerroristDeviceRemote;
import com.quanetia.zkbiosecurity.sis.service.SisAnitTerroristDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisAnitTerroristDeviceItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @描述: 反恐设备
 */
@Controller
public class SisAnitTerroristDeviceController extends ExportController implements SisAntiTerroristDeviceRemote {

    /**
     * Single source of device rows for both list and export.
     */
    @Autowired
    private SisAnitTerroristDeviceService sisAnitTerroristDeviceService;

    @RequiresPermissions("sis:anitTerroristDevice")
    public ModelAndView index() {
        return new ModelAndView("sis/reports/sisAnitTerroristDevice");
    }

    @RequiresPermissions("sis:anitTerroristDevice:refresh")
    public DxGrid list(SisAnitTerroristDeviceItem condition) {
        // The condition is passed unchanged, so the filters are whatever fields the client filled
        // in.
        Pager pager = sisAnitTerroristDeviceService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());

    }

    @RequiresPermissions("sis:AntiTreeorist:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException{
        SisAnitTerroristDeviceItem sisAnitTerroristDeviceItem = new SisAnitTerroristDeviceItem();
        // Starts from an empty item and lets setConditionValue copy filter values from the request
        // onto it before the range query.
        setConditionValue(sisAnitTerroristDeviceItem);
        // Rows are limited to the range between getBeginIndex and getEndIndex.
        List<SisAnitTerroristDeviceItem> itemList = (List) sisAnitTerroristDeviceService.getItemData(SisAnitTerroristDeviceItem.class, sisAnitTerroristDeviceItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, SisAnitTerroristDeviceItem.class);
    }
}
