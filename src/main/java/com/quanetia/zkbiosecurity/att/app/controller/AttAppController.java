/*
 * Serves the mobile attendance app as a set of POST endpoints. They cover the schedule calendar
 * and attendance state lookups, location-checked sign-in and punch history, and sign, leave,
 * overtime, out and trip applications. Approvers list, open and audit their tasks, and monthly
 * statistics are also served here. Every handler takes the caller's pin from the user_name request
 * parameter and the rest of its input from the JSON body, then hands off to an injected service.
 * Most calls that can raise ZKBusinessException catch it and turn its message into a failure
 * localized with the body's lang. An application is made in steps: the client fetches approvers
 * and notifiers, may compute the duration or upload an image, then saves. The leave, overtime, out
 * and trip saves run isExistApply before they write anything. List endpoints take a 1-based pageNo
 * from the client and pass pageNo - 1 to the service.
 */
package com.quanetia.zkbiosecurity.att.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.api.vo.AppAttPersonSchItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyPersonItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttApiApplyTaskDetailItem;
import com.quanetia.zkbiosecurity.att.api.vo.AttCloudSignItem;
import com.quanetia.zkbiosecurity.att.app.vo.AttAppSignItem;
import com.quanetia.zkbiosecurity.att.service.AttAppService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttMonthStatisticalReportService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonSchService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.service.AttSignAddressService;
import com.quanetia.zkbiosecurity.att.service.AttTransactionService;
import com.quanetia.zkbiosecurity.att.service.AttWorkflowService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignAddressItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.system.utils.BaseLanguageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Both prefixes map every method, so for example /app/v1/signIn and /app/v1/att/signIn reach the
 * same handler. Responses are wrapped in AppResultMessage with two exceptions. monthlyStatistics
 * returns the service's JSONObject as it is, and monthlyAttendanceCalendar passes through the
 * message the service builds.
 */
@RestController
@RequestMapping(value = {"/app/v1", "/app/v1/att"})
public class AttAppController {

    // Spring injects a proxy for the current request into this singleton controller. Each handler
    // therefore reads the user_name parameter and headers of the call it is serving, not those of
    // an earlier call.
    @Autowired
    protected HttpServletRequest request;

    // Only monthlyStatistics and monthlyAttendanceCalendar use this service, and it builds their
    // whole result.
    @Autowired
    private AttAppService attAppService;

    // Only getLeaveTypeList uses this service, to read the full list of leave types before
    // filtering it.
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    // Only getAttCalendar uses this service, to fetch the caller's schedule over a date range.
    @Autowired
    private AttPersonSchService attPersonSchService;

    // Used by getAttSignAddress to list the caller's sign addresses and by checkSignInRange to
    // test reported coordinates against them.
    @Autowired
    private AttSignAddressService attSignAddressService;

    @Autowired
    private AttRecordService attRecordService;

    // Used by signIn to record a punch and by getSignList to page through the caller's punches.
    @Autowired
    private AttTransactionService attTransactionService;

    @Autowired
    private AttMonthStatisticalReportService attMonthStatisticalReportService;

    // Backs every approval-flow endpoint here. It resolves approvers and notifiers, checks for
    // overlapping applications, saves the four application kinds and sign items, pages
    // applications and tasks, loads details, revokes and completes.
    @Autowired
    private AttWorkflowService attWorkflowService;

    // Each save endpoint looks up the caller's cached person record through this service. It
    // copies the pin, names and department code and name from that record instead of trusting the
    // body for them.
    @Autowired
    private PersPersonCacheService persPersonCacheService;

    // Only calcApplyTimeLong uses this service, to compute the length of a leave for a given leave
    // type.
    @Autowired
    private AttLeaveService attLeaveService;

    // Only getRemainMonthSignCount uses this service, to read the configured number of sign
    // applications allowed per month.
    @Autowired
    private AttParamService attParamService;

    // Returns the caller's schedule items from startDate to endDate. The dates are passed to the
    // service as the strings the client sent, without parsing here.
    @RequestMapping(value = "/getAttCalendar",method = RequestMethod.POST)
    public AppResultMessage getAttCalendar(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        String startDate = jsonObject.getString("startDate");
        String endDate = jsonObject.getString("endDate");
        // If the pin or either date is blank, the service is not called. The response is still a
        // success, just with no data set, so the client sees an empty result rather than an error.
        if (StringUtils.isNotBlank(pin) && StringUtils.isNotBlank(startDate)
                && StringUtils.isNotBlank(endDate)){
            List<AppAttPersonSchItem> attCloudPersonSchItems = attPersonSchService.getAttCalendarForApp(pin, startDate, endDate);
            appResultMessage.setData(attCloudPersonSchItems);
        }
        return appResultMessage;
    }

    // Builds a fixed table of attendance state codes paired with display names. The body is
    // ignored. Unlike getOvertimeSignList, the names go through I18nUtil.i18nCode and do not use
    // the body's lang.
    @RequestMapping(value = "/getAttStateList",method = RequestMethod.POST)
    public AppResultMessage getAttStateList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        JSONArray jsonArray = new JSONArray();
        JSONObject attItem = new JSONObject();
        attItem.put("attState",0);
        attItem.put("name", I18nUtil.i18nCode("common_normal"));
        jsonArray.add(attItem);

