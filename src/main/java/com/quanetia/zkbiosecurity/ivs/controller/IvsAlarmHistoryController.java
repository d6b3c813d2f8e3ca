/*
 * Serves the alarm history screens: the list page, a paged grid query, the alarm option lists
 * behind the two filter dropdowns, device select data, single-image lookup and spreadsheet export.
 * Grid and export calls build a condition item, hand it to the alarm history service and turn the
 * rows it returns into a grid or a file. The two dropdown methods look up the parent edge device
 * by id and branch on its type string, so the category chosen in alarmTypeTree becomes the type
 * argument of tree. Paging values, the request and the export helpers come from the inherited
 * export controller.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsAlarmHistoryRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsAlarmHistoryService;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAlarmHistoryItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdgeDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * IvsAlarmHistory Controller
 * @ClassName  IvsAlarmHistoryController
 */
@Controller
public class IvsAlarmHistoryController extends IvsExportController implements IvsAlarmHistoryRemote  {

    /**
     * Supplies paged rows, device select data, image data and export rows.
     */
    @Autowired
    private IvsAlarmHistoryService ivsAlarmHistoryService;
    /**
     * Used to resolve the parent device whose type string picks the option lists, and to run
     * returned pictures through the blur check.
     */
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    /**
     * list page
     */
    @RequiresPermissions("ivs:alarmHistory")
    @Override
    public ModelAndView index() {
        // Copies the isClient query parameter into a request attribute the view can read; the
        // servlet API gives null when the parameter is absent.
        request.setAttribute("isClient", request.getParameter("isClient"));
        return new ModelAndView("ivs/alarmHistory/ivsAlarmHistory");
    }

    /**
     * select data
     * @param condition
     */
    @Override
    public DxGrid list(IvsAlarmHistoryItem condition) {
        // Stamps the current session id onto the condition before the query, replacing any value
        // bound from the request, so the service can scope rows to this session.
        condition.setSessionId(request.getSession().getId());
        // Page number and size come from the inherited paging helpers.
        Pager pager = ivsAlarmHistoryService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's class drives the column mapping when rows are turned into the grid
        // result.
        DxGrid data = GridUtil.convert(pager, condition.getClass(), getPageList());
        return data;
    }

