/*
 * Serves the alarm-record report: index opens the view, list returns one grid page of gate
 * transactions, del removes records by ids, and export writes matching records to Excel. Both list
 * and export force the transaction type to "0" before querying SisGateTransactionService, so the
 * grid and the export read the same kind of record. Each endpoint is guarded by its own
 * sis:AlarmTransaction permission.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisAlarmTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisGateTransactionItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @描述: 报警记录
 */
@Controller
public class SisAlarmTransactionController extends ExportController implements SisAlarmTransactionRemote {

    /**
     * Source of the gate transaction records that list, del and export read or delete.
     */
    @Autowired
    private SisGateTransactionService sisGateTransactionService;
    
    /**
     * Used only to turn a chosen area id into the value list filters on.
     */
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    @RequiresPermissions("sis:AlarmTransaction")
    public ModelAndView index() {
        return new ModelAndView("sis/reports/sisAlarmTransaction");
    }

    @RequiresPermissions("sis:AlarmTransaction:refresh")
    public DxGrid list(SisGateTransactionItem codition) {
        // Overrides any type the client sent, so the grid shows only type "0" records.
        codition.setType("0");
        if(StringUtils.isNotBlank(codition.getAreaId())) {
        	// Moves the area filter into inId, using the value derived from the chosen area. It
        	// then clears areaId so the condition keeps no second, single-area filter. A blank
        	// areaId skips this step and leaves inId as sent.
        	codition.setInId(sisPackageTransactionService.getAreaIdsByParentId(codition.getAreaId()));
        	codition.setAreaId(null);
        }
        Pager pager = sisGateTransactionService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("sis:AlarmTransaction:del")
    public ZKResultMsg del(String ids) {
        sisGateTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("sis:AlarmTransaction:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        SisGateTransactionItem sisGateTransactionItem = new SisGateTransactionItem();
        sisGateTransactionItem.setType("0");
        // Fills the remaining filter fields from the request after type is set. Unlike list, no
        // area expansion into inId happens here.
        setConditionValue(sisGateTransactionItem);
        List<SisGateTransactionItem> itemList = sisGateTransactionService.getItemData(SisGateTransactionItem.class, sisGateTransactionItem, getBeginIndex(),  getEndIndex());
        excelExport(itemList, SisGateTransactionItem.class);
    }
}
