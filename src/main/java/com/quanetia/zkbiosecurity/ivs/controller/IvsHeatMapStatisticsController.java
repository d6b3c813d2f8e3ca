/*
 * Serves the heat map statistics page, passes data queries straight to the service, and exports
 * rows that the service reads from its cache by dataKey, statisticsWay and startTime. The export
 * builds a sheet title and a JSON column map and hands both, with the rows, to the inherited
 * excelExport.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsHeatMapStatisticsRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsHeatMapStatisticsSerivce;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsReqItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsHeatMapStatisticsController extends ExportController implements IvsHeatMapStatisticsRemote {

    @Autowired
    private IvsHeatMapStatisticsSerivce ivsHeatMapStatisticsSerivce;

    @Override
    @RequiresPermissions("ivs:ext:heatMapStatistics")
    public ModelAndView index() {
        return new ModelAndView("ivs/statistic/ivsHeatMapStatistics");
    }

    @Override
    public ZKResultMsg getHwHeatMapStatisticsData(IvsHeatMapStatisticsReqItem condition) {
        return ivsHeatMapStatisticsSerivce.getHwHeatMapStatisticsData(condition);
    }

    /**
     * 热度分析数据导出
     */
    @Override
    public void export(String dataKey, String statisticsWay, String startTime) {
        List<IvsHeatMapStatisticsRepItem> itemList = ivsHeatMapStatisticsSerivce.getItemListFromCache(dataKey, statisticsWay, startTime);
        // Column headers come from the item class's columns and their i18n keys, and are passed on
        // as JSON under jsonColumn.
        Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsHeatMapStatisticsRepItem.class);

        Map<String, Map<String, String>> allMap = new HashMap<>();
        Map<String, String> tableNameMap = new HashMap<>();
        Map<String, String> columnNameMap = new HashMap<>();

        // The title is the time-type label plus an underscore and a localized suffix for day,
        // week, month or year; for example, week appends the weekly report text, and any other
        // value keeps the bare label.
        String tableName = I18nUtil.i18nCode("ivs_heatMapStatistices_timeType");
        switch (statisticsWay) {
            case "day":
                tableName = tableName + "_" + I18nUtil.i18nCode("ivs_dailyReport");
                break;
            case "week":
                tableName = tableName + "_" + I18nUtil.i18nCode("ivs_weekReport");
                break;
            case "month":
                tableName = tableName + "_" + I18nUtil.i18nCode("ivs_monthlyReport");
                break;
            case "year":
                tableName = tableName + "_" + I18nUtil.i18nCode("ivs_yearQuarter");
                break;
            default:
                break;
        }
        tableNameMap.put("tableName", tableName);
        columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
        // excelExport receives two maps, keyed tableName and jsonColumn, and each wraps a single
        // string.
        allMap.put("tableName", tableNameMap);
        allMap.put("jsonColumn", columnNameMap);
        excelExport(itemList, IvsHeatMapStatisticsRepItem.class, allMap);
    }
}