        attItem = new JSONObject();
        attItem.put("attState",1);
        attItem.put("name", I18nUtil.i18nCode("common_exception"));
        jsonArray.add(attItem);

        attItem = new JSONObject();
        attItem.put("attState",2);
        attItem.put("name", I18nUtil.i18nCode("att_common_leave"));
        jsonArray.add(attItem);

        attItem = new JSONObject();
        attItem.put("attState",3);
        attItem.put("name", I18nUtil.i18nCode("att_schedule_off"));
        jsonArray.add(attItem);


        // No entry is emitted for code 4, so the sequence runs 0, 1, 2, 3, 5, 6, 7, 8. A client
        // must match on attState rather than on position: the fifth element has attState 5, not 4.
        attItem = new JSONObject();
        attItem.put("attState",5);
        attItem.put("name", I18nUtil.i18nCode("att_common_overtime"));
        jsonArray.add(attItem);

        attItem = new JSONObject();
        attItem.put("attState",6);
        attItem.put("name", I18nUtil.i18nCode("att_common_out"));
        jsonArray.add(attItem);


        attItem = new JSONObject();
        attItem.put("attState",7);
        attItem.put("name", I18nUtil.i18nCode("att_common_trip"));
        jsonArray.add(attItem);

        attItem = new JSONObject();
        attItem.put("attState",8);
        attItem.put("name", I18nUtil.i18nCode("att_schedule_noSchDetail"));
        jsonArray.add(attItem);

