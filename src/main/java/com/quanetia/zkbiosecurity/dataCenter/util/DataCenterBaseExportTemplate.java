/*
 * Builds the column definitions for data-center export tables across access, visitor, office,
 * system and personnel reports. Every method is static and keeps no shared state. Each one fills a
 * fresh JSONObject with field-name-to-label pairs, with labels fetched through I18nUtil.i18nCode
 * when the method runs. It serializes that object to a string and returns it inside a two-level
 * map, next to the caller's table name. Some methods use itemType to choose which columns are
 * added; the rest always add the same columns.
 */
package com.quanetia.zkbiosecurity.dataCenter.util;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.dataCenter.constants.DataCenterConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Export templates: each method returns the ordered export columns (field name to i18n label)
 * under "jsonColumn" and the export table name under "tableName".
 */
public class DataCenterBaseExportTemplate {
    /**
     * Adds five fixed columns in this order: personName, personPin, personCardNo, endTime,
     * personDeptName. The order of the put calls is the column order in the serialized string.
     */
    public static Map<String, Map<String, String>> getAccTemplate4(String tableName) {
        // The true flag makes fastjson back the object with an insertion-ordered map; without it,
        // the serialized keys would not follow the order of the put calls.
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("personName", I18nUtil.i18nCode("pers_person_wholeName"));
        jsonColumn.put("personPin", I18nUtil.i18nCode("pers_person"));
        jsonColumn.put("personCardNo", I18nUtil.i18nCode("pers_card_cardNo"));
        jsonColumn.put("endTime", I18nUtil.i18nCode("common_endTime"));
        jsonColumn.put("personDeptName", I18nUtil.i18nCode("pers_dept_entity"));
        // Serialization happens only after every column is added, so a put placed after this line
        // would not appear in the exported string.
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        // The returned shape is {"jsonColumn": {"jsonColumn": "<json>"}, "tableName":
        // {"tableName": tableName}}; each value is wrapped in its own single-entry map under the
        // same key.
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        // tableName is stored as passed; a null tableName is kept as a null value because HashMap
        // allows null values.
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds five fixed columns for level, area, time segment, door and device; the itemType-free
     * signature means the output depends only on tableName and the label lookups.
     */
    public static Map<String, Map<String, String>> getAccTemplate3(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("levelName", I18nUtil.i18nCode("common_level_name"));
        jsonColumn.put("areaName", I18nUtil.i18nCode("base_area_name"));
        jsonColumn.put("timeSegName", I18nUtil.i18nCode("common_timeSeg_name"));
        jsonColumn.put("doorName", I18nUtil.i18nCode("dataCenter_door_name"));
        jsonColumn.put("alias", I18nUtil.i18nCode("common_dev_name"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Always starts with five event columns: eventTime, areaName, devAlias, eventPointName and
     * description. The rest depends on which constant collection contains itemType.
     */
    public static Map<String, Map<String, String>> getAccTemplate2(String tableName, String itemType) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("eventTime", I18nUtil.i18nCode("common_time"));
        jsonColumn.put("areaName", I18nUtil.i18nCode("base_area_name"));
        jsonColumn.put("devAlias", I18nUtil.i18nCode("common_dev_name"));
        jsonColumn.put("eventPointName", I18nUtil.i18nCode("common_eventPoint"));
        jsonColumn.put("description", I18nUtil.i18nCode("common_eventDescription"));

        // The remote-operation check runs first, so an itemType found in both the remote-operation
        // and offline collections takes this path's else branch and gets only createrCode. Traced
        // outcomes are: remote-operation gives 5+1=6 columns, offline gives 5+1=6, and any other
        // type gives 5+6=11 columns, or 10 when cardNo is skipped.
        if (!DataCenterConstants.EXPORTACCDATA_REMOTE_OPERATION_USER.contains(itemType)) {
            if (!DataCenterConstants.EXPORTACCDATA_OFFLINE.contains(itemType)) {
                jsonColumn.put("pin", I18nUtil.i18nCode("pers_person"));
                jsonColumn.put("name", I18nUtil.i18nCode("pers_person_wholeName"));
                jsonColumn.put("personType", I18nUtil.i18nCode("dataCenter_transaction_personType"));
                // For types in the other-template collection, cardNo is left out, so readerName
                // moves up one position directly after personType.
                if(!DataCenterConstants.EXPORTACCDATA_OTHER_TEMPLATE.contains(itemType)){
                    jsonColumn.put("cardNo", I18nUtil.i18nCode("pers_card_cardNo"));
                }

                // readerName and verifyModeName are added after the optional cardNo, so they stay
                // the last two columns in this branch.
                jsonColumn.put("readerName", I18nUtil.i18nCode("common_reader_name"));
                jsonColumn.put("verifyModeName", I18nUtil.i18nCode("common_verifyMode_entiy"));
            } else {
                // Uses the same readerName field key as the normal branch but a different label
                // code, so offline exports show another header for that field.
                jsonColumn.put("readerName", I18nUtil.i18nCode("acc_readerDefine_readerName"));
            }
        } else {
            // Remote-operation exports get just the creator column after the five event columns,
            // with no person, card or reader fields.
            jsonColumn.put("createrCode", I18nUtil.i18nCode("pers_person_entity"));
        }
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Always adds five device columns in the order alias, sn, areaName, ipAddress, deviceName. A
     * sixth column is then chosen by itemType, so the result always has six columns.
     */
    public static Map<String, Map<String, String>> getAccTemplate1(String tableName, String itemType) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("alias", I18nUtil.i18nCode("common_dev_name"));
        jsonColumn.put("sn", I18nUtil.i18nCode("common_dev_sn"));
        jsonColumn.put("areaName", I18nUtil.i18nCode("base_area_name"));
        jsonColumn.put("ipAddress", I18nUtil.i18nCode("common_ipAddress"));
        jsonColumn.put("deviceName", I18nUtil.i18nCode("common_dev_deviceModel"));
        // itemType is the argument to equals, so a null itemType is simply unequal and gets the
        // fwVersion column instead of useModules.
        if (DataCenterConstants.AccChartItemType.DEVICEINOTHERMOD.getValue().equals(itemType)) {
            jsonColumn.put("useModules", I18nUtil.i18nCode("dataCenter_useModule"));
        } else {
            jsonColumn.put("fwVersion", I18nUtil.i18nCode("common_dev_firmwareVersion"));
        }
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);

        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds eleven fixed columns: three for the visited employee, four for visitor identity and
     * contact, then reason, start, end and status.
     */
    public static Map<String, Map<String, String>> getVisTemplate1(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("visitEmpPin", I18nUtil.i18nCode("dataCenter_visitedPin"));
        jsonColumn.put("visitEmpName", I18nUtil.i18nCode("dataCenter_visitedName"));
        jsonColumn.put("visitEmpDeptName", I18nUtil.i18nCode("dataCenter_visitedDept"));
        jsonColumn.put("visitorName", I18nUtil.i18nCode("pers_person_name"));
        jsonColumn.put("certNumber", I18nUtil.i18nCode("pers_cert_number"));
        jsonColumn.put("phone", I18nUtil.i18nCode("pers_person_mobilePhone"));
        jsonColumn.put("email", I18nUtil.i18nCode("pers_person_email"));
        jsonColumn.put("visitReason", I18nUtil.i18nCode("dataCenter_reasonName"));
        // The visit date fields reuse the generic start and end time label codes rather than
        // visit-specific ones.
        jsonColumn.put("visitDate", I18nUtil.i18nCode("common_startTime"));
        jsonColumn.put("visitEndDate", I18nUtil.i18nCode("common_endTime"));
        jsonColumn.put("isVisited", I18nUtil.i18nCode("dataCenter_empStatus"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }

    /**
     * Adds thirteen fixed columns. It reuses several of getVisTemplate1's label codes but with
     * different field keys, for example visitedEmpPin instead of visitEmpPin and visEmpName
     * instead of visitorName. It also adds cardNo, enter and exit times and enterPlace.
     */
    public static Map<String, Map<String, String>> getVisTemplate2(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();

        jsonColumn.put("visitedEmpPin", I18nUtil.i18nCode("dataCenter_visitedPin"));
        jsonColumn.put("visitedEmpName", I18nUtil.i18nCode("dataCenter_visitedName"));
        jsonColumn.put("visitedEmpDept", I18nUtil.i18nCode("dataCenter_visitedDept"));
        jsonColumn.put("visEmpName", I18nUtil.i18nCode("pers_person_name"));
        jsonColumn.put("visEmpCertNumber", I18nUtil.i18nCode("pers_cert_number"));
        jsonColumn.put("visEmpPhone", I18nUtil.i18nCode("pers_person_mobilePhone"));
        jsonColumn.put("email", I18nUtil.i18nCode("pers_person_email"));
        jsonColumn.put("cardNo", I18nUtil.i18nCode("pers_card_cardNo"));
        jsonColumn.put("visitReason", I18nUtil.i18nCode("dataCenter_reasonName"));
        jsonColumn.put("enterTime", I18nUtil.i18nCode("dataCenter_enterTime"));
        jsonColumn.put("exitTime", I18nUtil.i18nCode("dataCenter_exitTime"));
        jsonColumn.put("visitState", I18nUtil.i18nCode("dataCenter_empStatus"));
        jsonColumn.put("enterPlace", I18nUtil.i18nCode("dataCenter_empEntrance"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds eight fixed columns: meeting start and end, area, area manager, shared mark, room name,
     * application theme and applicant. The itemType argument does not affect the result.
     */
    public static Map<String, Map<String, String>> getOfficeTemplate1(String tableName, String itemType) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("timeStart", I18nUtil.i18nCode("office_conferen_current_start"));
        jsonColumn.put("timeEnd", I18nUtil.i18nCode("office_conferen_current_end"));
        jsonColumn.put("areaName", I18nUtil.i18nCode("office_area"));
        jsonColumn.put("areaUser", I18nUtil.i18nCode("auth_area_manager"));
        jsonColumn.put("shareMark", I18nUtil.i18nCode("office_shared_mark"));
        jsonColumn.put("roomName", I18nUtil.i18nCode("office_conferen_general_name"));
        jsonColumn.put("applicationTheme", I18nUtil.i18nCode("office_conferen_application_theme"));
        jsonColumn.put("applicationName", I18nUtil.i18nCode("office_conferen_application_name"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        // Unlike most methods here, the table-name map is built before the outer jsonColumn put.
        // The outer map is an unordered HashMap, so this ordering does not change the result.
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("jsonColumn",jsonMap);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * itemType selects between attendance columns and room columns, and roomName and shareMark are
     * appended in both cases. For example, an attendance itemType gives 6+2=8 columns, and any
     * other itemType gives 4+2=6.
     */
    public static Map<String, Map<String, String>> getOfficeTemplate2(String tableName, String itemType) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        // Membership in attendMeetingType decides the branch. Any itemType not contained there,
        // including unrecognized ones, falls through to the room-status columns.
        if (DataCenterConstants.attendMeetingType.contains(itemType)) {
            jsonColumn.put("timeStart", I18nUtil.i18nCode("office_conferen_current_start"));
            jsonColumn.put("timeEnd", I18nUtil.i18nCode("office_conferen_current_end"));
            jsonColumn.put("participantPersonType", I18nUtil.i18nCode("pers_person_type"));
            jsonColumn.put("participantPersonName", I18nUtil.i18nCode("dataCenter_attendsPersonName"));
            jsonColumn.put("applicationTheme", I18nUtil.i18nCode("office_conferen_application_theme"));
            jsonColumn.put("applicationName", I18nUtil.i18nCode("office_conferen_application_name"));
        } else {
            jsonColumn.put("areaName", I18nUtil.i18nCode("office_area"));
            jsonColumn.put("capacity", I18nUtil.i18nCode("office_conferen_capacity"));
            jsonColumn.put("areaUser", I18nUtil.i18nCode("auth_area_manager"));
            jsonColumn.put("repairsStatus", I18nUtil.i18nCode("office_repairs_status"));
        }
        // These two puts come after the branch, so roomName and shareMark are always the final two
        // columns whichever branch ran.
        jsonColumn.put("roomName", I18nUtil.i18nCode("office_conferen_general_name"));
        jsonColumn.put("shareMark", I18nUtil.i18nCode("office_shared_mark"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("jsonColumn",jsonMap);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Three separate if checks, not an else-if chain, each compare itemType with one enum value
     * and prepend type-specific columns. An itemType matching none of them yields only the eight
     * work-order columns. For example, the repair-report value gives orderType and name followed
     * by the eight, for ten columns.
     */
    public static Map<String, Map<String, String>> getOfficeTemplate4(String tableName, String itemType) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        // The enum value is the receiver of equals, so a null itemType matches none of the three
        // checks and adds no type-specific column.
        if (DataCenterConstants.OfficeChartItemType.OFFICEREPAIRREOPRT.getValue().equals(itemType)) {
            jsonColumn.put("orderType", I18nUtil.i18nCode("system_repairs_type"));
            jsonColumn.put("name", I18nUtil.i18nCode("common_name"));
        }
        if (DataCenterConstants.OfficeChartItemType.STATIONREAPIRCOUNT.getValue().equals(itemType)) {
            jsonColumn.put("workboothName", I18nUtil.i18nCode("dataCenter_officeStationName"));
        }
        if (DataCenterConstants.OfficeChartItemType.OFFICEREPAIRCOUNTBYTIME.getValue().equals(itemType)) {
            jsonColumn.put("conferenName", I18nUtil.i18nCode("system_workOrder_conferenceRoom"));
        }
        // The eight work-order columns are added after all type-specific ones, so the status,
        // submit, confirm, close and content columns always follow any orderType, name,
        // workboothName or conferenName column.
        jsonColumn.put("status", I18nUtil.i18nCode("dataCenter_officeStatus"));
        jsonColumn.put("submitUserName", I18nUtil.i18nCode("system_workOrder_submitUser"));
        jsonColumn.put("submitTime", I18nUtil.i18nCode("system_workOrder_submitTime"));
        jsonColumn.put("confirmerName", I18nUtil.i18nCode("system_workOrder_confirmerUser"));
        jsonColumn.put("confirmTime", I18nUtil.i18nCode("system_workOrder_confirmerTime"));
        jsonColumn.put("closedUserName", I18nUtil.i18nCode("system_workOrder_closedUser"));
        jsonColumn.put("closeTime", I18nUtil.i18nCode("system_workOrder_closeTime"));
        jsonColumn.put("submitContent", I18nUtil.i18nCode("system_workOrder_submitContent"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("jsonColumn",jsonMap);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds seven fixed columns for shared workstation records: creation time, workstation code and
     * name, area, area manager, status and person name. The itemType argument is not consulted.
     */
    public static Map<String, Map<String, String>> getOfficeTemplate3(String tableName, String itemType) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("createTime", I18nUtil.i18nCode("base_system_createTime"));
        jsonColumn.put("sharedWorkBoothCode", I18nUtil.i18nCode("office_workbooth_code"));
        jsonColumn.put("sharedWorkBoothName", I18nUtil.i18nCode("dataCenter_officeStationName"));
        jsonColumn.put("areaName", I18nUtil.i18nCode("base_area_entity"));
        jsonColumn.put("areaUser", I18nUtil.i18nCode("auth_area_manager"));
        jsonColumn.put("status", I18nUtil.i18nCode("dataCenter_officeStatus"));
        jsonColumn.put("visitorName", I18nUtil.i18nCode("dataCenter_officePersonName"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("jsonColumn",jsonMap);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds two fixed columns, the area name under the "name" key and the area manager names.
     */
    public static Map<String, Map<String, String>> getSysTemplate1(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("name", I18nUtil.i18nCode("base_area_name"));
        jsonColumn.put("authAreaManagerNames", I18nUtil.i18nCode("dataCenter_areaManagerName"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds three fixed columns in rank order: ranking, message subject and send count.
     */
    public static Map<String, Map<String, String>> getSysTemplate2(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("ranking", I18nUtil.i18nCode("dataCenter_rank"));
        jsonColumn.put("subject", I18nUtil.i18nCode("base_media_subject"));
        jsonColumn.put("sendNumbers", I18nUtil.i18nCode("dataCenter_sendTimes"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Adds three fixed columns: person pin, full name and start time.
     */
    public static Map<String, Map<String, String>> getPersTemplate1(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("personPin", I18nUtil.i18nCode("pers_person_pin"));
        jsonColumn.put("personName", I18nUtil.i18nCode("pers_person_wholeName"));
        jsonColumn.put("startTime", I18nUtil.i18nCode("common_startTime"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
    /**
     * Shares its first two columns with getPersTemplate1 but ends with the department name instead
     * of a start time.
     */
    public static Map<String, Map<String, String>> getPersTemplate2(String tableName) {
        JSONObject jsonColumn = new JSONObject(true);
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonColumn.put("personPin", I18nUtil.i18nCode("pers_person_pin"));
        jsonColumn.put("personName", I18nUtil.i18nCode("pers_person_wholeName"));
        jsonColumn.put("personDeptName", I18nUtil.i18nCode("pers_dept_deptName"));
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn",jsonMap);
        Map<String,String> tableNameMap = new HashMap<>();
        tableNameMap.put("tableName",tableName);
        jsonCloumnMap.put("tableName",tableNameMap);
        return jsonCloumnMap;
    }
}
