/*
 * Serves three POST endpoints that rank people over a date range: those who did not clock in,
 * those most often late and those with the most overtime. Each returns a JSON array of name, last
 * name and pin. Each method first asks an attendance service for pins, then resolves all of them
 * in one batch call to the person cache service. The output therefore holds only people the cache
 * returns, in the cache's order. The late and overtime paths keep a pin-to-value map so each row's
 * count or time can be reattached after the lookup, and only they read the request body, for its
 * language.
 */
package com.quanetia.zkbiosecurity.att.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttRecordService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.vo.ApiAiParam;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/att/ai")
public class AttApiAiController {
	private static final Logger log = LoggerFactory.getLogger(AttApiAiController.class);

	@Autowired
	private PersPersonService persPersonService;
	@Autowired
	private PersPersonCacheService persPersonCacheService;
	@Autowired
	private AttPersonService attPersonService;
	@Autowired
	private AttRecordService attRecordService;

	@ResponseBody
	@RequestMapping(value = "/statisticsNotClockIn", method = RequestMethod.POST, produces = "application/json")
	@ApiLogRequest(requestParams = {"startDate","endDate"})
	public ApiResultMessage statisticsNotClockIn(@RequestBody ApiAiParam apiAiParam,
												  @RequestParam(name = "startDate") String startDate,
												  @RequestParam(name = "endDate") String endDate) {

		log.info("statisticsNotClockIn start startDate = {}, endDate = {} ",startDate, endDate);
		ApiResultMessage rs = new ApiResultMessage();

		// The limit of 10 is fixed here, whereas the overtime endpoint takes its limit from the
		// request.
		List<AttPersonItem> attPersonItemList = attPersonService.getPersonsNotClockIn(startDate, endDate, 10);
		JSONArray jsonArray = new JSONArray();
		// A null result leaves the array empty, so the caller still gets a success object whose
		// data is an empty list.
		if (attPersonItemList != null) {
			List<String> pinList = attPersonItemList.stream().map(AttPersonItem::getPersonPin).collect(Collectors.toList());
			List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(pinList);
			// Iterating the cache result rather than the ranked list means a pin the cache cannot
			// resolve is dropped silently.
			for (PersPersonCacheItem item : personCacheItemList) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("name", item.getName());
				jsonObject.put("lastName", item.getLastName());
				jsonObject.put("pin", item.getPin());
				jsonArray.add(jsonObject);
			}
		}
		log.info("statisticsNotClockIn end jsonArray = {}",jsonArray);
		rs.setData(jsonArray);
		return rs;
	}

	@ResponseBody
	@RequestMapping(value = "/statisticsLate", method = RequestMethod.POST, produces = "application/json")
	@ApiLogRequest(requestParams = {"startDate","endDate"})
	public ApiResultMessage statisticsLate(@RequestBody ApiAiParam apiAiParam,
												  @RequestParam(name = "startDate") String startDate,
												  @RequestParam(name = "endDate") String endDate) {
		log.info("statisticsLate start startDate = {}, endDate = {} ",startDate, endDate);
		ApiResultMessage rs = new ApiResultMessage();
		JSONArray jsonArray = new JSONArray();
		// Each row is read as pin at index 0 and late count at index 1.
		List<Object[]> list = attRecordService.getTopLatePersons(startDate, endDate, 10);
		if (list != null) {
			List<String> pinList = new ArrayList<>();
			Map<String, String> personPinMap = new HashMap<>();
			for (Object[] array : list) {
				// Null or empty rows are skipped so they add nothing to the pin list or the map.
				if (array != null && array.length > 0) {
					// Concatenating with an empty string turns any value into text, so a null pin
					// becomes the string "null" rather than throwing.
					String pin = array[0] +"";
					String count = array[1] +"";
					pinList.add(pin);
					// If a pin appears twice, the later row's count overwrites the earlier one in
					// the map, while the pin list keeps both entries.
					personPinMap.put(pin, count);
				}
			}
			List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(pinList);
			for (PersPersonCacheItem item : personCacheItemList) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("name", item.getName());
				jsonObject.put("lastName", item.getLastName());
				jsonObject.put("pin", item.getPin());
				// The count and the localized label are joined with no space: a count of 3 yields
				// "3" followed directly by the label. A pin the map lacks yields "null" followed
				// by the label.
				jsonObject.put("count", personPinMap.get(item.getPin()) +  I18nUtil.getI18nByLanguage(apiAiParam.getLanguage(), "common_times"));
				jsonArray.add(jsonObject);
			}
		}
		log.info("statisticsLate end jsonArray = {}",jsonArray);
		rs.setData(jsonArray);
		return rs;
	}

	@ResponseBody
	@RequestMapping(value = "/statisticsOvertime", method = RequestMethod.POST, produces = "application/json")
	@ApiLogRequest(requestParams = {"startDate","endDate", "total"})
	public ApiResultMessage statisticsOvertime(@RequestBody ApiAiParam apiAiParam,
										@RequestParam(name = "startDate") String startDate,
										@RequestParam(name = "endDate") String endDate, @RequestParam(name = "total") Integer total) {

		log.info("statisticsOvertime start startDate = {}, endDate = {}, total = {} ",startDate, endDate, total);
		ApiResultMessage rs = new ApiResultMessage();
		JSONArray jsonArray = new JSONArray();
		// Here the number of people is the required total request parameter, passed straight to
		// the service.
		List<Object[]> list = attRecordService.getTopOvertimePersons(startDate, endDate, total);
		if (list != null) {
			List<String> pinList = new ArrayList<>();
			Map<String, String> personPinMap = new HashMap<>();
			for (Object[] array : list) {
				if (array != null && array.length > 0) {
					String pin = array[0] +"";
					String totalTime = array[1] +"";
					pinList.add(pin);
					personPinMap.put(pin, totalTime);
				}
			}
			List<PersPersonCacheItem> personCacheItemList = persPersonCacheService.getPersonCacheByPins(pinList);
			for (PersPersonCacheItem item : personCacheItemList) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("name", item.getName());
				jsonObject.put("lastName", item.getLastName());
				jsonObject.put("pin", item.getPin());
				// Unlike the late count, the minutes value gets a space before its label, so 120
				// yields "120 " followed by the localized unit.
				jsonObject.put("time", personPinMap.get(item.getPin()) + " " +  I18nUtil.getI18nByLanguage(apiAiParam.getLanguage(), "common_minutes"));
				jsonArray.add(jsonObject);
			}
		}
		log.info("statisticsOvertime end jsonArray {}",jsonArray);
		rs.setData(jsonArray);
		return rs;
	}

}
