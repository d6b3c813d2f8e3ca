/*
 * Serves the access-control alarm pages and their grid and JSON endpoints: listing, read-only and
 * per-type detail views, bulk confirmation with a report, export, and the unverified-alarm feeds
 * for the real-time monitor. Detail handlers load data through AccAccessAlarmService, put
 * formatted values on the request as attributes and return a view name. The three monitor
 * endpoints each build an AccAccessAlarmItem filter, fetch one page from the service and hand the
 * page to handelAlarmToRTMonitor, which converts every alarm into an AccRTMonitorAlarmEventsItem.
 * Handlers read parameters from, and set attributes on, the request field inherited from
 * ExportController.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccAccessAlarmRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccTransactionService;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAlarmEventsItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ItemFormatUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁报警Controller
 */
@Controller
public class AccAccessAlarmController extends ExportController implements AccAccessAlarmRemote {

    @Autowired
    private AccAccessAlarmService accAccessAlarmService;
    @Autowired
    private AccTransactionService accTransactionService;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;
    @Autowired
    private AuthUserService authUserService;

    @Override
    @RequiresPermissions("acc:alarm")
    public ModelAndView index() {
        return new ModelAndView("acc/alarm/accAccessAlarm");
    }

    @Override
    public DxGrid list(AccAccessAlarmRecordItem condition) {

        // The value from getLimitCount goes to the service along with the page number and size,
        // and the grid is built from the columns named by getPageList.
        long limit = getLimitCount();
        Pager pager = accAccessAlarmService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    @RequiresPermissions("acc:accAccessAlarm:editList")
    public ModelAndView editList(String ids) {
        // The ids are kept in the comma-separated form the caller sent, under Alarm_editList_ids,
        // for the confirmation view; confirmAlarmList later splits the same kind of string on
        // commas.
        request.setAttribute("Alarm_editList_ids", ids);
        return new ModelAndView("acc/alarm/confirmAlarm");
    }

    @Override
    public ModelAndView detail(String id) {
        // A blank id skips the lookup, so the read-only view is returned without the item,
        // eventTime or processingTime attributes.
        if (StringUtils.isNotBlank(id)) {
            AccAccessAlarmItem alarmItem = accAccessAlarmService.getItemById(id);
            // The single alarm is wrapped in a list because itemFormat works on lists, and element
            // 0 of its result is the formatted alarm.
            List<AccAccessAlarmItem> list = new ArrayList<>();
            list.add(alarmItem);
            List<JSONObject> jsonObjs = ItemFormatUtil.itemFormat(list, AccAccessAlarmItem.class);
            // 格式化日期
            request.setAttribute("eventTime", DateUtil.dateToString(alarmItem.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
            request.setAttribute("processingTime", DateUtil.dateToString(alarmItem.getProcessingTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS.getValue()));
            JSONObject jsonObject = jsonObjs.get(0);
            // The report text is put on after formatting, so it replaces whatever itemFormat
            // produced under introductionReport.
            jsonObject.put("introductionReport", alarmItem.getIntroductionReport());
            request.setAttribute("item", jsonObject);
        }

        return new ModelAndView("acc/alarm/accAccessAlarmDetailReadOnly");
    }

    @Override
    public ZKResultMsg isVerifyAlarmDetail(String id, String alartType) {
        // Only the success flag of the detail lookup is used and its data is dropped; a failure
        // comes back with the message code acc_alertAlarm_verify.
        ZKResultMsg alarmDetailMsg = accAccessAlarmService.getAlarmDetailByTypeAndId(id, alartType);
        return alarmDetailMsg.isSuccess() ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("acc_alertAlarm_verify");
    }

    @Override
    public ModelAndView commonAlertAlarmDetail(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "alartType", required = false) String alartType) {
        ZKResultMsg alarmDetailByTypeAndId = accAccessAlarmService.getAlarmDetailByTypeAndId(id, alartType);
        // The round trip through a JSON string turns whatever getData returns into a JSONObject
        // that can take extra keys; null data ends up as a null jsonObject, which is why the type
        // 3 and 4 branches check for null.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(alarmDetailByTypeAndId.getData()));
        // This face-alert view is also kept for a blank alartType and for any value other than 1
        // to 5.
        String url = "acc/alarm/faceAlertsAlarmDetail";
        if (StringUtils.isNotBlank(alartType)) {
            switch (alartType) {
                // 1人脸告警 2车辆告警 3摄像头告警 4门禁告警 5布撤防告警
                case "1":
                    url = "acc/alarm/faceAlertsAlarmDetail";
                    break;
                case "2":
                    url = "acc/alarm/vehicleAlertsAlarmDetail";
                    break;
                case "3":
                    url = "acc/alarm/cameraAlertsAlarmDetail";
                    if (Objects.nonNull(jsonObject) && Objects.nonNull(jsonObject.get("localPreviewUrl"))) {
                        // localPreviewUrl may hold several paths separated by semicolons, and only
                        // the first is loaded; for example, "a.jpg;b.jpg" loads a.jpg. If no photo
                        // data comes back, the original URL stays in place.
                        String photoBase64 = accTransactionService.getPhotoBase64(jsonObject.get("localPreviewUrl").toString().split(";")[0]);
                        if (StringUtils.isNotEmpty(photoBase64)) {
                            // The data URI is labelled image/gif whatever format the stored image
                            // has.
                            photoBase64 = "data:image/gif;base64," + photoBase64;
                            jsonObject.put("localPreviewUrl", photoBase64);
                        }
                    }
                    break;
                case "4":
                    url = "acc/alarm/accesssAlertsAlarmDetail";
                    // The alarm links to a transaction through accTransactionId, and the
                    // transaction's pin then links to a person, whose photo, cards and name fill
                    // the view.
                    if (Objects.nonNull(jsonObject) && StringUtils.isNotBlank(jsonObject.getString("accTransactionId"))) {
                        String transactionId = jsonObject.getString("accTransactionId");
                        AccTransactionItem accTransactionItem = accTransactionService.getItemById(transactionId);
                        if (StringUtils.isNotBlank(accTransactionItem.getPin())) {
                            PersPersonItem personItem = persPersonService.getItemByPin(accTransactionItem.getPin());
                            if (personItem != null && StringUtils.isNotBlank(personItem.getId())) {
                                String photoBase64 = accTransactionService.getPhotoBase64(personItem.getPhotoPath());
                                if (StringUtils.isNotEmpty(photoBase64)) {
                                    photoBase64 = "data:image/gif;base64," + photoBase64;
                                    jsonObject.put("persPersonPhoto", photoBase64);
                                }
                                // The person's card numbers go under the key carNumber. The name
                                // is the first name and last name joined with no separator, so
                                // "Ann" and "Lee" give "AnnLee".
                                jsonObject.put("carNumber", personItem.getCardNos());
                                jsonObject.put("personName", personItem.getName() + personItem.getLastName());
                                jsonObject.put("verifyModeName", accTransactionItem.getVerifyModeName());
                            } else {
                                // When there is no matching person, or the transaction has no pin,
                                // only the transaction's card number is added; the photo,
                                // personName and verifyModeName are left unset.
                                jsonObject.put("carNumber", accTransactionItem.getCardNo());
                            }
                        } else {
                            jsonObject.put("carNumber", accTransactionItem.getCardNo());
                        }
                    }
                    break;
                case "5":
                    url = "acc/alarm/defenceAlertsAlarmDetail";
                    break;
                default:
                    break;
            }
        }
        // All three attributes are set for every type, even when jsonObject is null.
        request.setAttribute("alarmDetail", jsonObject);
        request.setAttribute("alartType", alartType);
        request.setAttribute("alartAlarmId", id);
        return new ModelAndView(url);
    }

    @Override
    public ZKResultMsg confirmAlarmList(String ids, String IntroductionReport) {
        // The ids are split on commas into a mutable list; for example, "a,b" becomes [a, b].
        List<String> idList = new ArrayList<>(Arrays.asList(ids.split(",")));
        List<AccAccessAlarmItem> byAccTransactionIdIn = accAccessAlarmService.getByIdIn(idList);
        // Only alarms with a non-blank transaction id contribute, and these transaction ids go to
        // checkAccAlarmList before the report is saved for every id in idList.
        List<String> accTransactionIds = byAccTransactionIdIn.stream().filter(item -> StringUtils.isNotBlank(item.getAccTransactionId())).
                map(AccAccessAlarmItem::getAccTransactionId).collect(Collectors.toList());
        accAccessAlarmService.checkAccAlarmList(accTransactionIds);
        // The operator recorded with the report is the user code looked up from the current
        // session id.
        String operator = authUserService.getUserCodeBySessionId(request.getSession().getId());
        return accAccessAlarmService.saveIntroductionReportList(idList, IntroductionReport, operator);
    }

    @Override
    public DxGrid listNoVerifyFlagAlarm(AccRTMonitorAlarmEventsItem condition) {
        Pager pager = new Pager();
        List<AccRTMonitorAlarmEventsItem> accRTMonitorAlarmEventsItemList = new ArrayList<>();
        AccAccessAlarmItem accAccessAlarmItem = new AccAccessAlarmItem();
        // Only unverified alarms are requested here, and the condition argument only sets the
        // grid's item class.
        accAccessAlarmItem.setVerifyFlag(false);
        pager = accAccessAlarmService.getItemsByPage(accAccessAlarmItem, getPageNo(), getPageSize());
        List<AccAccessAlarmItem> accAccessAlarmItems = pager.getData();
        // 获取getVidLinkageHandle不为空的交易Id,并赋值
        handelAlarmToRTMonitor(accAccessAlarmItems, accRTMonitorAlarmEventsItemList);

        // The page data is swapped from alarm items to monitor items so that the grid is built
        // from AccRTMonitorAlarmEventsItem, while the pager's other values stay as returned.
        pager.setData(accRTMonitorAlarmEventsItemList);
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg getNoVerifyFlagAlarmList(AccRTMonitorAlarmEventsItem condition) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Without a levelFilter the response is an empty ZKResultMsg with no data. The page
        // defaults are 0 and 50, and a non-numeric currentPage or pageSize makes parseInt throw
        // NumberFormatException.
        String levels = request.getParameter("levelFilter");
        if (StringUtils.isNotBlank(levels)) {
            int pagerNo = StringUtils.isNotBlank(request.getParameter("currentPage")) ? Integer.parseInt(request.getParameter("currentPage")) : 0;
            int pagerSize = StringUtils.isNotBlank(request.getParameter("pageSize")) ? Integer.parseInt(request.getParameter("pageSize")) : 50;
            List<AccRTMonitorAlarmEventsItem> accRTMonitorAlarmEventsItemList = new ArrayList<>();
            AccAccessAlarmItem accAccessAlarmItem = new AccAccessAlarmItem();
            accAccessAlarmItem.setVerifyFlag(false);
            accAccessAlarmItem.setAlarmLevelIn(levels);

            // 按所选事件点所属设备过滤
            String isFilterByDev = request.getParameter("isFilterByDev");
            // The device filter is applied only when isFilterByDev is exactly "true". If no device
            // id is found, the handler returns at once with no alarms instead of running an
            // unfiltered query.
            if (StringUtils.equals("true", isFilterByDev)) {
                // Besides returning device ids, this call also sets eventPointIdFilter on
                // accAccessAlarmItem from the request's point ids.
                String devIds = getDevIdByEventPointId(accAccessAlarmItem);
                if (StringUtils.isBlank(devIds)) {
                    return zkResultMsg;
                }
                accAccessAlarmItem.setDevIdIn(devIds);
            }

            Pager pager = accAccessAlarmService.getItemsByPage(accAccessAlarmItem, pagerNo, pagerSize);
            List<AccAccessAlarmItem> accAccessAlarmItems = pager.getData();
            // 获取getVidLinkageHandle不为空的交易Id,并赋值
            handelAlarmToRTMonitor(accAccessAlarmItems, accRTMonitorAlarmEventsItemList);

            zkResultMsg.setData(accRTMonitorAlarmEventsItemList);
        }
        return zkResultMsg;
    }

    @Override
    public DxGrid getAlarmEventList(AccRTMonitorAlarmEventsItem accRTMonitorAlarmEventsItem, String isAllData) {
        List<AccRTMonitorAlarmEventsItem> accRTMonitorAlarmEventsItemList = new ArrayList<>();
        AccAccessAlarmItem accAccessAlarmItem = new AccAccessAlarmItem();
        // The monitor's name becomes the eventNameIn filter before the non-null properties are
        // copied across.
        if (StringUtils.isNotEmpty(accRTMonitorAlarmEventsItem.getName())) {
            accAccessAlarmItem.setEventNameIn(accRTMonitorAlarmEventsItem.getName());
        }
        ModelUtil.copyPropertiesIgnoreNull(accRTMonitorAlarmEventsItem, accAccessAlarmItem);
        // The grid column names name and deviceName are rewritten to the alarm fields
        // eventPointName and devAlias for sorting.
        if (StringUtils.isNotBlank(accRTMonitorAlarmEventsItem.getSortName())) {
            if ("name".equals(accRTMonitorAlarmEventsItem.getSortName())) {
                accAccessAlarmItem.setSortName("eventPointName");
            }
            if ("deviceName".equals(accRTMonitorAlarmEventsItem.getSortName())) {
                accAccessAlarmItem.setSortName("devAlias");
            }
        }
        Pager pager = accAccessAlarmService.getItemsByPage(accAccessAlarmItem, getPageNo(), getPageSize());
        List<AccAccessAlarmItem> accAccessAlarmItems = pager.getData();
        // 获取getVidLinkageHandle不为空的交易Id,并赋值
        handelAlarmToRTMonitor(accAccessAlarmItems, accRTMonitorAlarmEventsItemList);
        pager.setData(accRTMonitorAlarmEventsItemList);

        return GridUtil.convert(pager, AccRTMonitorAlarmEventsItem.class);
    }

    /**
     * Builds a UNION query that selects dev_id from ACC_DOOR, ACC_AUXIN and ACC_AUXOUT for the ids
     * in the request parameters doorIdsAll, auxInIdsAll and auxOutIdsAll, and returns the device
     * ids joined by commas. For example, doorIdsAll "d1,d2" becomes the list 'd1','d2', with any
     * single quote inside an id doubled. The result is "" when no parameters are given, no rows
     * match, or any exception is thrown.
     */
    private String getDevIdByEventPointId(AccAccessAlarmItem accAccessAlarmItem) {
        String devIds = "";
        try {
            String eventPointIds = "";
            String sqlStr = "";

            String doorIdsAll = request.getParameter("doorIdsAll");
            if (StringUtils.isNotBlank(doorIdsAll)) {
                // A trailing comma follows the door and aux-in lists but not the aux-out list;
                // doors "d1" and aux-outs "o1" give "d1,o1", while doors alone give "d1,".
                eventPointIds = eventPointIds + doorIdsAll + ",";
                String idIn = "'" + Arrays.asList(doorIdsAll.split(",")).stream().map(id -> id.replace("'", "''")).collect(Collectors.joining("','")) + "'";
                sqlStr = sqlStr + "SELECT door.dev_id FROM ACC_DOOR door WHERE 1=1 AND door.id in (" + idIn + ") ";
            }
            String auxInIdsAll = request.getParameter("auxInIdsAll");
            if (StringUtils.isNotBlank(auxInIdsAll)) {
                // UNION is inserted only when an earlier SELECT exists, and it also drops
                // duplicate device ids across the three tables.
                if (StringUtils.isNotBlank(sqlStr)) {
                    sqlStr = sqlStr + "UNION ";
                }
                eventPointIds = eventPointIds + auxInIdsAll + ",";
                String idIn = "'" + Arrays.asList(auxInIdsAll.split(",")).stream().map(id -> id.replace("'", "''")).collect(Collectors.joining("','")) + "'";
                sqlStr = sqlStr + "SELECT auxin.dev_id FROM ACC_AUXIN auxin WHERE 1=1 AND auxin.id in (" + idIn + ") ";
            }
            String auxOutIdsAll = request.getParameter("auxOutIdsAll");
            if (StringUtils.isNotBlank(auxOutIdsAll)) {
                if (StringUtils.isNotBlank(sqlStr)) {
                    sqlStr = sqlStr + "UNION ";
                }
                eventPointIds = eventPointIds + auxOutIdsAll;
                String idIn = "'" + Arrays.asList(auxOutIdsAll.split(",")).stream().map(id -> id.replace("'", "''")).collect(Collectors.joining("','")) + "'";
                sqlStr = sqlStr + "SELECT auxout.dev_id FROM ACC_AUXOUT auxout WHERE 1=1 AND auxout.id in (" + idIn + ") ";
            }
            if (StringUtils.isNotBlank(eventPointIds)) {
                accAccessAlarmItem.setEventPointIdFilter(eventPointIds);
            }
            if (StringUtils.isNotBlank(sqlStr)) {
                List<Object[]> devIdList = accAccessAlarmService.getDevIdBySql(sqlStr);
                if (devIdList != null && !devIdList.isEmpty()) {
                    List<String> devId = new ArrayList<>();
                    for (Object[] id : devIdList) {
                        // The first column of each row is turned into a string by concatenation,
                        // so a null value becomes "null".
                        devId.add(id[0] + "");
                    }
                    // The ids are joined with commas; for example, rows 7 and 9 give "7,9".
                    devIds = devId.stream().collect(Collectors.joining(","));
                }
            }
        } catch (Exception ignored) {
        }
        return devIds;
    }

    /**
     * Appends one monitor item for each alarm to the caller's list, in input order. Alarms with a
     * non-blank vidLinkageHandle are mapped from transaction id to handle, and
     * judgeVidLinkageHandleExist returns the transaction ids that have a URL. Alarms with event
     * number 101 whose transaction appears in that result get the translated name plus "#" plus
     * the URL; every other alarm gets the translated name alone.
     */
    private void handelAlarmToRTMonitor(List<AccAccessAlarmItem> accAccessAlarmItems, List<AccRTMonitorAlarmEventsItem> accRTMonitorAlarmEventsItemList) {
        // 获取getVidLinkageHandle不为空的交易Id,并赋值
        List<AccAccessAlarmItem> accTransactionItems = accAccessAlarmItems.stream().filter(accAccessAlarmItem -> StringUtils.isNotBlank(accAccessAlarmItem.getVidLinkageHandle())).collect(Collectors.toList());
        // When two alarms share a transaction id, the first alarm's handle is kept.
        Map<String, String> accTransactionIdAndHandleMap = accTransactionItems.stream().collect(Collectors.toMap(AccAccessAlarmItem::getAccTransactionId, AccAccessAlarmItem::getVidLinkageHandle, (a1, a2) -> a1));
        Map<String, String> judgeVidLinkageHandleExist = accTransactionService.judgeVidLinkageHandleExist(accTransactionIdAndHandleMap);
        for (AccAccessAlarmItem accessAlarmItem : accAccessAlarmItems) {
            AccRTMonitorAlarmEventsItem accRTMonitorAlarmEventsItem = new AccRTMonitorAlarmEventsItem();
            accRTMonitorAlarmEventsItem.setId(accessAlarmItem.getId());
            accRTMonitorAlarmEventsItem.setEventTime(accessAlarmItem.getAlarmTime());
            //回显需要事件点id
            accRTMonitorAlarmEventsItem.setEventPointId(accessAlarmItem.getEventPointId());
            // 事件名称需要国际化翻译--以搜索名称需要
            String eventName = I18nUtil.i18nCode(accessAlarmItem.getEventName());
            accRTMonitorAlarmEventsItem.setName(eventName);
            accRTMonitorAlarmEventsItem.setAlarmLevel(accessAlarmItem.getAlarmLevel());
            accRTMonitorAlarmEventsItem.setVerifyFlag(accessAlarmItem.getVerifyFlag());
            accRTMonitorAlarmEventsItem.setDeviceName(accessAlarmItem.getDevAlias());
            accRTMonitorAlarmEventsItem.setAreaName(accessAlarmItem.getAreaName());
            //增加门点名字
            accRTMonitorAlarmEventsItem.setEventPointName(accessAlarmItem.getEventPointName());

            accRTMonitorAlarmEventsItemList.add(accRTMonitorAlarmEventsItem);
            //当事件码为 101 的时候
            if (101 == accessAlarmItem.getEventNo().shortValue()) {
                if (judgeVidLinkageHandleExist.containsKey(accessAlarmItem.getAccTransactionId())) {
                    String url = judgeVidLinkageHandleExist.get(accessAlarmItem.getAccTransactionId());
                    // 报警名称+#+报警图片url
                    accRTMonitorAlarmEventsItem.setNameAndPhoto(I18nUtil.i18nCode(accessAlarmItem.getEventName()) + "#" + url);
                } else {
                    // 仅报警名称
                    accRTMonitorAlarmEventsItem.setNameAndPhoto(I18nUtil.i18nCode(accessAlarmItem.getEventName()));
                }
            } else {
                accRTMonitorAlarmEventsItem.setNameAndPhoto(I18nUtil.i18nCode(accessAlarmItem.getEventName()));
            }
        }

    }

    @Override
    @RequiresPermissions("acc:transaction:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        AccAccessAlarmRecordItem accAccessAlarmRecordItem = new AccAccessAlarmRecordItem();
        String exportType = request.getParameter("exportType");
        // Export type "4" limits the export to the comma-separated ids from the request; other
        // types use only the conditions.
        if ("4".equals(exportType)) {
            String ids = request.getParameter("ids");
            if (StringUtils.isNotEmpty(ids)) {
                accAccessAlarmRecordItem.setInId(ids);
            }
        }

        // setConditionValue runs after the ids are set, and the rows from getBeginIndex to
        // getEndIndex are written through excelExport.
        setConditionValue(accAccessAlarmRecordItem);
        List<AccAccessAlarmRecordItem> itemList = accAccessAlarmService.getItemData(AccAccessAlarmRecordItem.class, accAccessAlarmRecordItem, getBeginIndex(), getEndIndex());
        this.excelExport(itemList, AccAccessAlarmRecordItem.class);
    }

}
