/*
 * Backs the work-safety detection scene. It renders the page with a license flag, supplies a fixed
 * tree of alarm types, and serves pie and line chart data from the service. It also shows and
 * saves the timing-send parameters and exports matching event records to Excel. Pie data is
 * reshaped here into localized name/value JSON pairs, whereas line data is passed through as is.
 * The export first queries EventRecordService for the given time range and the alarm codes in
 * SceneCenterConstants. It then fills in localized level names and builds the column and title
 * maps that the inherited excelExport reads.
 */
package com.quanetia.zkbiosecurity.scene.center.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.event.center.vo.WorkSafetyPieChartItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.scene.center.constants.SceneCenterConstants;
import com.quanetia.zkbiosecurity.scene.center.remote.SceneWorkSafetyRemote;
import com.quanetia.zkbiosecurity.scene.center.service.SceneWorkSafetyService;
import com.quanetia.zkbiosecurity.scene.center.utils.SceneCenterUtil;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneWorkSafetyExportItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 作业安全监测
 **/
@Controller
public class SceneWorkSafetyController extends ExportController implements SceneWorkSafetyRemote {

    @Autowired
    private SceneWorkSafetyService sceneWorkSafetyService;

    @Autowired
    private EventRecordService eventRecordService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * 跳转到作业安全检测页面
     * @return
     */
    @Override
    public ModelAndView toWorkSafetyScene() {
        // The view receives "true" only when both the "ivs" and "safeoperationdetection" licenses
        // are present, and "false" otherwise.
        String isSure = "true";
        Boolean moduleLicensed = baseLicenseProvider.isModuleLicensed("ivs");
        Boolean sceneLicensed = baseLicenseProvider.isModuleLicensed("safeoperationdetection");
        if (!moduleLicensed || !sceneLicensed) {
            isSure = "false";
        }
        request.setAttribute("isHasSceneLicensed",isSure);

        return new ModelAndView("sceneCenter/workSafety");
    }

    /**
     * 获取作业安全检测的事件类型
     *
     * @return 事件类型
     */
    @Override
    public TreeItem getAlarmType() {
        // A single item variable is reused for each entry, so each block must create a new
        // TreeItem before setting fields. Otherwise the list would hold the same object several
        // times.
        List<TreeItem> items = new ArrayList<>();
        TreeItem item;
        // This placeholder parent, with id "0", is shared by all nine children so the tree builder
        // groups them under one root. The returned root also uses id "0".
        TreeItem pItem = new TreeItem("0");

        //安全帽
        item = new TreeItem();
        // The alarm code becomes the node id, and the label is the localized text of the matching
        // ivs_alarm_code_* key.
        item.setId("ALARM_SAFETY_CAP");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_90"));
        item.setParent(pItem);
        items.add(item);

        //工作服
        item = new TreeItem();
        item.setId("ALARM_SAFETY_UNIFORM");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_91"));
        item.setParent(pItem);
        items.add(item);

        //安全带
        item = new TreeItem();
        item.setId("ALARM_SAFETY_BELT");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_92"));
        item.setParent(pItem);
        items.add(item);

        //反光背心
        item = new TreeItem();
        item.setId("ALARM_REFLECTIVE_VEST");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_93"));
        item.setParent(pItem);
        items.add(item);

        //T2火焰
        item = new TreeItem();
        item.setId("ALARM_T2_FIRE");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_94"));
        item.setParent(pItem);
        items.add(item);

        //T2烟雾
        item = new TreeItem();
        item.setId("ALARM_T2_SMOKE");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_95"));
        item.setParent(pItem);
        items.add(item);

        //消防器材
        item = new TreeItem();
        item.setId("ALARM_FIRE_EQUIPMENT");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_96"));
        item.setParent(pItem);
        items.add(item);

        //防毒面罩
        item = new TreeItem();
        item.setId("ALARM_RESPIRATOR");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_97"));
        item.setParent(pItem);
        items.add(item);

        //溢油泄漏
        item = new TreeItem();
        item.setId("ALARM_OIL_SPILL");
        item.setText(I18nUtil.i18nCode("ivs_alarm_code_98"));
        item.setParent(pItem);
        items.add(item);

        // TreeBuilder links the flat list by parent id. The resulting children are then wrapped in
        // a new root TreeItem with id "0" for the client tree.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);

        return new TreeItem("0", treeItems);
    }

