/*
 * Spring MVC controller for attendance custom reports. It renders the list page and an edit form,
 * saves and deletes report definitions, and serves the field lists the form works with. The edit
 * form is told to post back to this controller's save and field-list actions, so edit,
 * getCustomReportField and save form one round trip. A definition's report type is one of three
 * keys. That key selects the item class whose fields are offered, and in toCustomReport it also
 * selects the view and the grid columns. Stored definitions are looked up and deleted through the
 * base custom report service, while paging and saving go through the attendance service.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttCustomReportRemote;
import com.quanetia.zkbiosecurity.att.service.AttCustomReportService;
import com.quanetia.zkbiosecurity.att.service.AttDayDetailReportService;
import com.quanetia.zkbiosecurity.att.service.AttDeptStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.vo.AttCustomReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttDayDetailReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttDeptStatisticalReportItem;
import com.quanetia.zkbiosecurity.att.vo.AttMonthStatisticalReportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @ClassName AttCustomReportController
 */

@Controller
public class AttCustomReportController extends BaseController implements AttCustomReportRemote {

    @Autowired
    private AttCustomReportService attCustomReportService;
    /**
     * Used to look up and delete stored definitions and to build their field lists and grid
     * columns; saving goes through attCustomReportService instead.
     */
    @Autowired
    private BaseCustomReportService baseCustomReportService;
    /**
     * The three report services below are used only in toCustomReport, to refresh item labels
     * before grid columns are built for the matching report type.
     */
    @Autowired
    private AttDayDetailReportService attDayDetailReportService;
    @Autowired
    private AttMonthStatisticalReportService attMonthStatisticalReportService;
    @Autowired
    private AttDeptStatisticalReportService attDeptStatisticalReportService;

    @Override
    @RequiresPermissions("att:customReport")
    public ModelAndView index() {
        return new ModelAndView("att/customReport/attCustomReport");
    }

    @Override
    @RequiresPermissions("att:customReport:add")
    public ModelAndView edit(String id) {
        // A blank id, or an id that matches no stored definition, yields a fresh item preset to
        // the att module, so the form opens in create mode.
        BaseCustomReportItem baseCustomReportItem = null;
        if(StringUtils.isNotBlank(id)){
            baseCustomReportItem = baseCustomReportService.getItemById(id);
        }
        if (baseCustomReportItem == null) {
            baseCustomReportItem = new BaseCustomReportItem();
            baseCustomReportItem.setModuleCode("att");
        }
        request.setAttribute("item", baseCustomReportItem);
        List<SelectItem> selectItemList = new ArrayList<>();
        // The three keys must match the type strings tested in getCustomReportField and
        // toCustomReport; only the display text is localized. HashMap keeps no fixed order, so
        // this code does not set the order of the dropdown entries.
        Map<String, String> map = new HashMap<>();
        map.put("AttDayDetailReport", I18nUtil.i18nCode("att_customReport_byDayDetail"));
        map.put("AttMonthStatisticalReport", I18nUtil.i18nCode("att_customReport_byPerson"));
        map.put("AttDeptStatisticalReport", I18nUtil.i18nCode("att_customReport_byDept"));
        for(Map.Entry<String,String> entry : map.entrySet()){
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(entry.getKey());
            selectItem.setText(entry.getValue());
            selectItemList.add(selectItem);
        }
        request.setAttribute("types", selectItemList);
        // These URLs point the system edit page back at this controller's save and field-list
        // actions.
        request.setAttribute("actionUrl", "attCustomReport.do?save");
        request.setAttribute("customReportFieldUrl", "attCustomReport.do?getCustomReportField");
        return new ModelAndView("system/customReport/editBaseCustomReport");
    }