    /**
     * 根据一级类型获取报警类型
     * @param type 告警大类型：-1是全部，0 人脸控制 1 车辆控制 2 行为分析 3通用告警 5 人群情况 6 异常告警 7 操作告警
     */
    @Override
    public ZKResultMsg tree(String type, String parentDeviceId) {
        // Starts empty; when no branch below fills the two strings, the response carries an empty
        // list.
        List<SelectItem> items = new ArrayList<>();
        // May return null for an unknown id; every device-specific branch checks for null first,
        // so a missing device falls into the else branches or gets nothing.
        IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(parentDeviceId);
        // The type and text strings are parallel comma-separated lists: entry i of the text list
        // is the i18n key used as the label for alarm code i, so both lists must keep the same
        // length and order.
        String alarmTypeList = "";
        String alarmTextList = "";
        // Switching on a String throws NullPointerException when type is null, so callers must
        // always send a category.
        switch (type) {
            //全部
            case "-1":
                // The "all" option exists only for device types 7 and 13; for any other device, or
                // none, this category yields an empty list.
                if (ivsEdgeDeviceItem != null && ("7".equals(ivsEdgeDeviceItem.getType()) || "13".equals(ivsEdgeDeviceItem.getType()))) {
                    alarmTypeList = "ALARM_TYPE_ALL";
                    alarmTextList = "common_all";
                }
                break;
            //人脸控制
            case "0":
                // Device type 0 gets three face alarms, type 15 only recognition, and every other
                // case, including a null device, gets five entries.
                if (ivsEdgeDeviceItem != null && "0".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_FACE_RECOGNITION,ALARM_FACE_MASK,ALARM_FACE_DETECTION";
                    alarmTextList = "ivs_iClient_face_recogAlarm,ivs_mask_recognition_alarm,ivs_iClient_face_detection_alarm";
                } else if (ivsEdgeDeviceItem != null && "15".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_FACE_RECOGNITION";
                    alarmTextList = "ivs_iClient_face_recogAlarm";
                } else {
                    alarmTypeList = "ALARM_FACE_RECOGNITION,ALARM_FACE_MASK,ALARM_FACE_DETECTION,ALARM_PERSON,REPEAT_VISITOR";
                    alarmTextList = "ivs_iClient_face_recogAlarm,ivs_mask_recognition_alarm,ivs_iClient_face_detection_alarm,ivs_alarm_code_44,ivs_alarm_code_16";
                }
                break;
            //车辆控制
            case "1":
                // Type 0 gets two vehicle alarms, type 15 three illegal-vehicle alarms, and all
                // other cases three parking and detection entries.
                if (ivsEdgeDeviceItem != null && "0".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_VEHICLE_RECOGNITION,ALARM_VE_ILLEGAL_PARKING";
                    alarmTextList = "ivs_alarm_code_26,ivs_alarm_code_20";
                } else if (ivsEdgeDeviceItem != null && "15".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_VE_ILLEGAL_EXIT,ALARM_VE_ILLEGAL_PARKING,ALARM_VE_ILLEGAL_TRIPWIRE";
                    alarmTextList = "ivs_alarm_code_86,ivs_alarm_code_20,ivs_alarm_code_87";
                } else {
                    alarmTypeList = "ALARM_VE_ILLEGAL_PARKING,ALARM_VEHICLE_DETECTION,ALARM_NON_VEHICLE_DETECTION";
                    alarmTextList = "ivs_alarm_code_20,ivs_alarm_code_46,ivs_alarm_code_45";
                }
                break;
            //行为分析
            case "2":
                // Type 0 gets ten entries, type 15 twelve, and the fallback nine, which is the
                // type 0 list without fire detection and its key ivs_alarm_code_40.
                if (ivsEdgeDeviceItem != null && "0".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_TRIP_LINE,ALARM_INTRUSION,ALARM_OBJECT_WANDER,ALARM_ENTER,ALARM_EXIT,ALARM_FASTMOVE,ALARM_FIRE_DETECT,ALARM_OBJECT_ABANDONED,ALARM_OBJECT_REMOVAL,ALARM_ELE_BICYCLE";
                    alarmTextList = "ivs_alarm_code_32,ivs_alarm_code_30,ivs_alarm_code_27,ivs_alarm_code_29,ivs_alarm_code_28,ivs_alarm_code_38,ivs_alarm_code_40,ivs_alarm_code_17,ivs_alarm_code_18,ivs_alarm_code_19";
                } else if (ivsEdgeDeviceItem != null && "15".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_INTRUSION,ALARM_EXIT,ALARM_OBJECT_WANDER,ALARM_TRIP_LINE,ALARM_OVER_WALL,ALARM_GATHERING,ALARM_FIGHT,ALARM_FALL,ALARM_SMOKE,ALARM_RUN,ALARM_CALL,ALARM_WATCH_PHONE";
                    alarmTextList = "ivs_alarm_code_30,ivs_alarm_code_28,ivs_alarm_code_27,ivs_alarm_code_32,ivs_alarm_code_78,ivs_alarm_code_79,ivs_alarm_code_80,ivs_alarm_code_81,ivs_alarm_code_82,ivs_alarm_code_83,ivs_alarm_code_84,ivs_alarm_code_85";
                } else {
                    alarmTypeList = "ALARM_TRIP_LINE,ALARM_INTRUSION,ALARM_OBJECT_WANDER,ALARM_ENTER,ALARM_EXIT,ALARM_FASTMOVE,ALARM_OBJECT_ABANDONED,ALARM_OBJECT_REMOVAL,ALARM_ELE_BICYCLE";
                    alarmTextList = "ivs_alarm_code_32,ivs_alarm_code_30,ivs_alarm_code_27,ivs_alarm_code_29,ivs_alarm_code_28,ivs_alarm_code_38,ivs_alarm_code_17,ivs_alarm_code_18,ivs_alarm_code_19";
                }
                break;
            //通用告警
            case "3":
                // Only device types 0, 2, 7 and 13 get general alarms; any other device, or a null
                // one, leaves both strings empty.
                if (ivsEdgeDeviceItem != null && "0".equals(ivsEdgeDeviceItem.getType())) {
                    // The concatenated pieces must keep their trailing commas; a missing comma
                    // would merge two codes into one entry and shift every later label onto the
                    // wrong code.
                    alarmTypeList = "ALARM_NO_SIGNAL,ALARM_SHIELD,ALARM_TYPE_MOVE_DECTION,ALARM_SCENECHANGE,ALARM_OUTOFFOCUS_DETECT," +
                                    "ALARM_AUDIO_DOWN,ALARM_AUDIO_UP," +
                                    "ALARM_FACE_RECOGNITION_WARNING,ALARM_BRIGHT_DIAGNOSIS,ALARM_COLORCAST_DIAGNOSIS," +
                                    "ALARM_STRIPENOISE_DIAGNOSIS,ALARM_SNOW_NOISE_DIAGNOSIS,ALARM_FROZEN_DIAGNOSIS,ALARM_SHAKE_DIAGNOSIS";
                    alarmTextList = "ivs_alarm_code_43,ivs_alarm_code_1,ivs_alarm_code_33,ivs_alarm_code_57,ivs_alarm_code_58," +
                                    "ivs_alarm_code_42,ivs_alarm_code_41,"+
                                    "ivs_alarm_faceReco,ivs_alarm_code_63,ivs_alarm_code_64,"+
                                    "ivs_alarm_code_62,ivs_alarm_code_61,ivs_alarm_code_60,ivs_alarm_code_59";
                } else if (ivsEdgeDeviceItem != null && "2".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_SHIELD,ALARM_TYPE_MOVE_DECTION,ALARM_Sound";
                    alarmTextList = "ivs_alarm_code_1,ivs_alarm_code_33,ivs_alarm_code_2";
                } else if (ivsEdgeDeviceItem != null && ("7".equals(ivsEdgeDeviceItem.getType()) || "13".equals(ivsEdgeDeviceItem.getType()))) {
                    // Types 7 and 13 report start and end events separately, giving 28 codes
                    // paired with 28 text keys in the same pair order.
                    alarmTypeList = "ALARM_TYPE_MOVE_DECTION_START,ALARM_TYPE_MOVE_DECTION_END," +
                                    "ALARM_SHIELD_START,ALARM_SHIELD_END," +
                                    "ALARM_NO_SIGNAL_START,ALARM_NO_SIGNAL_END," +
                                    "ALARM_OBJECT_DETECTION_START,ALARM_OBJECT_DETECTION_END," +
                                    "ALARM_MOTION_DETECTION_PERSON_START,ALARM_MOTION_DETECTION_PERSON_END," +
                                    "ALARM_MOTION_DETECTION_CAR_START,ALARM_MOTION_DETECTION_CAR_END," +
                                    "ALARM_TARGET_COUNT_PERSON_START,ALARM_TARGET_COUNT_PERSON_END," +
                                    "ALARM_TARGET_COUNT_CAR_START,ALARM_TARGET_COUNT_CAR_END," +
                                    "ALARM_TRIPWIRE_DETECTION_PERSON_START,ALARM_TRIPWIRE_DETECTION_PERSON_END," +
                                    "ALARM_TRIPWIRE_DETECTION_CAR_START,ALARM_TRIPWIRE_DETECTION_CAR_END," +
                                    "ALARM_AREA_DETECTION_PERSON_START,ALARM_AREA_DETECTION_PERSON_END," +
                                    "ALARM_AREA_DETECTION_CAR_START,ALARM_AREA_DETECTION_CAR_END," +
                                    "ALARM_LOCAL_ALARM_INPUT_START,ALARM_LOCAL_ALARM_INPUT_END," +
                                    "ALARM_REMOTE_ALARM_INPUT_START,ALARM_REMOTE_ALARM_INPUT_END";
                    alarmTextList = "ivs_zknvr_alarm_7,ivs_zknvr_alarm_8," +
                                    "ivs_zknvr_alarm_13,ivs_zknvr_alarm_14," +
                                    "ivs_zknvr_alarm_15,ivs_zknvr_alarm_16," +
                                    "ivs_zknvr_alarm_23,ivs_zknvr_alarm_24," +
                                    "ivs_zknvr_alarm_113,ivs_zknvr_alarm_114," +
                                    "ivs_zknvr_alarm_115,ivs_zknvr_alarm_116," +
                                    "ivs_zknvr_alarm_101,ivs_zknvr_alarm_102," +
                                    "ivs_zknvr_alarm_103,ivs_zknvr_alarm_104," +
                                    "ivs_zknvr_alarm_105,ivs_zknvr_alarm_106," +
                                    "ivs_zknvr_alarm_107,ivs_zknvr_alarm_108," +
                                    "ivs_zknvr_alarm_109,ivs_zknvr_alarm_110," +
                                    "ivs_zknvr_alarm_111,ivs_zknvr_alarm_112," +
                                    "ivs_zknvr_alarm_9,ivs_zknvr_alarm_10," +
                                    "ivs_zknvr_alarm_11,ivs_zknvr_alarm_12";
                }
                break;
            //人群情况
            case "5":
                // Type 0 adds crowd analysis for five entries; every other case gets the remaining
                // four.
                if (ivsEdgeDeviceItem != null && "0".equals(ivsEdgeDeviceItem.getType())) {
                    alarmTypeList = "ALARM_HUMAN_COUNT,ALARM_QUEUE_DETECT,ALARM_CROWD_DENSITY_DETECT," +
                                    "ALARM_CROWD_ANALYSIS,ALARM_PERSON_LEAVE_DETECT";
                    alarmTextList = "ivs_alarm_code_21,ivs_alarm_code_22,ivs_alarm_code_23," +
                                    "ivs_alarm_code_25,ivs_alarm_code_47";
                } else {
                    alarmTypeList = "ALARM_HUMAN_COUNT,ALARM_QUEUE_DETECT,ALARM_CROWD_DENSITY_DETECT,ALARM_PERSON_LEAVE_DETECT";
                    alarmTextList = "ivs_alarm_code_21,ivs_alarm_code_22,ivs_alarm_code_23,ivs_alarm_code_47";
                }
                break;
            //异常告警
            case "6":
                // No device check here, so every device, and a null one, gets the same 21 disk,
                // network, shutdown and array codes.
                alarmTypeList = "ALARM_DISK_FULL_START,ALARM_DISK_FULL_END,ALARM_NO_DISK_START,ALARM_NO_DISK_END," +
                                "ALARM_DISK_LOST_CONNECTION_START,ALARM_DISK_LOST_CONNECTION_END," +
                                "ALARM_DISK_SMART_ERROR_START,ALARM_DISK_SMART_ERROR_END," +
                                "ALARM_NETWORK_INTERRUPTION_START,ALARM_NETWORK_INTERRUPTION_END," +
                                "ALARM_IP_ADDRESS_CONFLICT_START,ALARM_IP_ADDRESS_CONFLICT_END," +
                                "ALARM_ABNORMAL_SHUTDOWN,ALARM_HDD_ERROR_START,ALARM_HDD_ERROR_END," +
                                "ALARM_HDD_READ_ONLY_START,ALARM_HDD_READ_ONLY_END," +
                                "ALARM_ARRAY_DEGRADATION_START,ALARM_ARRAY_DEGRADATION_END," +
                                "ALARM_ARRAY_OFFLINE_START,ALARM_ARRAY_OFFLINE_END";
                alarmTextList = "ivs_zknvr_alarm_47,ivs_zknvr_alarm_48," +
                                "ivs_zknvr_alarm_43,ivs_zknvr_alarm_44," +
                                "ivs_zknvr_alarm_71,ivs_zknvr_alarm_72," +
                                "ivs_zknvr_alarm_41,ivs_zknvr_alarm_42," +
                                "ivs_zknvr_alarm_49,ivs_zknvr_alarm_50," +
                                "ivs_zknvr_alarm_51,ivs_zknvr_alarm_52," +
                                "ivs_zknvr_alarm_40,ivs_zknvr_alarm_45," +
                                "ivs_zknvr_alarm_46,ivs_zknvr_alarm_73," +
                                "ivs_zknvr_alarm_74,ivs_zknvr_alarm_75," +
                                "ivs_zknvr_alarm_76,ivs_zknvr_alarm_77," +
                                "ivs_zknvr_alarm_78";
                break;
            //操作告警
            case "7":
                // Like category 6, this list does not depend on the device; it holds 22 operation
                // codes matched by 22 text keys.
                alarmTypeList = "OPERATE_LOCAL_USER_LOGIN,OPERATE_REMOTE_USER_LOGIN,OPERATE_USER_LOGOUT," +
                                "OPERATE_POWER_ON,OPERATE_POWER_OFF,OPERATE_RESTART," +
                                "OPERATE_MODIFY_SYSTEM_TIME,"+"OPERATE_BACKUP_VIDEO_OR_CAPTURE_DATA,OPERATE_RESTORE_FACTORY_DEFAULTS," +
                                "OPERATE_EXPORT_CONFIGURATION,OPERATE_INPORT_CONFIGURATION,"+"OPERATE_UPGRADE," +
                                "OPERATE_PASSWORD_RESET,OPERATE_PARAMETER_SETTINGS," +
                                "OPERATE_DEPLOYMENT_OF_DEFENSE," +"OPERATE_DEFENSIVE_WITHDRAWAL,OPERATE_FORMAT_HARD_DRIVE," +
                                "OPERATE_SET_DISK_WORKING_MODE,"+"OPERATE_SET_DISK_GROUPING,OPERATE_FORCE_RESTART," +
                                "OPERATE_CONFIGURE_LOCAL_ALARM_INPUT_PARAMETER,"+"OPERATE_SET_DISK_RECORDING_RETENTION_TIME";
                alarmTextList = "ivs_zknvr_alarm_1,ivs_zknvr_alarm_2," +
                                "ivs_zknvr_alarm_3,ivs_zknvr_alarm_4," +
                                "ivs_zknvr_alarm_5,ivs_zknvr_alarm_6," +
                                "ivs_zknvr_alarm_25,"+"ivs_zknvr_alarm_27," +
                                "ivs_zknvr_alarm_28,ivs_zknvr_alarm_29," +
                                "ivs_zknvr_alarm_30,"+"ivs_zknvr_alarm_31," +
                                "ivs_zknvr_alarm_32,ivs_zknvr_alarm_33," +
                                "ivs_zknvr_alarm_34,"+"ivs_zknvr_alarm_35," +
                                "ivs_zknvr_alarm_36,ivs_zknvr_alarm_37," +
                                "ivs_zknvr_alarm_38,"+"ivs_zknvr_alarm_53," +
                                "ivs_zknvr_alarm_70,ivs_zknvr_alarm_79";
                 break;
            // Any other value, such as the category "4" offered by alarmTypeTree, leaves both
            // strings empty.
            default:
                break;
        }
        // Commons Lang split returns an empty array for an empty string and treats adjacent commas
        // as one separator, so an unmatched category produces no options.
        String[] alarmTypeListArray = StringUtils.split(alarmTypeList, ",");
        String[] alarmTextListArray = StringUtils.split(alarmTextList, ",");
        // The loop is bounded by the code list alone; a text list with fewer entries would throw
        // ArrayIndexOutOfBoundsException. Example: category 1 on a type 15 device yields three
        // options, the first labelled from ivs_alarm_code_86 with value ALARM_VE_ILLEGAL_EXIT.
        for (int i = 0; i < alarmTypeListArray.length; i++) {
            // The label is the localized text and the value is the raw alarm code the client
            // filters on.
            SelectItem selectItem = new SelectItem(I18nUtil.i18nCode(alarmTextListArray[i]), alarmTypeListArray[i]);
            items.add(selectItem);
        }
        return new ZKResultMsg(items);
    }

