/*
 * Drives the integration business-log screen: it renders the page, returns paged grid rows, clears
 * the log and exports rows to Excel, all through IntgBusinessLogService and each behind its own
 * permission. Paging, limit and export-range helpers come from ExportController.
 */
package com.quanetia.zkbiosecurity.intg.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.intg.remote.IntgBusinessLogRemote;
import com.quanetia.zkbiosecurity.intg.service.IntgBusinessLogService;
import com.quanetia.zkbiosecurity.intg.vo.IntgBusinessLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 平台集成-业务日志
 */
@Controller
public class IntgBusinessLogController extends ExportController implements IntgBusinessLogRemote {

    private static final Logger log = LoggerFactory.getLogger(IntgBusinessLogController.class);

    @Autowired
    private IntgBusinessLogService intgBusinessLogService;

    @RequiresPermissions("intg:businessLog")
    @Override
    public ModelAndView index() {
        return new ModelAndView("intg/businessLog/intgBusinessLog");
    }

    @RequiresPermissions("intg:businessLog:refresh")
    @Override
    public DxGrid list(IntgBusinessLogItem condition) {
        // Unlike the base-server grid, the query also receives the inherited limit count, and
        // convert receives getPageList() alongside the condition class.
        long limit = this.getLimitCount();
        Pager pager = intgBusinessLogService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("intg:businessLog:clean")
    @Override
    public ZKResultMsg clean() {
        ZKResultMsg res = new ZKResultMsg();
        // cleanAll takes no arguments, so no filter from the grid can narrow what is cleaned.
        intgBusinessLogService.cleanAll();
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("intg:businessLog:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        IntgBusinessLogItem intgBusinessLogItem = new IntgBusinessLogItem();
        // Export does not use a bound grid condition; a fresh item is filled from request
        // parameters by setConditionValue, then the begin and end indexes pick the row range
        // passed to excelExport.
        setConditionValue(intgBusinessLogItem);
        int beginIndex = this.getBeginIndex();
        int endIndex = this.getEndIndex();
        List<IntgBusinessLogItem> itemList = intgBusinessLogService
                .getItemData(IntgBusinessLogItem.class, intgBusinessLogItem, beginIndex, endIndex);
        excelExport(itemList, IntgBusinessLogItem.class);
    }

}
