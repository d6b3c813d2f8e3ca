/*
 * Serves the today view of passage transactions, where every list, export and clear is confined to
 * the current day. The grid and the export set start and end time to today's bounds before
 * querying. The export also limits rows to the areas and departments the signed-in user may see,
 * following the full transaction controller but with today-specific item and service calls.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgTransactionTodayRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgTransactionService;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionTodayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgTransactionTodayController extends ExportController implements PsgTransactionTodayRemote {

    @Autowired
    private PsgTransactionService psgTransactionService;

    @RequiresPermissions("psg:transactionToday")
    public ModelAndView index(){
        return new ModelAndView("psg/transactionToday/psgTransactionToday");
    }

    @Override
    @RequiresPermissions("psg:transactionToday:refresh")
    public DxGrid list(PsgTransactionTodayItem condition) {
        // Today's bounds overwrite any times sent by the client, so this grid cannot show other
        // days.
        condition.setStartTime(DateUtil.getTodayBeginTime());
        condition.setEndTime(DateUtil.getTodayEndTime());
        Pager pager = psgTransactionService.loadTodayTransactionByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize(), getLimitCount());
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("psg:transactionToday:del")
    public ZKResultMsg del(String ids){
        // Deletion by ids uses the same service call as the full transaction list, so the ids are
        // not checked against today here.
        psgTransactionService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("psg:transactionToday:del")
    @LogRequest(module = "psg_module", object = "psg_trans_today", opType = "common_op_clearData", opContent = "common_op_clearData")
    public ZKResultMsg clearData() {
        // Only today's records are removed, unlike the full list's clear, which calls
        // deleteAllData.
        psgTransactionService.deleteAllDataByToday();
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("psg:transactionToday:export")
    @LogRequest(module = "psg_module", object = "psg_trans_today", opType = "common_op_export", opContent = "common_op_export")
    public void export(HttpServletRequest request, HttpServletResponse response){
        PsgTransactionTodayItem psgTransactionTodayItem = new PsgTransactionTodayItem();
        setConditionValue(psgTransactionTodayItem);
        // The day bounds are set after setConditionValue, so they win over any times it filled in.
        psgTransactionTodayItem.setStartTime(DateUtil.getTodayBeginTime());
        psgTransactionTodayItem.setEndTime(DateUtil.getTodayEndTime());

        // 根据权限获取授权的区域及部门
        String sessionId = request.getSession().getId();
        String areaNames= psgTransactionService.getAreaNamesByAuthFilter(sessionId);
        String deptCodes = psgTransactionService.getDeptCodesByAuthFilter(sessionId);
        psgTransactionTodayItem.setAreaNameIn(areaNames);
        psgTransactionTodayItem.setDeptCodeIn(deptCodes);

        // Only rows between the export controller's begin and end index are fetched before being
        // passed to excelExport.
        List<PsgTransactionTodayItem> itemList = psgTransactionService.getItemData(PsgTransactionTodayItem.class, psgTransactionTodayItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, PsgTransactionTodayItem.class);
    }
}