    /**
     * 获取当前年份，或者只是当前月份，事件类型、具体事件的对应数量数据
     */
    @Override
    public ZKResultMsg getPieChartData(String type,String areaId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();

        // type and areaId are passed to the service unchanged; this layer does not interpret them.
        List<WorkSafetyPieChartItem> pieChartData = sceneWorkSafetyService.getPieChartData(type,areaId);
        // When the service returns null or an empty list, data is never set, and the caller gets a
        // bare ZKResultMsg with no data.
        if (Objects.nonNull(pieChartData) && !pieChartData.isEmpty()) {
            JSONArray data = new JSONArray();
            for (WorkSafetyPieChartItem pieChartDatum : pieChartData) {
                JSONObject jsonObject = new JSONObject();
                // Each row becomes a name/value pair. For example, a row with key k and count 5
                // becomes {"name": localized k, "value": 5}.
                jsonObject.put("name", I18nUtil.i18nCode(pieChartDatum.getEventNameKey()));
                jsonObject.put("value", pieChartDatum.getCount());
                data.add(jsonObject);
            }
            zkResultMsg.setData(data);
        }
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getLineChartData(String type, String areaId) {
        // The line chart result is wrapped directly in a ZKResultMsg, without the localization the
        // pie chart gets.
        return new ZKResultMsg(sceneWorkSafetyService.getLineChartData(type, areaId));
    }

    /**
     * 获取作业安全检测定时发送设置
     */
    @Override
    public ModelAndView toTimingSendPage() {
        // Every system parameter stored under the "workSafety" module is handed to the settings
        // page as one request attribute.
        request.setAttribute("workSafetyParams",baseSysParamService.getParamsByModule("workSafety"));
        return new ModelAndView("sceneCenter/workSafetyTimingSend");
    }

    /**
     * 保存定时发送设置
     */
    @Override
    public ZKResultMsg paramsSave(Map<String,String> params){
        ZKResultMsg res = new ZKResultMsg();
        sceneWorkSafetyService.saveParams(params);
        // The result message is localized only after saveParams returns; if saving throws, no
        // message is built here.
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 导出报表
     */
    @Override
    public void export(String beginDate, String endDate){
        EventRecordItem eventRecordItem = new EventRecordItem();
        // Both bounds must match the YYYY_MM_DD_HH_MM_SS pattern to be parsed by DateUtil.
        eventRecordItem.setStartTime(DateUtil.stringToDate(beginDate,DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        eventRecordItem.setEndTime(DateUtil.stringToDate(endDate,DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        // The alarm type codes are joined into one comma-separated filter; for example, codes A
        // and B become "A,B".
        eventRecordItem.setEventTypeCodeIn(String.join(",",SceneCenterConstants.WORK_SAFETY_MONITOR_ALARM_TYPE));
        List<EventRecordItem> eventRecordItems = eventRecordService.getByCondition(eventRecordItem);
        if(Objects.nonNull(eventRecordItems) && !eventRecordItems.isEmpty()){
            for(EventRecordItem recordItem:eventRecordItems){
                String eventLevelVal = recordItem.getEventLevelVal();
                // Records with a blank level keep no level name. "1", "2" and "3" map to common,
                // warning and emergency. Any other non-blank value, such as "4", falls to the
                // normal label.
                if(StringUtils.isNotBlank(eventLevelVal)){
                    switch (eventLevelVal){
                        case "1":
                            recordItem.setEventLevelName(I18nUtil.i18nCode("event_level_common"));
                            break;
                        case "2":
                            recordItem.setEventLevelName(I18nUtil.i18nCode("event_level_warning"));
                            break;
                        case "3":
                            recordItem.setEventLevelName(I18nUtil.i18nCode("event_level_emergency"));
                            break;
                        default:
                            recordItem.setEventLevelName(I18nUtil.i18nCode("event_level_normal"));
                            break;
                    }
                }

            }
        }
        // The column-to-header map is built from SceneWorkSafetyExportItem, while the rows
        // exported are EventRecordItem objects. Column keys must therefore match EventRecordItem
        // properties.
        Map<String, String> map = SceneCenterUtil.getColumnAndI18nByClass(SceneWorkSafetyExportItem.class);
        Map<String, Map<String, String>> allMap = new HashMap<>();
        Map<String, String> columnNameMap = new HashMap<>();
        // The column map is serialized to a JSON string and nested under "jsonColumn", while the
        // localized report title sits under "tableName". excelExport receives both through allMap.
        columnNameMap.put("jsonColumn", JSONObject.toJSONString(map));
        Map<String, String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName", I18nUtil.i18nCode("sceneCenter_workSafety_report_title"));
        allMap.put("jsonColumn", columnNameMap);
        allMap.put("tableName", tableNameMap);
        excelExport(eventRecordItems, EventRecordItem.class, allMap, false);

    }
}
