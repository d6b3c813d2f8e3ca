/*
 * Stores and lists the access module's custom reports through the system's report service, with
 * the module code "acc" as the only key that tells them apart. saveItem converts the access item
 * into the system item and writes the id back. getItemsByPage and the tree both read the module's
 * full list through reports(), then filter and page it in memory.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.service.AccCustomReportService;
import com.quanetia.zkbiosecurity.acc.vo.AccCustomReportItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The custom reports of access control: reports of the system (BaseCustomReport) of the module acc,
 * each the columns chosen of a report type (AccTransaction).
 */
@Service
public class AccCustomReportServiceImpl implements AccCustomReportService {

    /**
     * The module code that scopes every read, and that saveItem uses when the item brings none.
     */
    private static final String MODULE = "acc";

    @Autowired
    private BaseCustomReportService baseCustomReportService;

    @Override
    public void saveItem(AccCustomReportItem item) {
        // The field items are copied one by one below into the system's field type.
        BaseCustomReportItem report = ModelUtil.copyProperties(item, new BaseCustomReportItem());
        report.setModuleCode(StringUtils.defaultIfBlank(item.getModuleCode(), MODULE));
        report.setCustomReportFieldItemList(ModelUtil.copyListProperties(item.getCustomReportFieldItemList(), BaseCustomReportFieldItem.class));
        baseCustomReportService.saveItem(report);
        // The caller's item gets the id given by the system service.
        item.setId(report.getId());
    }

    /**
     * @return the page of the module's reports (of the name given)
     */
    @Override
    public Pager getItemsByPage(AccCustomReportItem item, int page, int pageSize) {
        // The name filter is a case-insensitive substring match, and a blank name keeps every
        // report.
        List<AccCustomReportItem> reports = reports().stream()
            .filter(r -> StringUtils.isBlank(item.getName()) || StringUtils.containsIgnoreCase(r.getName(), item.getName()))
            .map(r -> ModelUtil.copyProperties(r, new AccCustomReportItem())).collect(Collectors.toList());
        Pager pager = new Pager(page, pageSize);
        // The total is taken before slicing, so it counts every match and not just this page.
        pager.setTotal(reports.size());
        // page is zero-based here, for example page 2 with size 10 skips 20 reports; the long cast
        // keeps the product from overflowing int.
        pager.setData(reports.stream().skip((long) page * pageSize).limit(pageSize).collect(Collectors.toList()));
        return pager;
    }

    private List<BaseCustomReportItem> reports() {
        BaseCustomReportItem condition = new BaseCustomReportItem();
        condition.setModuleCode(MODULE);
        return baseCustomReportService.getByCondition(condition);
    }

    /**
     * @return the module's reports, each a node of the tree
     */
    @Override
    public List<TreeItem> getSystemReportTree() {
        return reports().stream().map(report -> {
            TreeItem node = new TreeItem(report.getId(), report.getName());
            // Every report hangs under the root id "0", which makes a flat one-level tree.
            node.setParent(new TreeItem("0"));
            return node;
        }).collect(Collectors.toList());
    }
}
