/*
 * Serves the mobile app's event-center calls under /app/v1/eventCenter. Each handler pulls fields
 * from a JSON body, takes the user name from the "user_name" query parameter rather than the body,
 * and hands them to EventCenterAppService or EventRecordService. List endpoints turn the app's
 * one-based page number into the zero-based index the service takes. The detail endpoint reshapes
 * the stored record for display: image paths are made root-relative, the event time is flattened
 * to a string, and the event name is localized.
 */
package com.quanetia.zkbiosecurity.event.center.app.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.event.center.service.EventCenterAppService;
import com.quanetia.zkbiosecurity.event.center.service.EventRecordService;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@ApiIgnore
@RequestMapping(value = "/app/v1/eventCenter")
public class EventCenterAppController {
	@Autowired
	private EventRecordService eventRecordService;

	@Autowired
	private EventCenterAppService eventRecordAppService;

	/**
	 * Spring injects a proxy that resolves to the request being handled, so reading it from these
	 * shared handler methods gives each call its own parameters.
	 */
	@Autowired
	protected HttpServletRequest request;

	/**
	 * app 事件记录查询总数
	 * 
	 * @param data
	 * @return
	 */
	@RequestMapping(value = "/eventRecordCount", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public AppResultMessage eventRecordCount(@RequestBody JSONObject data) {
		// 用户名
		String userName = request.getParameter("user_name");
		// 开始时间
		String startTimeStr = data.getString("startTime");
		// 结束时间
		String endTimeStr = data.getString("endTime");
		// 事件等级
		String levels = data.getString("levels");
		// 模块
		String modules = data.getString("modules");
		// Times, levels and modules are passed as raw strings, unparsed here, and each is null
		// when the body omits its key.
		return eventRecordAppService.eventRecordCount(userName, startTimeStr, endTimeStr, levels, modules);
	}

	/**
	 * app 事件记录列表
	 * 
	 * @param data
	 * @return
	 */
	@RequestMapping(value = "/getEventRecordList", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public AppResultMessage getEventRecordList(@RequestBody JSONObject data) {
		// 用户名
		String userName = request.getParameter("user_name");
		// 开始时间
		String startTimeStr = data.getString("startTime");
		// 结束时间
		String endTimeStr = data.getString("endTime");
		// 事件等级
		String levels = data.getString("levels");
		// 模块
		String modules = data.getString("modules");
		// 处理状态
		String processState = data.getString("processState");
		// 过滤
		String filters = data.getString("filters");
		// 页码
		int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
		// 每页条数
		int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
		// pageNo defaults to 1 and pageSize to 20 when the keys are missing; subtracting one makes
		// the first page index 0, so pageNo 3 with pageSize 20 asks the service for index 2.
		return eventRecordAppService.getEventRecordList(userName, startTimeStr, endTimeStr, levels, modules,
				processState, filters, pageNo - 1, pageSize);
	}

	/**
	 * app 确认事件
	 */
	@RequestMapping(value = "/affirmEventLog", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public AppResultMessage affirmEventLog(@RequestBody JSONObject data) {
		AppResultMessage zkResultMsg = AppResultMessage.successMessage();

		String id = data.getString("id");
		String eventRemark = data.getString("eventRemark");
		// The caller's user_name is passed so the confirmation records who made it; this handler
		// applies no remark-required check, and the success message built earlier is returned
		// unless affirmEventLog throws.
		eventRecordService.affirmEventLog(id, eventRemark, request.getParameter("user_name"));
		return zkResultMsg;
	}

	/**
	 * app 根据事件id查询详情
	 * 
	 * @param data
	 * @return
	 */
	@RequestMapping(value = "/getEventDetailsById", method = RequestMethod.POST, produces = "application/json")
	@ResponseBody
	public AppResultMessage getEventDetailsById(@RequestBody JSONObject data) {
		AppResultMessage zkResultMsg = AppResultMessage.successMessage();
		String id = data.getString("id");
		// A blank id leaves data unset, while an unknown id sets data to null explicitly below.
		if (StringUtils.isNotBlank(id)) {
			EventRecordItem item = eventRecordService.getItemById(id);
			if (item != null) {
				// 照片
				String captureImgURL = item.getCaptureImgURL();
				// A relative stored path gets a leading slash, for example "upload/a.jpg" becomes
				// "/upload/a.jpg"; blank values and paths already starting with "/" pass through
				// unchanged.
				if (StringUtils.isNotBlank(captureImgURL) && !captureImgURL.startsWith("/")) {
					captureImgURL = "/" + captureImgURL;
				}
				item.setCaptureImgURL(captureImgURL);
				// 全景照
				String panoramaImgURL = item.getPanoramaImgURL();
				if (StringUtils.isNotBlank(panoramaImgURL) && !panoramaImgURL.startsWith("/")) {
					panoramaImgURL = "/" + panoramaImgURL;
				}
				item.setPanoramaImgURL(panoramaImgURL);
				// 设置时间
				item.setEventTimeStr(
						DateUtil.dateToString(item.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
				// The name key is preferred, and the plain event name is used only when the key is
				// blank.
				String eventName = StringUtils.defaultIfBlank(item.getEventNameKey(), item.getEventName());
				// Undefined-event names carry a type code in angle brackets. For example,
				// "common_event_undefinedNo<12>" splits on "<" into "common_event_undefinedNo" and
				// "12>", then "12>" splits on ">" into "12". The result is the translated prefix
				// followed by "&lt;12&gt;", with the brackets HTML-escaped.
				if (eventName.contains("common_event_undefinedNo")) {
					String[] eventNameArray = eventName.split("<");
					String[] typeCode = eventNameArray[1].split(">");
					eventName = I18nUtil.i18nCode(eventNameArray[0]) + "&lt;" + typeCode[0] + "&gt;";
				} else {
					// 设置标题
					eventName = I18nUtil.i18nCode(eventName);
				}
				item.setEventName(eventName);
				// The raw Date is cleared after its formatted copy was stored in eventTimeStr, so
				// the response carries only the string form.
				item.setEventTime(null);
			}
			zkResultMsg.setData(item);
		}
		return zkResultMsg;
	}
	
	/**
	 * app 模块列表
	 * 
	 * @param data
	 * @return
	 */
	@RequestMapping(value = "/getModuleNameList", method = RequestMethod.POST)
	public AppResultMessage getModuleNameList(@RequestBody JSONObject data) {
		// The request body is accepted but not read.
		return eventRecordAppService.getModuleNameList();
	}

	@RequestMapping(value = "/getEventRecordByFilter", method = RequestMethod.POST)
	// app 实时监视数据接口
	public AppResultMessage getEventRecordByFilter(@RequestBody JSONObject data) {
		// 用户名
		String userName = request.getParameter("user_name");
		// 页码
		int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
		// 每页条数
		int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
		// 过滤
		String filters = data.getString("filters");
		// 登录类型
		String loginType = data.getString("loginType");
		EventRecordItem condition = new EventRecordItem();
		// Real-time monitoring is always limited to records whose source module is "acc"; filters
		// are set only when non-blank, and loginType is passed along unchanged.
		condition.setSourceModule("acc");
		if (StringUtils.isNotBlank(filters)) {
			condition.setFilters(filters);
		}
		// Uses the same page conversion as the list endpoint: a missing pageNo gives index 0, with
		// 20 rows per page by default.
		return eventRecordAppService.getEventRecordByFilter(userName, loginType, condition, pageNo - 1, pageSize);
	}

	@RequestMapping(value = "/getDeviceEventRecord10", method = RequestMethod.POST)
	// app获取设备最新实时监控的10条数据
	public AppResultMessage getDeviceEventRecord10(@RequestBody JSONObject data) {
		// deviceId is passed as it stands, and it is null when the body omits it.
		return eventRecordAppService.getDeviceEventRecord10(data.getString("deviceId"));
	}

	@RequestMapping(value = "/get3DPath", method = RequestMethod.POST)
	// 获取3D路径
	public AppResultMessage get3DPath(@RequestBody JSONObject data) {
		String name = data.getString("name");
		String pin = data.getString("pin");
		String startTimeStr = data.getString("startTime");
		String endTimeStr = data.getString("endTime");
		// Name, pin and both times go to the service as raw strings, and none of them is checked
		// here.
		return eventRecordAppService.get3DPath(name, pin, startTimeStr, endTimeStr);
	}
}
