/*
 * Serves the object statistics page, forwards report queries to IvsObjectStatisticsService, and
 * exports the statistics to Excel. The export builds the metadata that
 * ExportController.excelExport reads: a translated table title and a JSON map of column names to
 * labels taken from IvsObjectStatisticsExportItem.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsObjectStatisticsRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsObjectStatisticsService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsReqItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * <pre>
 * 目标统计 controller
 * </pre>
 **/
@Controller
public class IvsObjectStatisticsController extends ExportController implements IvsObjectStatisticsRemote {

    @Autowired
    private IvsObjectStatisticsService ivsObjectStatisticsService;

    @Override
    @RequiresPermissions("ivs:objectStatistics")
    public ModelAndView index() {

        return new ModelAndView("ivs/statistic/objectStatistics");
    }

    @Override
    public ZKResultMsg getObjectStatisticsReportData(IvsObjectStatisticsReqItem item) {
        // The request item is passed on unchanged, and the service's ZKResultMsg is returned as
        // is.
        return ivsObjectStatisticsService.getObjectStatisticsReportData(item);
    }

    @Override
    public void export() {
        // getExportData takes no arguments, so the exported rows do not depend on any request
        // condition.
        List<IvsObjectStatisticsExportItem> ivsObjectStatisticsExportItems = ivsObjectStatisticsService.getExportData();
        Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsObjectStatisticsExportItem.class);
        Map<String, Map<String, String>> allMap = new HashMap<>();
        Map<String, String> tableNameMap = new HashMap<>();
        Map<String, String> columnNameMap = new HashMap<>();
        tableNameMap.put("tableName", I18nUtil.i18nCode("ivs_ObjectStatistics"));
        // The column-to-label map is stored as one JSON string because the nested maps hold only
        // string values.
        columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
        // Each outer key repeats its inner key. For example,
        // allMap.get("tableName").get("tableName") yields the translated ivs_ObjectStatistics
        // title.
        allMap.put("tableName", tableNameMap);
        allMap.put("jsonColumn", columnNameMap);
        excelExport(ivsObjectStatisticsExportItems, IvsObjectStatisticsExportItem.class, allMap);
    }
}
