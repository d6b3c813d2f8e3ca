/*
 * Serves the face-analysis report: the page, the age and sex pie data wrapped in ZKResultMsg, and
 * a one-row Excel export. export looks up the device named in the condition and takes the whole
 * summary from the service when the device type is "2". For any other type it builds the summary
 * from a total count and the sex and age group lists, keyed by group name, and a missing group
 * becomes "0". Column names come from the export class, and the table name comes from an i18n
 * code.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsFaceReportRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAnalyseFaceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.utils.ApiIvsCheckUtil;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportChartItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceReportExportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @描述 人脸分析报表controller
 **/
@Controller
public class IvsFaceReportController extends ExportController implements IvsFaceReportRemote {

    @Autowired
    private IvsAnalyseFaceService ivsAnalyseFaceService;
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * 人脸分析报表首页
     *
     * @return
     */
    @Override
    @RequiresPermissions("ivs:ext:faceReport")
    public ModelAndView index() {
        return new ModelAndView("ivs/statistic/ivsFaceReport");
    }

    /**
     * 根据条件获取年龄统计表数据
     *
     * @param condition
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getAgePieData(IvsAnalyseFaceItem condition) {
        return new ZKResultMsg(ivsAnalyseFaceService.getAgePieData(condition));
    }

    /**
     * 根据条件获取性别统计表数据
     *
     * @param condition
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getSexPieData(IvsAnalyseFaceItem condition) {
        return new ZKResultMsg(ivsAnalyseFaceService.getSexPieData(condition));
    }

    /**
     * 根据条件获取到的数据，导出Excel表格
     *
     * @param condition
     */
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response, IvsAnalyseFaceItem condition) {
        IvsFaceReportExportItem exportItem = new IvsFaceReportExportItem();
        // The device type read just below decides which summary path the export takes.
        IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(condition.getVidExtDeviceId());
        // This branch replaces the empty item with the one from the service, so the start and end
        // times are set from the condition only in the else branch.
        if ("2".equals(ivsEdgeDeviceItem.getType())) {
            //设备为抓拍机
            exportItem = ivsAnalyseFaceService.getCatchPieData(condition);
        } else {
            //其他设备
            int allAmount = ivsAnalyseFaceService.getAllAmountByDoMainCodeAndChannelCode(condition);

            //获取性别统计数据
            List<IvsFaceReportChartItem> sexPieData = ivsAnalyseFaceService.getSexGroupDataList(condition);
            // toMap throws IllegalStateException when a group name repeats, so each sex group must
            // appear at most once.
            Map<String, IvsFaceReportChartItem> sexPieMap = sexPieData.stream().collect(Collectors.toMap(IvsFaceReportChartItem::getGroupName, IvsFaceReportChartItem -> IvsFaceReportChartItem));

            //获取年龄统计数据
            List<IvsFaceReportChartItem> agePieData = ivsAnalyseFaceService.getAgeGroupDataList(condition);
            Map<String, IvsFaceReportChartItem> agePieMap = agePieData.stream().collect(Collectors.toMap(IvsFaceReportChartItem::getGroupName, IvsFaceReportChartItem -> IvsFaceReportChartItem));

            // Group "0" is unknown, "1" is male and "2" is female. For example, a list holding
            // only group "1" with amount 5 exports man "5" and "0" for both others.
            exportItem.setUnKnown(String.valueOf(sexPieMap.get("0") == null ? "0" : sexPieMap.get("0").getAmount()));
            exportItem.setMan(String.valueOf(sexPieMap.get("1") == null ? "0" : sexPieMap.get("1").getAmount()));
            exportItem.setWoman(String.valueOf(sexPieMap.get("2") == null ? "0" : sexPieMap.get("2").getAmount()));
            exportItem.setAllCount(String.valueOf(allAmount));
            exportItem.setStartTime(condition.getStartTime());
            exportItem.setEndTime(condition.getEndTime());
            // The age keys are matched exactly as written, "unkonw" included, and a group with any
            // other name is left out of the export.
            exportItem.setUnKnownAge(String.valueOf(agePieMap.get("unkonw") == null ? "0" : agePieMap.get("unkonw").getAmount()));
            exportItem.setLessThanSeventeen(String.valueOf(agePieMap.get("juvenileAge") == null ? "0" : agePieMap.get("juvenileAge").getAmount()));
            exportItem.setEighteenAndThirtyFive(String.valueOf(agePieMap.get("youthAge") == null ? "0" : agePieMap.get("youthAge").getAmount()));
            exportItem.setThirtySixAndFiftyNine(String.valueOf(agePieMap.get("middleAge") == null ? "0" : agePieMap.get("middleAge").getAmount()));
            exportItem.setMoreThanSixty(String.valueOf(agePieMap.get("oldAge") == null ? "0" : agePieMap.get("oldAge").getAmount()));
        }

        // The column-to-i18n map of the export class goes in as a JSON string under jsonColumn,
        // beside the translated table name.
        Map<String, String> map = ApiIvsCheckUtil.getColumnAndI18nByClass(IvsFaceReportExportItem.class);
        Map<String, Map<String, String>> allMap = new HashMap<>();
        Map<String, String> tableNameMap = new HashMap<>();
        Map<String, String> columnNameMap = new HashMap<>();
        tableNameMap.put("tableName", I18nUtil.i18nCode("ivs_ext_facereport"));
        columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
        allMap.put("tableName", tableNameMap);
        allMap.put("jsonColumn", columnNameMap);
        // The single summary item becomes the one data row of the sheet.
        excelExport(Collections.singletonList(exportItem), IvsFaceReportExportItem.class, allMap);
    }


}
