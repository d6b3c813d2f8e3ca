/*
 * Serves three POST endpoints that rank people for a date range: people who did not clock in,
 * people most often late, and people with the most overtime. Each endpoint reads startDate and
 * endDate from the JSON body and asks an attendance service for results keyed by person pin. It
 * then resolves those pins through the person cache and returns a JSON array of name, lastName and
 * pin, plus a localized count or time where the service supplies one. Every path returns a success
 * message, with an empty array when the service returns null.
 */
package com.quanetia.zkbiosecurity.att.ai.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.annotation.SID;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/ai/att")
public class AttAiController {
    /**
     * Each endpoint logs its full result array at info level before returning it.
     */
    private static final Logger log = LoggerFactory.getLogger(AttAiController.class);

    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private PersPersonService persPersonService;

    /**
     * Shared by all three endpoints to turn pins into name records; the output array is built from
     * its result, not from the attendance rows.
     */
    @Autowired
    private PersPersonCacheService persPersonCacheService;

    /**
     * Supplies the list of people with no clock-in for the not-clock-in endpoint.
     */
    @Autowired
    private AttPersonService attPersonService;

    /**
     * Supplies the late and overtime rankings as Object[] rows, with the pin at index 0 and the
     * value at index 1.
     */
    @Autowired
    private AttRecordService attRecordService;

    /**
     * Lists up to the limit of people without a clock-in, with no count column, because the
     * service returns person items rather than value rows.
     */
    @RequestMapping(value = "/statisticsNotClockIn",
            method = RequestMethod.POST,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiLogRequest(requestParams = {"lang", "username", "loginType", "startDate", "endDate"})
    @SID("att.ai.statistics.notClockIn")
    public AppResultMessage statisticsNotClockIn(@RequestBody JSONObject data) {
        // The message is created as a success up front and is never turned into an error, so an
        // empty or null service result still yields a success with an empty array.
        AppResultMessage rs = AppResultMessage.successMessage();
        String lang = data.getString("lang");
        String username = data.getString("username");
        String loginType = data.getString("loginType");

        String startDate = data.getString("startDate");
        String endDate = data.getString("endDate");

        // The third argument is a fixed limit of 10, in the same position where statisticsOvertime
        // passes the caller's total.
        List<AttPersonItem> attPersonItemList = attPersonService.getPersonsNotClockIn(startDate, endDate, 10);
        JSONArray jsonArray = new JSONArray();
        if (attPersonItemList != null) {
            List<String> pinList = attPersonItemList.stream().map(AttPersonItem::getPersonPin).collect(Collectors.toList());
            // The output order, and which pins appear, follow what this cache lookup returns
            // rather than the order of attPersonItemList.
            List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(pinList);

            for (PersPersonCacheItem item : personCacheItemList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", item.getName());
                jsonObject.put("lastName", item.getLastName());
                jsonObject.put("pin", item.getPin());
                jsonArray.add(jsonObject);
            }
        }

        log.info("Att Ai statisticsNotClockIn return rs = {}", jsonArray);
        rs.setData(jsonArray);

        return rs;
    }

    @RequestMapping(value = "/statisticsLate",
            method = RequestMethod.POST,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiLogRequest(requestParams = {"lang", "username", "loginType", "startDate", "endDate"})
    @SID("att.ai.statistics.late")
    public AppResultMessage statisticsLate(@RequestBody JSONObject data) {
        AppResultMessage rs = AppResultMessage.successMessage();
        String lang = data.getString("lang");
        String username = data.getString("username");
        String loginType = data.getString("loginType");

        String startDate = data.getString("startDate");
        String endDate = data.getString("endDate");

        JSONArray jsonArray = new JSONArray();
        // Same fixed limit of 10 as the not-clock-in endpoint.
        List<Object[]> list = attRecordService.getTopLatePersons(startDate, endDate, 10);
        if (list != null) {
            List<String> pinList = new ArrayList<>();
            Map<String, String> personPinMap = new HashMap<>();
            // each row holds the person pin and the late count
            for (Object[] array : list) {
                // Null or empty rows are skipped, so they add no pin to the lookup.
                if (array != null && array.length > 0) {
                    // Concatenating with "" turns any row value into a String, so a pin of 1001
                    // and a count of 3 become the keys "1001" and "3".
                    String pin = array[0] + "";
                    String count = array[1] + "";
                    pinList.add(pin);
                    // The map lets the count be rejoined after the cache lookup loses row order;
                    // if a pin repeats, the last row's count wins.
                    personPinMap.put(pin, count);
                }
            }
            List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(pinList);

            for (PersPersonCacheItem item : personCacheItemList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", item.getName());
                jsonObject.put("lastName", item.getLastName());
                jsonObject.put("pin", item.getPin());
                // The count and the localized times word are joined with no space between them, so
                // "3" is followed directly by the translated text.
                jsonObject.put("count", personPinMap.get(item.getPin()) + I18nUtil.getI18nByLanguage(lang, "common_times"));

                jsonArray.add(jsonObject);
            }
        }

        log.info("Att Ai statisticsLate return rs = {}", jsonArray);
        rs.setData(jsonArray);

        return rs;
    }

    /**
     * Works like statisticsLate, except the limit comes from the request and each value is
     * overtime in minutes.
     */
    @RequestMapping(value = "/statisticsOvertime",
            method = RequestMethod.POST,
            produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiLogRequest(requestParams = {"lang", "username", "loginType", "startDate", "endDate", "total"})
    @SID("att.ai.statistics.overtime")
    public AppResultMessage statisticsOvertime(@RequestBody JSONObject data) {
        AppResultMessage rs = AppResultMessage.successMessage();
        String lang = data.getString("lang");
        String username = data.getString("username");
        String loginType = data.getString("loginType");

        String startDate = data.getString("startDate");
        String endDate = data.getString("endDate");
        // fastjson's getIntValue yields 0 when total is absent, and that 0 is passed to the
        // service unchanged.
        Integer total = data.getIntValue("total");

        JSONArray jsonArray = new JSONArray();
        List<Object[]> list = attRecordService.getTopOvertimePersons(startDate, endDate, total);
        if (list != null) {
            List<String> pinList = new ArrayList<>();
            Map<String, String> personPinMap = new HashMap<>();
            // each row holds the person pin and the overtime in minutes
            for (Object[] array : list) {
                if (array != null && array.length > 0) {
                    String pin = array[0] + "";
                    String totalTime = array[1] + "";
                    pinList.add(pin);
                    // Keyed by pin for the same rejoin after the cache lookup as in
                    // statisticsLate.
                    personPinMap.put(pin, totalTime);
                }
            }
            List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(pinList);

            for (PersPersonCacheItem item : personCacheItemList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", item.getName());
                jsonObject.put("lastName", item.getLastName());
                jsonObject.put("pin", item.getPin());
                // The minutes and the localized unit are separated by a space, so a value of 45
                // renders as "45 " followed by the translated minutes word.
                jsonObject.put("time", personPinMap.get(item.getPin()) + " " + I18nUtil.getI18nByLanguage(lang, "common_minutes"));

                jsonArray.add(jsonObject);
            }
        }

        log.info("Att Ai statisticsOvertime return rs = {}", jsonArray);
        rs.setData(jsonArray);

        return rs;
    }
}
