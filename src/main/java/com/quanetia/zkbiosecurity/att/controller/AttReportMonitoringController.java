/*
 * Turns attendance check-in chart data into a list of name/value pairs for charts. Both methods
 * follow the same path. They pass the date range and department name to attRecordService, turn
 * each map entry into a two-key map, and wrap the list in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttReportMonitoringRemote;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 图表数据
 */

@Controller
public class AttReportMonitoringController extends ExportController implements AttReportMonitoringRemote {

    @Autowired
    private AttRecordService attRecordService;

    /**
     * 签到率图表数据
     */
    @Override
    public ZKResultMsg getNoCheckedInChartData(AttTransactionItem item) {
        // The begin date, end date and department name are passed on unchanged. An empty map
        // yields an empty list.
        Map<String, Object> data = attRecordService.getNoCheckedInChartData(item.getBeginDate(), item.getEndDate(),item.getDeptName());
        List<Map<String, Object>> result = new ArrayList<>();
        // The list follows the map's iteration order, which depends on the map type the service
        // returns. For example, {"A": 3} becomes [{"name": "A", "value": 3}].
        data.forEach((key, value) -> {
            Map<String, Object> option = new HashMap<>();
            option.put("name", key);
            option.put("value", value);
            result.add(option);
        });
        return new ZKResultMsg(result);
    }

    @Override
    public ZKResultMsg getCheckedInChartData(AttTransactionItem item) {
        // This mirrors the method above but reads the checked-in figures.
        Map<String, Object> data = attRecordService.getCheckedInChartData(item.getBeginDate(), item.getEndDate(),item.getDeptName());
        List<Map<String, Object>> result = new ArrayList<>();
        data.forEach((key, value) -> {
            Map<String, Object> option = new HashMap<>();
            option.put("name", key);
            option.put("value", value);
            result.add(option);
        });
        return new ZKResultMsg(result);
    }
}