        appResultMessage.setData(jsonArray);
        return appResultMessage;
    }

    // Returns the sign addresses the service finds for the caller. The body is accepted but never
    // read.
    @RequestMapping(value = "/getAttSignAddress",method = RequestMethod.POST)
    public AppResultMessage getAttSignAddress(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        List<AttSignAddressItem> signAddressList = attSignAddressService.getPersonSignAddress(pin);
        appResultMessage.setData(signAddressList);
        return appResultMessage;
    }

    // Passes the reported longitude and latitude as strings, together with mapType, to the
    // service. On success it forwards the service's data unchanged. lang is only used on the
    // failure path, to localize the service's message key. No try block is present, so an
    // exception from the service is not converted into a failure message here.
    @RequestMapping(value = "/checkSignInRange",method = RequestMethod.POST)
    public AppResultMessage checkSignInRange(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String longitude = jsonObject.getString("longitude");
        String latitude = jsonObject.getString("latitude");
        String mapType = jsonObject.getString("mapType");
        String lang = jsonObject.getString("lang");
        ZKResultMsg resultMsg = attSignAddressService.checkSignInRange(pin,longitude, latitude, mapType);
        if (resultMsg.isSuccess()){
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(resultMsg.getData());
            return appResultMessage;
        }
        return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,resultMsg.getMsg()));
    }

    // Records a location punch for the caller. The whole body goes to the service, so apart from
    // lang and clientId its fields are read by the service rather than here.
    @RequestMapping(value = "/signIn",method = RequestMethod.POST)
    public AppResultMessage signIn(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String clientId = request.getHeader("clientId");
        String lang = jsonObject.getString("lang");
        // The clientId header takes precedence, and the body is consulted only when the header is
        // blank. For example, with no header and a body of {"clientId":"c1"}, the service receives
        // "c1". With header "h1" and that same body, it receives "h1".
        if (StringUtils.isBlank(clientId)){
            clientId = jsonObject.getString("clientId");
        }
        // A failed ZKResultMsg comes back as a failure whose message key is translated with the
        // body's lang. A successful one has its data copied into the app response.
        ZKResultMsg resultMsg = attTransactionService.signIn(clientId,pin,jsonObject);
        if (resultMsg.isSuccess()){
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(resultMsg.getData());
            return appResultMessage;
        }
        return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,resultMsg.getMsg()));
    }

    // Pages through the caller's punches for one attendance date. pageNo is 1-based in the app, so
    // pageNo 2 with pageSize 10 reaches the service as page index 1.
    @RequestMapping(value = "/getSignList",method = RequestMethod.POST)
    public AppResultMessage getSignList(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String date = jsonObject.getString("date");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        AttTransactionItem condition = new AttTransactionItem();
        condition.setPersonPin(pin);
        condition.setAttDate(date);
        condition.setEquals(true);
        Pager pager = attTransactionService.getSignInItemsByPage(condition, pageNo - 1, pageSize);
        // The Pager's data is cast to the transaction items this service returns. Each item is
        // then copied into an AttAppSignItem with Spring's BeanUtils.copyProperties. That copies
        // only properties with matching names and compatible types, so fields AttAppSignItem lacks
        // are dropped from the response.
        List<AttTransactionItem> attTransactionItemList = (List<AttTransactionItem>) pager.getData();
        List<AttAppSignItem> attAppSignItemList = attTransactionItemList.stream().map(source -> {
            AttAppSignItem attAppSignItem = new AttAppSignItem();
            BeanUtils.copyProperties(source, attAppSignItem);
            return attAppSignItem;
        }).collect(Collectors.toList());
        // The converted list replaces the data on the same Pager. This keeps the paging totals and
        // page settings the service set, and only the row type changes.
        pager.setData(attAppSignItemList);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return appResultMessage;
    }

    // Lists the first-level approvers for the sign process. The same call with another process
    // name serves the overtime, out and trip approver endpoints.
    @RequestMapping(value = "/getSignApprove",method = RequestMethod.POST)
    public AppResultMessage getSignApprove(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstApprove(pin,"sign");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            // A ZKBusinessException carries an i18n key, which is translated with the body's lang
            // into the failure text. Any other exception yields a generic failure with no detail.
            // The same split is repeated in every handler below that has a try block.
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Lists the first-level notifiers the client can choose for a sign application, using the
    // process name "sign".
    @RequestMapping(value = "/getSignNotifier",method = RequestMethod.POST)
    public AppResultMessage getSignNotifier(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstNotifier(pin,"sign");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Reports how many sign applications are already counted for the caller in the month of
    // attDate. A null from the service is reported as 0, so the client always receives a number.
    @RequestMapping(value = "/getPersonMonthSignCount",method = RequestMethod.POST)
    public AppResultMessage getPersonMonthSignCount(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String attDate = jsonObject.getString("attDate");
        Integer count = attWorkflowService.getPersonMonthSignCount(pin,attDate);
        JSONObject ret = new JSONObject();
        ret.put("count", count != null ? count : 0);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(ret);
        return appResultMessage;
    }

    // Reports how many more sign applications the caller may submit in attDate's month. The result
    // is the configured monthly limit minus the count already used, and it never drops below zero.
    @RequestMapping(value = "/getRemainMonthSignCount",method = RequestMethod.POST)
    public AppResultMessage getRemainMonthSignCount(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String attDate = jsonObject.getString("attDate");
        int count = attWorkflowService.getPersonMonthSignCount(pin,attDate);
        int times = attParamService.getMonthSignTimes();
        // For example, a limit of 3 with 1 used gives 2. A limit of 3 with 5 used gives -2, which
        // the next step reports as 0. A limit lowered below past usage therefore shows nothing
        // remaining rather than a negative number.
        int  remain = times - count;
        JSONObject ret = new JSONObject();
        ret.put("count", remain < 0 ? 0 : remain);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(ret);
        return appResultMessage;
    }

    // Submits a sign application for the caller. Identity and department fields come from the
    // cached person record, while the date, time, remark and notifiers come from the body. Unlike
    // the leave, overtime, out and trip saves, it runs no isExistApply check before saving.
    @RequestMapping(value = "/saveSign",method = RequestMethod.POST)
    public AppResultMessage saveSign(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String signDate = jsonObject.getString("signDate");
        String signTime = jsonObject.getString("signTime");
        String notifierPersPins = jsonObject.getString("notifierPersPins");
        String remark = jsonObject.getString("remark");
        // The lookup and the item building sit before the try block. An exception raised while
        // filling the item therefore propagates instead of becoming a localized failure message.
        PersPersonCacheItem persPersonItem = persPersonCacheService.getPersonCacheByPin(pin);
        AttCloudSignItem attCloudSignItem = new AttCloudSignItem();
        attCloudSignItem.setPersonPin(persPersonItem.getPin());
        attCloudSignItem.setPersonName(persPersonItem.getName());
        attCloudSignItem.setPersonLastName(persPersonItem.getLastName());
        attCloudSignItem.setDeptCode(persPersonItem.getDeptCode());
        attCloudSignItem.setDeptName(persPersonItem.getDeptName());
        attCloudSignItem.setSignDate(signDate);
        // signTime is stored as the raw string from the body in the signDatetime field. No parsing
        // happens here, unlike the other saves, which convert times to Date first.
        attCloudSignItem.setSignDatetime(signTime);
        attCloudSignItem.setRemark(remark);
        attCloudSignItem.setNotifierPins(notifierPersPins);
        // saveSignItem takes a list, so the single item is wrapped in a one-element ArrayList.
        List<AttCloudSignItem> attSignItemList = new ArrayList<>();
        attSignItemList.add(attCloudSignItem);
        try {
            attWorkflowService.saveSignItem(attSignItemList);
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
        return AppResultMessage.successMessage();
    }

    // Returns the leave types as objects with only id, leaveTypeNo and leaveTypeName. Any other
    // properties of AttLeaveTypeItem are left out.
    @RequestMapping(value = "/getLeaveTypeList",method = RequestMethod.POST)
    public AppResultMessage getLeaveTypeList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        List<AttLeaveTypeItem> attLeaveTypeItemList = attLeaveTypeService.getLeaveTypeItems();
        JSONArray leaveTypeList = new JSONArray();
        for (AttLeaveTypeItem attLeaveTypeItem : attLeaveTypeItemList){
            String leaveTypeNo = attLeaveTypeItem.getLeaveTypeNo();
            // out and trip have their own apply flows
            if ("out".equals(leaveTypeNo) || "trip".equals(leaveTypeNo)){
                continue;
            }
            JSONObject leaveType = new JSONObject();
            leaveType.put("id",attLeaveTypeItem.getId());
            leaveType.put("leaveTypeNo", attLeaveTypeItem.getLeaveTypeNo());
            leaveType.put("leaveTypeName", attLeaveTypeItem.getLeaveTypeName());
            leaveTypeList.add(leaveType);
        }
        appResultMessage.setData(leaveTypeList);
        return appResultMessage;
    }

    // Unlike the other approver lookups, which pass only the pin and a process name, leave
    // approvers are resolved from the leave type and the requested time span. The client must
    // therefore send leaveTypeNo, startTime and endTime before it can show the approvers.
    @RequestMapping(value = "/getLeaveApprove",method = RequestMethod.POST)
    public AppResultMessage getLeaveApprove(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String leaveTypeNo = jsonObject.getString("leaveTypeNo");
        String startTime = jsonObject.getString("startTime");
        String endTime = jsonObject.getString("endTime");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getLeaveApprove(pin, leaveTypeNo,startTime,endTime);
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Leave notifiers depend only on the caller and the process name "leave", not on the leave
    // type or the time span.
    @RequestMapping(value = "/getLeaveNotifier",method = RequestMethod.POST)
    public AppResultMessage getLeaveNotifier(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstNotifier(pin,"leave");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Computes how long a requested leave lasts for the given type and returns the service's
    // result with an added localized "unit" label. The times are parsed with
    // DateUtil.stringToDate's default style, while saveAppLeave parses them with the explicit
    // YYYY_MM_DD_HH_MM_SS style.
    @RequestMapping(value = "/calcApplyTimeLong",method = RequestMethod.POST)
    public AppResultMessage calcApplyTimeLong(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String leaveTypeNo = jsonObject.getString("leaveTypeNo");
        String startTime = jsonObject.getString("startTime");
        String endTime = jsonObject.getString("endTime");
        try {
            ZKResultMsg zkResultMsg = attLeaveService.getLeaveLongByType(pin, DateUtil.stringToDate(startTime),
                    DateUtil.stringToDate(endTime), leaveTypeNo);
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            // The service's data is cast to JSONObject and edited in place. The same object, now
            // carrying "unit", becomes the response data.
            JSONObject result = (JSONObject) zkResultMsg.getData();
            String unit = "";
            // The convertUnit value selects the label key. For example, "hour" becomes the lang
            // translation of common_hour, and "day" becomes the translation of common_days. A
            // value outside the three cases leaves unit as the empty string. A missing convertUnit
            // makes the switch on a null String throw, and the catch below turns that into a
            // generic failure.
            switch (result.getString("convertUnit")) {
                case "minute":
                    unit = BaseLanguageUtil.getI18nByAppLang(lang, "common_minutes");
                    break;
                case "hour":
                    unit = BaseLanguageUtil.getI18nByAppLang(lang, "common_hour");
                    break;
                case "day":
                    unit = BaseLanguageUtil.getI18nByAppLang(lang, "common_days");
                    break;
            }

            result.put("unit", unit);
            appResultMessage.setData(result);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Stores an application image and returns a client-facing path to it. The file is named from
    // the current millisecond clock with a .jpg suffix and sits in a businessType/image folder
    // under the att upload root. It is encrypted after it is written. pin is read but not used.
    @RequestMapping(value = "/uploadApplyImage",method = RequestMethod.POST)
    public AppResultMessage uploadApplyImage(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String businessType = jsonObject.getString("businessType");
        String imageBase64 = jsonObject.getString("imageBase64");
        // businessType becomes part of the storage path, so it must not leave the upload root
        if (StringUtils.contains(businessType, "..")) {
            return AppResultMessage.failMessage();
        }
        try {
            String fileName = System.currentTimeMillis() + ".jpg";
            // filePath is later joined to fileName without inserting a separator. The folder path
            // returned here is therefore expected to end with one for both the file location and
            // the returned path to be correct.
            String filePath = FileUtils.createUploadFileRootPath("att", businessType + "/image");
            // The file must exist before the next step, because the encryption works on the file
            // at filePath + fileName rather than on the data in memory.
            FileUtils.saveFile(filePath,fileName, imageBase64,false);
            FileEncryptUtil.encryptFileByPath(filePath + fileName);
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            JSONObject ret = new JSONObject();
            // The returned path is the storage path with a leading slash. Its file content is the
            // encrypted form written above.
            String path = "/" + filePath + fileName;
            ret.put("path", path);
            appResultMessage.setData(ret);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Submits a leave application for the caller. Identity and department fields come from the
    // cached person record, and the type, times, notifiers, remark and image path come from the
    // body. leaveImagePath is stored as sent and is not checked here.
    @RequestMapping(value = "/saveAppLeave",method = RequestMethod.POST)
    public AppResultMessage saveAppLeave(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String leaveTypeNo = jsonObject.getString("leaveTypeNo");
        String startTime = jsonObject.getString("startTime");
        String endTime = jsonObject.getString("endTime");
        String notifierPersPins = jsonObject.getString("notifierPersPins");
        String remark = jsonObject.getString("remark");
        String leaveImagePath = jsonObject.getString("leaveImagePath");
        PersPersonCacheItem persPersonItem = persPersonCacheService.getPersonCacheByPin(pin);
        AttLeaveItem attLeaveItem = new AttLeaveItem();
        attLeaveItem.setPersonPin(persPersonItem.getPin());
        attLeaveItem.setPersonName(persPersonItem.getName());
        attLeaveItem.setPersonLastName(persPersonItem.getLastName());
        attLeaveItem.setDeptCode(persPersonItem.getDeptCode());
        attLeaveItem.setDeptName(persPersonItem.getDeptName());
        // Both times are parsed with the YYYY_MM_DD_HH_MM_SS style, year-month-day followed by
        // hour:minute:second. This happens before the try block, so a failure here is not
        // converted into a localized message.
        attLeaveItem.setStartDatetime(DateUtil.stringToDate(startTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attLeaveItem.setEndDatetime(DateUtil.stringToDate(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attLeaveItem.setNotifierPins(notifierPersPins);
        attLeaveItem.setLeaveTypeNo(leaveTypeNo);
        attLeaveItem.setLeaveImagePath(leaveImagePath);
        attLeaveItem.setRemark(remark);
        try {
            // The overlap check must run first. saveLeaveItem is called only when isExistApply
            // reports success. Otherwise nothing is written, and the check's message key becomes
            // the localized failure. The same order is kept in saveOvertime, saveOut and saveTrip.
            ZKResultMsg res = attWorkflowService.isExistApply(attLeaveItem.getPersonPin(),
                    attLeaveItem.getStartDatetime(), attLeaveItem.getEndDatetime());
            if (res.isSuccess()) {
                // Arrays.asList gives a fixed-size one-element list, because the workflow save
                // methods accept lists.
                attWorkflowService.saveLeaveItem(Arrays.asList(attLeaveItem));
                return AppResultMessage.successMessage();
            } else {
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,res.getMsg()));
            }
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }






    // Lists the three overtime kinds with codes "0", "1" and "2" as strings and names translated
    // with the body's lang. saveOvertime parses the chosen code with Short.valueOf, so the client
    // sends back one of these strings.
    @RequestMapping(value = "/getOvertimeSignList",method = RequestMethod.POST)
    public AppResultMessage getOvertimeSignList(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        JSONArray overtimeTypeArray = new JSONArray();
        JSONObject overtimeType = new JSONObject();
        overtimeType.put("overtimeSign", "0");
        overtimeType.put("name", BaseLanguageUtil.getI18nByAppLang(lang, "att_overtime_normal"));
        overtimeTypeArray.add(overtimeType);

        overtimeType = new JSONObject();
        overtimeType.put("overtimeSign", "1");
        overtimeType.put("name", BaseLanguageUtil.getI18nByAppLang(lang, "att_overtime_rest"));
        overtimeTypeArray.add(overtimeType);

        overtimeType = new JSONObject();
        overtimeType.put("overtimeSign", "2");
        overtimeType.put("name", BaseLanguageUtil.getI18nByAppLang(lang, "att_shift_holidayOt"));
        overtimeTypeArray.add(overtimeType);
        appResultMessage.setData(overtimeTypeArray);
        return appResultMessage;
    }


    // Lists the first-level approvers for the overtime process. Unlike leave, they do not depend
    // on times or types.
    @RequestMapping(value = "/getOvertimeApprove",method = RequestMethod.POST)
    public AppResultMessage getOvertimeApprove(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstApprove(pin,"overtime");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Lists the first-level notifiers the client can pick for an overtime application.
    @RequestMapping(value = "/getOvertimeNotifier",method = RequestMethod.POST)
    public AppResultMessage getOvertimeNotifier(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstNotifier(pin,"overtime");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Submits an overtime application for the caller. It follows the same build, overlap check and
    // save sequence as saveAppLeave, with overtimeSign in place of a leave type and no image path.
    @RequestMapping(value = "/saveOvertime",method = RequestMethod.POST)
    public AppResultMessage saveOvertime(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String overtimeSign = jsonObject.getString("overtimeSign");
        String startTime = jsonObject.getString("startTime");
        String endTime = jsonObject.getString("endTime");
        String notifierPersPins = jsonObject.getString("notifierPersPins");
        String remark = jsonObject.getString("remark");
        PersPersonCacheItem persPersonItem = persPersonCacheService.getPersonCacheByPin(pin);
        AttOvertimeItem attOvertimeItem = new AttOvertimeItem();
        attOvertimeItem.setPersonPin(persPersonItem.getPin());
        attOvertimeItem.setPersonName(persPersonItem.getName());
        attOvertimeItem.setPersonLastName(persPersonItem.getLastName());
        attOvertimeItem.setDeptCode(persPersonItem.getDeptCode());
        attOvertimeItem.setDeptName(persPersonItem.getDeptName());
        attOvertimeItem.setStartDatetime(DateUtil.stringToDate(startTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attOvertimeItem.setEndDatetime(DateUtil.stringToDate(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attOvertimeItem.setNotifierPins(notifierPersPins);
        // Short.valueOf throws NumberFormatException for a missing or non-numeric overtimeSign.
        // Because this line sits outside the try block, that exception is not turned into a
        // failure message.
        attOvertimeItem.setOvertimeSign(Short.valueOf(overtimeSign));
        attOvertimeItem.setRemark(remark);
        try {
            ZKResultMsg res = attWorkflowService.isExistApply(attOvertimeItem.getPersonPin(),
                    attOvertimeItem.getStartDatetime(), attOvertimeItem.getEndDatetime());
            if (res.isSuccess()) {
                attWorkflowService.saveOvertimeItem(Arrays.asList(attOvertimeItem));
                return AppResultMessage.successMessage();
            } else {
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,res.getMsg()));
            }
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Lists the first-level approvers for the out process, using the process name "out".
    @RequestMapping(value = "/getOutApprove",method = RequestMethod.POST)
    public AppResultMessage getOutApprove(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String lang = jsonObject.getString("lang");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstApprove(pin,"out");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Lists the first-level notifiers for the out process.
    @RequestMapping(value = "/getOutNotifier",method = RequestMethod.POST)
    public AppResultMessage getOutNotifier(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstNotifier(pin,"out");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Submits an out application for the caller. It has only times, notifiers and remark from the
    // body, then follows the same isExistApply-then-save order as the other applications.
    @RequestMapping(value = "/saveOut",method = RequestMethod.POST)
    public AppResultMessage saveOut(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String startTime = jsonObject.getString("startTime");
        String endTime = jsonObject.getString("endTime");
        String notifierPersPins = jsonObject.getString("notifierPersPins");
        String remark = jsonObject.getString("remark");
        PersPersonCacheItem persPersonItem = persPersonCacheService.getPersonCacheByPin(pin);
        AttOutItem attOutItem = new AttOutItem();
        attOutItem.setPersonPin(persPersonItem.getPin());
        attOutItem.setPersonName(persPersonItem.getName());
        attOutItem.setPersonLastName(persPersonItem.getLastName());
        attOutItem.setDeptCode(persPersonItem.getDeptCode());
        attOutItem.setDeptName(persPersonItem.getDeptName());
        attOutItem.setStartDatetime(DateUtil.stringToDate(startTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attOutItem.setEndDatetime(DateUtil.stringToDate(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attOutItem.setNotifierPins(notifierPersPins);
        attOutItem.setRemark(remark);
        try {
            ZKResultMsg res = attWorkflowService.isExistApply(attOutItem.getPersonPin(),
                    attOutItem.getStartDatetime(), attOutItem.getEndDatetime());
            if (res.isSuccess()) {
                attWorkflowService.saveOutItem(Arrays.asList(attOutItem));
                return AppResultMessage.successMessage();
            } else {
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,res.getMsg()));
            }
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Lists the first-level approvers for the trip process, using the process name "trip".
    @RequestMapping(value = "/getTripApprove",method = RequestMethod.POST)
    public AppResultMessage getTripApprove(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstApprove(pin,"trip");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Lists the first-level notifiers for the trip process.
    @RequestMapping(value = "/getTripNotifier",method = RequestMethod.POST)
    public AppResultMessage getTripNotifier(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        try {
            List<AttApiApplyPersonItem> list = attWorkflowService.getFirstNotifier(pin,"trip");
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(list);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Submits a trip application for the caller. It is built and checked exactly as in saveOut and
    // saved through saveTripItem.
    @RequestMapping(value = "/saveTrip",method = RequestMethod.POST)
    public AppResultMessage saveTrip(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String startTime = jsonObject.getString("startTime");
        String endTime = jsonObject.getString("endTime");
        String notifierPersPins = jsonObject.getString("notifierPersPins");
        String remark = jsonObject.getString("remark");
        PersPersonCacheItem persPersonItem = persPersonCacheService.getPersonCacheByPin(pin);
        AttTripItem attTripItem = new AttTripItem();
        attTripItem.setPersonPin(persPersonItem.getPin());
        attTripItem.setPersonName(persPersonItem.getName());
        attTripItem.setPersonLastName(persPersonItem.getLastName());
        attTripItem.setDeptCode(persPersonItem.getDeptCode());
        attTripItem.setDeptName(persPersonItem.getDeptName());
        attTripItem.setStartDatetime(DateUtil.stringToDate(startTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attTripItem.setEndDatetime(DateUtil.stringToDate(endTime, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        attTripItem.setNotifierPins(notifierPersPins);
        attTripItem.setRemark(remark);
        try {
            ZKResultMsg res = attWorkflowService.isExistApply(attTripItem.getPersonPin(),
                    attTripItem.getStartDatetime(), attTripItem.getEndDatetime());
            if (res.isSuccess()) {
                attWorkflowService.saveTripItem(Arrays.asList(attTripItem));
                return AppResultMessage.successMessage();
            } else {
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,res.getMsg()));
            }
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }



    // Pages the caller's own sign applications and returns the service's Pager as it is. pageNo is
    // shifted to 0-based. An optional status and free-text filter narrow the results.
    @RequestMapping(value = "/getSignApplyList",method = RequestMethod.POST)
    public AppResultMessage getSignApplyList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        // status is read with getInteger, so an absent field stays null and reaches the service as
        // null. pageNo and pageSize use getIntValue, which yields 0 when the field is absent.
        Integer status = jsonObject.getInteger("status");
        Pager pager = attWorkflowService.findApplyTask(pin, "sign", status, pageNo - 1, pageSize, filter);
        appResultMessage.setData(pager);
        return appResultMessage;
    }

    // Pages the caller's own leave applications, using the same parameters and conversions as
    // getSignApplyList.
    @RequestMapping(value = "/getLeaveApplyList",method = RequestMethod.POST)
    public AppResultMessage getLeaveApplyList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Integer status = jsonObject.getInteger("status");
        Pager pager = attWorkflowService.findApplyTask(pin,"leave", status, pageNo - 1, pageSize, filter);
        appResultMessage.setData(pager);
        return appResultMessage;
    }

    // Pages the caller's own overtime applications, using the same parameters and conversions as
    // getSignApplyList.
    @RequestMapping(value = "/getOvertimeApplyList",method = RequestMethod.POST)
    public AppResultMessage getOvertimeApplyList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Integer status = jsonObject.getInteger("status");
        Pager pager = attWorkflowService.findApplyTask(pin, "overtime", status, pageNo - 1, pageSize, filter);
        appResultMessage.setData(pager);
        return appResultMessage;
    }

    // Pages the caller's own out applications, using the same parameters and conversions as
    // getSignApplyList.
    @RequestMapping(value = "/getOutApplyList",method = RequestMethod.POST)
    public AppResultMessage getOutApplyList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Integer status = jsonObject.getInteger("status");
        Pager pager = attWorkflowService.findApplyTask(pin,"out", status, pageNo - 1, pageSize, filter);
        appResultMessage.setData(pager);
        return appResultMessage;
    }

    // Pages the caller's own trip applications, using the same parameters and conversions as
    // getSignApplyList.
    @RequestMapping(value = "/getTripApplyList",method = RequestMethod.POST)
    public AppResultMessage getTripApplyList(@RequestBody JSONObject jsonObject){
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Integer status = jsonObject.getInteger("status");
        Pager pager = attWorkflowService.findApplyTask(pin, "trip", status, pageNo - 1, pageSize, filter);
        appResultMessage.setData(pager);
        return appResultMessage;
    }

    // Loads one of the caller's applications. The body field named taskId is used as the business
    // key for the lookup, unlike getApprovalDetailInfo, which looks up a workflow task id. pin is
    // read but not used.
    @RequestMapping(value = "/getApplyDetailInfo",method = RequestMethod.POST)
    public AppResultMessage getApplyDetailInfo(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String lang = jsonObject.getString("lang");
        String businessKey = jsonObject.getString("taskId");
        try {
            AttApiApplyTaskDetailItem item = attWorkflowService.findByBusinessKey(businessKey);
            // The key the client sent is written back as taskId on the item. The client then sees
            // the same identifier it can pass to cancelApply.
            item.setTaskId(businessKey);
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(item);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Revokes the application whose business key arrives in the taskId field, on behalf of the
    // caller. The body's remark is passed as the revoke reason.
    @RequestMapping(value = "/cancelApply",method = RequestMethod.POST)
    public AppResultMessage cancelApply(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String businessKey = jsonObject.getString("taskId");
        String revokeReason = jsonObject.getString("remark");
        try {
            attWorkflowService.revokeProcess(businessKey,pin,revokeReason);
            return AppResultMessage.successMessage();
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }


    // Pages the sign tasks still waiting for the caller to approve. pageNo is shifted to 0-based,
    // as elsewhere.
    @RequestMapping(value = "/getNoApprovalSignTask",method = RequestMethod.POST)
    public AppResultMessage getNoApprovalSignTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findPersonalTask(pin,"sign",pageNo - 1, pageSize, filter);
        // This service returns each row as a JSON string. Every string is parsed with
        // JSONObject.parseObject, so the response nests objects instead of quoted JSON text. The
        // parsed list replaces the data on the same Pager, which keeps its paging totals. An empty
        // page gives an empty list.
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the sign tasks the caller has already handled. Rows come back as JSON strings and are
    // parsed into objects the same way as for pending tasks.
    @RequestMapping(value = "/getApprovalSignTask",method = RequestMethod.POST)
    public AppResultMessage getApprovalSignTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findApprovedTask(pin,"sign",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the leave tasks still pending for the caller, parsing each JSON string row into an
    // object.
    @RequestMapping(value = "/getNoApprovalLeaveTask",method = RequestMethod.POST)
    public AppResultMessage getNoApprovalLeaveTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findPersonalTask(pin,"leave",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the leave tasks the caller has already handled, parsing each row the same way.
    @RequestMapping(value = "/getApprovalLeaveTask",method = RequestMethod.POST)
    public AppResultMessage getApprovalLeaveTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findApprovedTask(pin,"leave",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the overtime tasks still pending for the caller, parsing each JSON string row into an
    // object.
    @RequestMapping(value = "/getNoApprovalOvertimeTask",method = RequestMethod.POST)
    public AppResultMessage getNoApprovalOvertimeTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findPersonalTask(pin,"overtime",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the overtime tasks the caller has already handled, parsing each row the same way.
    @RequestMapping(value = "/getApprovalOvertimeTask",method = RequestMethod.POST)
    public AppResultMessage getApprovalOvertimeTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findApprovedTask(pin,"overtime",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the out tasks still pending for the caller, parsing each JSON string row into an
    // object.
    @RequestMapping(value = "/getNoApprovalOutTask",method = RequestMethod.POST)
    public AppResultMessage getNoApprovalOutTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findPersonalTask(pin,"out",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the out tasks the caller has already handled, parsing each row the same way.
    @RequestMapping(value = "/getApprovalOutTask",method = RequestMethod.POST)
    public AppResultMessage getApprovalOutTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findApprovedTask(pin,"out",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the trip tasks still pending for the caller, parsing each JSON string row into an
    // object.
    @RequestMapping(value = "/getNoApprovalTripTask",method = RequestMethod.POST)
    public AppResultMessage getNoApprovalTripTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findPersonalTask(pin,"trip",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Pages the trip tasks the caller has already handled, parsing each row the same way.
    @RequestMapping(value = "/getApprovalTripTask",method = RequestMethod.POST)
    public AppResultMessage getApprovalTripTask(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        int pageNo = jsonObject.getIntValue("pageNo");
        int pageSize = jsonObject.getIntValue("pageSize");
        String filter = jsonObject.getString("filter");
        Pager pager = attWorkflowService.findApprovedTask(pin,"trip",pageNo - 1, pageSize, filter);
        List<String> dataList = (List<String>)pager.getData();
        List<JSONObject> list = new ArrayList<>();
        for (String str : dataList){
            list.add(JSONObject.parseObject(str));
        }
        pager.setData(list);
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        appResultMessage.setData(pager);
        return  appResultMessage;
    }

    // Loads a task for an approver by its workflow task id and returns the item unchanged. Unlike
    // getApplyDetailInfo, no business key lookup is made and taskId is not written back. pin is
    // read but not used.
    @RequestMapping(value = "/getApprovalDetailInfo",method = RequestMethod.POST)
    public AppResultMessage getApprovalDetailInfo(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String taskId = jsonObject.getString("taskId");
        try {
            AttApiApplyTaskDetailItem item = attWorkflowService.findByTaskId(taskId);
            AppResultMessage appResultMessage = AppResultMessage.successMessage();
            appResultMessage.setData(item);
            return appResultMessage;
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Completes the caller's approval task. The body's result goes to the service as the approve
    // value, remark as the comment and notifierPins as further notifiers. Note that this key is
    // notifierPins, while the save endpoints read notifierPersPins.
    @RequestMapping(value = "/auditTask",method = RequestMethod.POST)
    public AppResultMessage auditTask(@RequestBody JSONObject jsonObject){
        String lang = jsonObject.getString("lang");
        String pin = request.getParameter("user_name");
        String taskId = jsonObject.getString("taskId");
        String approve = jsonObject.getString("result");
        String comment = jsonObject.getString("remark");
        String notifierPins = jsonObject.getString("notifierPins");
        try {
           attWorkflowService.completeTask(pin,taskId,approve,comment,notifierPins);
           return AppResultMessage.successMessage();
        } catch (Exception e){
            if (e instanceof ZKBusinessException){
                return AppResultMessage.failMessage(BaseLanguageUtil.getI18nByAppLang(lang,e.getMessage()));
            }
            return AppResultMessage.failMessage();
        }
    }

    // Returns the caller's statistics for one month as the service's raw JSONObject, not wrapped
    // in AppResultMessage, so the client reads a different envelope here. No try block is present,
    // so parse or service errors are not converted into a failure message.
    @RequestMapping(value = "/monthlyStatistics", method = RequestMethod.POST)
    public JSONObject monthlyStatistics(@RequestBody JSONObject jsonObject) {
        String pin = request.getParameter("user_name");
        String date = jsonObject.getString("date");
        // The part before the first '-' is the year and the next part is the month. Any further
        // part, such as a day, is ignored, so a year-month-day string gives the same month range
        // as its year-month form.
        String[] dateArray = date.split("-");
        int year = Integer.parseInt(dateArray[0]);
        int month = Integer.parseInt(dateArray[1]);
        // The range sent to the service runs from the first day to the last day of that month, as
        // AttDateUtils computes them for the parsed year and month.
        Date startDate = AttDateUtils.getFirstDayOfMonth(year, month);
        Date endDate = AttDateUtils.getLastDayOfMonth(year, month);
        return attAppService.monthlyStatistics(pin, startDate, endDate);

    }

    // Passes the caller's pin and the body field "time" (not "date", as in monthlyStatistics) as a
    // string to the service. The service builds and returns the whole AppResultMessage.
    @RequestMapping(value = "/monthlyAttendanceCalendar", method = RequestMethod.POST)
    public AppResultMessage monthlyAttendanceCalendar(@RequestBody JSONObject jsonObject){
        String pin = request.getParameter("user_name");
        String date = jsonObject.getString("time");
        return attAppService.getAttendanceCalendar(pin, date);
    }


}
