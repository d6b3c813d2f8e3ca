/*
 * Stores and pages the attendance module's custom reports through the platform's base custom
 * report service, stamping the module code on every save and every query so att reports stay apart
 * from other modules' reports. saveItem copies the item and its field list into base types, saves
 * them, and writes the stored id back onto the caller's item. getItemsByPage filters by name,
 * report type and module code, then turns the page's rows back into att items.
 */
package com.quanetia.zkbiosecurity.att.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttCustomReportService;
import com.quanetia.zkbiosecurity.att.vo.AttCustomReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The custom reports of attendance: the platform's custom reports of the module att, each naming
 * the report it is built on (reportType) and its fields.
 */
@Service
@Transactional
public class AttCustomReportServiceImpl implements AttCustomReportService {

    /**
     * Set on each saved report and on each page query; reports saved under another code are not
     * found by getItemsByPage here.
     */
    static final String MODULE_CODE = "att";

    @Autowired
    private BaseCustomReportService baseCustomReportService;

    @Override
    public void saveItem(AttCustomReportItem item) {
        BaseCustomReportItem report = ModelUtil.copyProperties(item, new BaseCustomReportItem());
        report.setModuleCode(MODULE_CODE);
        report.setCustomReportFieldItemList(ModelUtil.copyListProperties(item.getCustomReportFieldItemList(), BaseCustomReportFieldItem.class));
        // The id is read from the saved result and written to the caller's item, so a newly
        // created report's id reaches the caller.
        item.setId(baseCustomReportService.saveItem(report).getId());
    }

    @Override
    public Pager getItemsByPage(AttCustomReportItem reportItem, int page, int size) {
        BaseCustomReportItem condition = new BaseCustomReportItem();
        condition.setName(reportItem.getName());
        condition.setReportType(reportItem.getReportType());
        condition.setModuleCode(MODULE_CODE);
        Pager pager = baseCustomReportService.getItemsByPage(condition, page, size);
        // The base service returns base items; the rows are replaced by att copies while the
        // page's other fields are left as they are.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AttCustomReportItem.class));
        return pager;
    }
}
