/*
 * Serves the access-control module's custom report screens: editing, saving, listing and deleting
 * report definitions, looking up selectable fields, rendering a saved report and building the
 * report tree. Edit, delete, field lookup and rendering read or remove definitions through
 * BaseCustomReportService, while save and paged listing go through AccCustomReportService. The
 * only report type offered is "AccTransaction", and its selectable fields are derived from
 * AccTransactionItem. The edit page reuses the shared system view and is pointed back at this
 * controller's save and field URLs. toCustomReport turns a stored definition's fields into a comma
 * list of grid columns for the report page.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccCustomReportRemote;
import com.quanetia.zkbiosecurity.acc.service.AccCustomReportService;
import com.quanetia.zkbiosecurity.acc.vo.AccCustomReportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseCustomReportService;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportFieldItem;
import com.quanetia.zkbiosecurity.system.vo.BaseCustomReportItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁模块自定义报表Controller
 */
@Controller
public class AccCustomReportController extends BaseController implements AccCustomReportRemote {

    @Autowired
    private BaseCustomReportService baseCustomReportService;

    @Autowired
    private AccCustomReportService accCustomReportService;


    @Override
    @RequiresPermissions("acc:customReport")
    public ModelAndView index() {
        return new ModelAndView("acc/customReport/accCustomReport");
    }

    @Override
    @RequiresPermissions("acc:customReport:add")
    public ModelAndView edit(String id) {
        // A blank or unknown id yields a new item preset to module code "acc", so the shared edit
        // view always receives a non-null item.
        BaseCustomReportItem baseCustomReportItem = null;
        if(StringUtils.isNotBlank(id)){
            baseCustomReportItem = baseCustomReportService.getItemById(id);
        }
        if(baseCustomReportItem == null){
            baseCustomReportItem = new BaseCustomReportItem();
            baseCustomReportItem.setModuleCode("acc");
        }
        request.setAttribute("item", baseCustomReportItem);
        List<SelectItem> selectItemList = new ArrayList<>();
        // The map holds one entry, key "AccTransaction" mapped to the translated transaction menu
        // label; each entry becomes a SelectItem with the key as value and the label as text.
        Map<String,String> map = new HashMap<>();
        map.put("AccTransaction", I18nUtil.i18nCode("common_leftMenu_transaction"));
        for(Map.Entry<String,String> entry : map.entrySet()){
            SelectItem item = new SelectItem();
            item.setValue(entry.getKey());
            item.setText(entry.getValue());
            selectItemList.add(item);
        }

        request.setAttribute("types", selectItemList);

        // The shared view posts and fetches fields through these URLs, which route back to save
        // and getCustomReportField in this controller.
        request.setAttribute("actionUrl", "accCustomReport.do?save");
        request.setAttribute("customReportFieldUrl", "accCustomReport.do?getCustomReportField");
        return new ModelAndView("system/customReport/editBaseCustomReport");
    }

    @Override
    @RequiresPermissions("acc:customReport:add")
    @LogRequest(module = "acc_module", object = "acc_customReport", opType = "common_op_edit",requestParams="name",opContent="common_name")
    public ZKResultMsg save(AccCustomReportItem item) {
        ZKResultMsg res = new ZKResultMsg();
        accCustomReportService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("acc:customReport:refresh")
    public DxGrid list(AccCustomReportItem condition) {
        Pager pager = accCustomReportService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("acc:customReport:del")
    @LogRequest(module = "acc_module", object = "acc_customReport", opType = "common_op_del",requestParams="names",opContent="common_name")
    public ZKResultMsg delete(String ids) {
        // Deletion goes through BaseCustomReportService, and a success message is returned unless
        // deleteByIds throws.
        baseCustomReportService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg getCustomReportField(String id, String type) {
        // The response data has two keys: "selectedFields", the fields already saved on the
        // report, and "fields", the fields available for the chosen type.
        Map<String, List<BaseCustomReportFieldItem>> resultMap = new HashMap<>();

        List<BaseCustomReportFieldItem> selectedFields = new ArrayList<>();
        // For a blank or unknown id, "selectedFields" stays an empty list.
        if(StringUtils.isNotBlank(id)){
            BaseCustomReportItem baseCustomReportItem = baseCustomReportService.getItemById(id);
            if(baseCustomReportItem != null){
                selectedFields = baseCustomReportItem.getCustomReportFieldItemList();
            }
        }
        resultMap.put("selectedFields", selectedFields);
        List<BaseCustomReportFieldItem> baseCustomReportFieldItemList = new ArrayList<>();
        // Only "AccTransaction" has fields; any other type, including null, gets an empty "fields"
        // list.
        if("AccTransaction".equals(type)){
            baseCustomReportFieldItemList = baseCustomReportService.getCustomReportFieldByItem(AccTransactionItem.class);
        }
        resultMap.put("fields", baseCustomReportFieldItemList);
        return new ZKResultMsg(resultMap);
    }

    @Override
    public ModelAndView toCustomReport(String id) {
        BaseCustomReportItem baseCustomReportItem = baseCustomReportService.getItemById(id);
        // The same view path is used whether or not the report exists or matches a type.
        String path = "acc/customReport/accCustomReportEx";
        if(baseCustomReportItem != null){
            String reportType = baseCustomReportItem.getReportType();
            List<BaseCustomReportFieldItem> customReportFieldItemList = baseCustomReportItem.getCustomReportFieldItemList();
            // When the report is missing or has no field list, neither showColumns nor
            // gridCustomId is set.
            if(customReportFieldItemList!=null){
                List<BaseCustomReportFieldItem> newCustomReportFieldItemList = new ArrayList<>();
                if("AccTransaction".equals(reportType)){
                    // Stored fields are mapped onto AccTransactionItem columns; for any other
                    // report type the list stays empty and showColumns becomes an empty string.
                    newCustomReportFieldItemList = baseCustomReportService.buildGridColumnByReportField(customReportFieldItemList, AccTransactionItem.class);
                    path = "acc/customReport/accCustomReportEx";
                }
                // Joins the field names in list order, so fields named pin and eventTime give
                // "pin,eventTime".
                String showColumns = newCustomReportFieldItemList.stream().map(BaseCustomReportFieldItem::getFieldName).collect(Collectors.joining(","));
                request.setAttribute("showColumns", showColumns);//展示字段
                request.setAttribute("gridCustomId", baseCustomReportItem.getId());
            }
        }
        return new ModelAndView(path);
    }

    @Override
    public TreeItem tree() {
        List<TreeItem> systemReportTree = accCustomReportService.getSystemReportTree();
        // The flat report list from the service is nested by TreeBuilder using String ids, then
        // wrapped under a root node with id "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(systemReportTree);
        return new TreeItem("0", treeItems);
    }
}
