/*
 * Backs the health code record screens with an index view, a paged grid list and an export, each
 * guarded by its own permission string. List and export both query HepHealthCodeRecordService and
 * take their paging values from the inherited ExportController. Export is also logged through
 * LogRequest, which records the exportType request parameter.
 */
package com.quanetia.zkbiosecurity.hep.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.hep.remote.HepHealthCodeRecordRemote;
import com.quanetia.zkbiosecurity.hep.service.HepHealthCodeRecordService;
import com.quanetia.zkbiosecurity.hep.vo.HepHealthCodeRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName HepHealthCodeRecordController
 */
@Controller
public class HepHealthCodeRecordController extends ExportController implements HepHealthCodeRecordRemote {

    @Autowired
    private HepHealthCodeRecordService hepHealthCodeRecordService;

    /**
     * Index page
     */
    @Override
    @RequiresPermissions("hep:healthCodeRecord")
    public ModelAndView index() {
        return new ModelAndView("hep/healthCodeRecord/hepHealthCodeRecord");
    }

    /**
     * List page
     */
    @Override
    @RequiresPermissions("hep:healthCodeRecord:refresh")
    public DxGrid list(HepHealthCodeRecordItem condition) {

        // The inherited limit count is passed to getItemsByPage along with the inherited page
        // number and size.
        long limit = this.getLimitCount();
        Pager pager = hepHealthCodeRecordService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);

        // The grid is built from the pager, the runtime class of the condition and the inherited
        // page list.
        return GridUtil.convert(pager, condition.getClass(), getPageList());

    }

    /**
     * Export
     */
    @Override
    @RequiresPermissions("hep:healthCodeRecord:export")
    @LogRequest(module = "hep_module", object = "hep_healthCode", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // Export does not receive a condition argument; it starts from an empty item that
        // setConditionValue fills before the query.
        HepHealthCodeRecordItem hepHealthCodeRecordItem = new HepHealthCodeRecordItem();
        setConditionValue(hepHealthCodeRecordItem);
        // The query is bounded by the inherited begin and end indexes, and the resulting rows go
        // straight to excelExport.
        List<HepHealthCodeRecordItem> itemList = hepHealthCodeRecordService.getItemData(HepHealthCodeRecordItem.class, hepHealthCodeRecordItem, getBeginIndex(), getEndIndex());
        excelExport(itemList, HepHealthCodeRecordItem.class);
    }


}