    @Override
    @RequiresPermissions("att:customReport:add")
    @LogRequest(module = "att_module", object = "att_customReport", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(AttCustomReportItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // No checks are made here; anything saveItem throws leaves the method, and the localized
        // success message is returned only when saving completes.
        attCustomReportService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("att:customReport:refresh")
    public DxGrid list(AttCustomReportItem condition) {
        Pager pager = attCustomReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:customReport:del")
    @LogRequest(module = "att_module", object = "att_customReport", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        // ids is passed to the delete unchanged, while the log annotation records the request's
        // names parameter.
        baseCustomReportService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg getCustomReportField(String id, String type) {
        // The response holds the report's already chosen fields under selectedFields and the
        // remaining candidate fields under fields.
        Map<String, List<BaseCustomReportFieldItem>> resultMap = new HashMap<>();
        List<BaseCustomReportFieldItem> selectedFields = new ArrayList<>();
        // A blank id, an unknown id or a definition without a field list each leave selectedFields
        // empty.
        if(StringUtils.isNotBlank(id)){
            BaseCustomReportItem baseCustomReportItem = baseCustomReportService.getItemById(id);
            if (baseCustomReportItem != null && baseCustomReportItem.getCustomReportFieldItemList() != null) {
                selectedFields = baseCustomReportItem.getCustomReportFieldItemList();
            }
        }
        resultMap.put("selectedFields", selectedFields);
        // An unrecognised or null type leaves the candidate list empty, so fields comes back
        // empty.
        List<BaseCustomReportFieldItem> baseCustomReportFieldItemList = new ArrayList<>();
        if ("AttDayDetailReport".equals(type)){
            baseCustomReportFieldItemList = baseCustomReportService.getCustomReportFieldByItem(AttDayDetailReportItem.class);
        } else if ("AttDeptStatisticalReport".equals(type)){
            baseCustomReportFieldItemList = baseCustomReportService.getCustomReportFieldByItem(AttDeptStatisticalReportItem.class);
        } else if ("AttMonthStatisticalReport".equals(type)){
            baseCustomReportFieldItemList = baseCustomReportService.getCustomReportFieldByItem(AttMonthStatisticalReportItem.class);
        }
        // Drops every candidate whose field name equals a selected one, so no field appears in
        // both lists. Example: candidates a, b, c with selected b leave fields a, c. Removal goes
        // through the iterator because removing through the list inside the loop would throw
        // ConcurrentModificationException. The work grows with the number of selected fields times
        // the number of candidates.
        for (BaseCustomReportFieldItem selectedField : selectedFields) {
            for(Iterator<BaseCustomReportFieldItem> iterator = baseCustomReportFieldItemList.iterator(); iterator.hasNext();){
                BaseCustomReportFieldItem baseCustomReportFieldItem = iterator.next();
                if(baseCustomReportFieldItem.getFieldName().equals(selectedField.getFieldName())){
                    iterator.remove();
                }
            }
        }
        resultMap.put("fields", baseCustomReportFieldItemList);
        return new ZKResultMsg(resultMap);
    }

    @Override
    public ModelAndView toCustomReport(String id) {
        // A definition that cannot be found falls back to the day-detail view without showColumns.
        BaseCustomReportItem baseCustomReportItem = baseCustomReportService.getItemById(id);
        String path = "att/customReport/attDayDetailReportEx";
        if(baseCustomReportItem!=null){
            String reportType = baseCustomReportItem.getReportType();
            List<BaseCustomReportFieldItem> customReportFieldItemList = baseCustomReportItem.getCustomReportFieldItemList();
            // When the definition has no field list, path stays at the day-detail default whatever
            // the report type, and showColumns is not set.
            if (customReportFieldItemList != null) {
                List<BaseCustomReportFieldItem> newCustomReportFieldItemList = new ArrayList<>();
                if ("AttDayDetailReport".equals(reportType)){
                    // In each branch the label refresh is called before columns are built from the
                    // same item class; only the day-detail service is passed the class.
                    attDayDetailReportService.modifyItemLabel(AttDayDetailReportItem.class);
                    newCustomReportFieldItemList = baseCustomReportService.buildGridColumnByReportField(customReportFieldItemList, AttDayDetailReportItem.class);
                    path = "att/customReport/attDayDetailReportEx";
                } else if ("AttDeptStatisticalReport".equals(reportType)){
                    attDeptStatisticalReportService.modifyItemLabel();
                    newCustomReportFieldItemList = baseCustomReportService.buildGridColumnByReportField(customReportFieldItemList, AttDeptStatisticalReportItem.class);
                    path = "att/customReport/attDeptStatisticalReportEx";
                } else if ("AttMonthStatisticalReport".equals(reportType)){
                    attMonthStatisticalReportService.modifyItemLabel();
                    newCustomReportFieldItemList = baseCustomReportService.buildGridColumnByReportField(customReportFieldItemList, AttMonthStatisticalReportItem.class);
                    path = "att/customReport/attMonthStatisticalReportEx";
                }
                // The view receives the built columns as a comma-joined list of field names, so
                // columns a and b give "a,b". An unknown report type leaves the list empty, and
                // showColumns is then an empty string.
                String showColumns = newCustomReportFieldItemList.stream().map(BaseCustomReportFieldItem::getFieldName).collect(Collectors.joining(","));
                request.setAttribute("showColumns", showColumns);
            }
        }
        return new ModelAndView(path);
    }
}