    /**
     * 根据设备id获取报警大类型，按设备类型区分（7、13 与 15 有各自的列表）
     */
    @Override
    public ZKResultMsg alarmTypeTree(String type, String parentDeviceId) {
        // Stays empty when the device lookup returns null, so an unknown parent id gives no
        // categories.
        List<SelectItem> items = new ArrayList<>();
        IvsEdgeDeviceItem ivsEdgeDeviceItem = ivsEdgeDeviceService.getItemById(parentDeviceId);
        if (Objects.nonNull(ivsEdgeDeviceItem)) {
            // These four categories are the ones tree fills for types 7 and 13: all, general,
            // abnormal and operation.
            if ("7".equals(ivsEdgeDeviceItem.getType()) || "13".equals(ivsEdgeDeviceItem.getType())) {
                SelectItem selectItem = new SelectItem(I18nUtil.i18nCode("common_all"), "-1");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_general_alarm"), "3");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_abnormal_alarm"), "6");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_operation_alarm"), "7");
                items.add(selectItem);
            }else if ("15".equals(ivsEdgeDeviceItem.getType())) {
                SelectItem selectItem = new SelectItem(I18nUtil.i18nCode("ivs_face_control"), "0");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_vehicle_control"), "1");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_behavior_analysis"), "2");
                items.add(selectItem);
            } else {
                SelectItem selectItem = new SelectItem(I18nUtil.i18nCode("ivs_face_control"), "0");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_vehicle_control"), "1");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_behavior_analysis"), "2");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_general_alarm"), "3");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_crowd_situation"), "5");
                items.add(selectItem);
                selectItem = new SelectItem(I18nUtil.i18nCode("ivs_third_algorithm"), "4");
                items.add(selectItem);
            }
        }
        return new ZKResultMsg(items);
    }

    /**
     * 获取视频扩展设备下拉选择数据
     */
    @Override
    public ZKResultMsg getVidExtDeviceSelectData() {
        // 获取会话id
        String sessionId = WebContextUtil.getCurrentSessionId();
        // The current session id lets the service scope the select data to this session.
        return new ZKResultMsg(ivsAlarmHistoryService.getVidExtDeviceSelectData(sessionId));
    }

    /**
     * 通过fileId获取图片数据
     */
    @Override
    public ZKResultMsg getBase64ByFileId(String fileId, String vidExtDeviceId,String type) {
        // The image is fetched by file id, device id and type, then passed through the blur check;
        // whatever that check returns is the payload, not the raw fetch result.
        return new ZKResultMsg(ivsEdgeDeviceService.isEnablePictureBlur(ivsAlarmHistoryService.getBase64ByFileId(fileId, vidExtDeviceId, type, null)));
    }

    /**
     * Export uses its own permission, separate from the one guarding the list page.
     */
    @RequiresPermissions("ivs:alarmHistory:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // A fresh item is filled by the inherited condition binder instead of reusing a grid
        // request's condition.
        IvsAlarmHistoryItem ivsAlarmHistoryItem = new IvsAlarmHistoryItem();
        setConditionValue(ivsAlarmHistoryItem);
        // Begin and end indexes from the inherited helpers bound which rows are exported.
        List<IvsAlarmHistoryItem> itemList = ivsAlarmHistoryService.getItemData(ivsAlarmHistoryItem, getBeginIndex(), getEndIndex());
        // The item class tells the export helper which columns and headers to write.
        excelExport(itemList, IvsAlarmHistoryItem.class);
    }
}
