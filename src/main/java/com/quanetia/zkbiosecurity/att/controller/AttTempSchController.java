/*
 * Serves the web endpoints for temporary shift schedules. It opens the edit page, lists, deletes,
 * saves and clears schedules, and moves them in and out of Excel. Each endpoint reads its input
 * from method arguments and the inherited request, passes the work to AttTempSchService, and wraps
 * the outcome in a translated ZKResultMsg or a grid. saveTempSch and delTempSch both run their IDs
 * through includeLowerDept for department-type schedules. importExcel reports progress through
 * ProgressCache and sets a per-session "import-result:" Redis key to "start" and then "end", with
 * the key expiring after the session timeout.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.att.bean.AttDXCalendarEventBean;
import com.quanetia.zkbiosecurity.att.constants.AttCommonSchConstant;
import com.quanetia.zkbiosecurity.att.remote.AttTempSchRemote;
import com.quanetia.zkbiosecurity.att.service.AttGroupService;
import com.quanetia.zkbiosecurity.att.service.AttTempSchService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttTempSchItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * 人员排班 - 临时排班控制器<br>
 *
 */
@Controller
public class AttTempSchController extends ExportController implements AttTempSchRemote {

	@Autowired
	private AttTempSchService attTempSchService;
	@Autowired
	private StringRedisTemplate stringRedisTemplate;
	/**
	 * Read as seconds: it is the TTL given with TimeUnit.SECONDS to the import-result key, 1800
	 * when the property is unset.
	 */
	@Value("${security.session.timeout:1800}")
	private Long sessionTimeout; // 有效期
	@Autowired
	private ProgressCache progressCache; // 进度条
	@Autowired
	private PersPersonService persPersonService;
	@Autowired
	private AuthDepartmentService authDepartmentService;
	@Autowired
	private AttGroupService attGroupService;
	@Autowired
	private AttExcelUtil attExcelUtil; // 导入Excel动态表头工具类

	@RequiresPermissions("att:tempsch:edit")
	public ModelAndView edit(String id) {
		// A blank id opens an empty editor and sets no request attributes.
		if (StringUtils.isNotBlank(id)) {
			AttTempSchItem attTempSchItem = attTempSchService.getItemById(id);
			AttDXCalendarEventBean dXCalendarEvent = new AttDXCalendarEventBean();
			dXCalendarEvent.setAttTimeSlotIds(attTempSchItem.getTimeSlotIds());
			dXCalendarEvent.setStart_date(attTempSchItem.getStartDate());
			// 跨天时结束日期加一天，并设为非定时事件
			int days = AttDateUtils.diffDays(attTempSchItem.getStartDate(), attTempSchItem.getEndDate());
			// When diffDays gives 0, the end date is kept as is and the timed flag is left
			// untouched.
			if (days > 0) {
				dXCalendarEvent.setEnd_date(DateUtil.addDay(attTempSchItem.getEndDate(), 1));
				dXCalendarEvent.set_timed(false);
			} else {
				dXCalendarEvent.setEnd_date(attTempSchItem.getEndDate());
			}
			dXCalendarEvent.setText(attTempSchItem.getTimeSlotName());
			// These three attributes are what the editAttTempSch view reads to prefill the form.
			request.setAttribute("type", attTempSchItem.getTempType());
			request.setAttribute("dXCalendarEvent", dXCalendarEvent);
			request.setAttribute("item", attTempSchItem);
		}
        return new ModelAndView("att/personSch/editAttTempSch");
    }

    public DxGrid list(AttTempSchItem condition) {
		// The session id is passed along so the service can filter rows for the logged-in user.
		Pager pager = attTempSchService
                .loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

	@RequiresPermissions("att:schDetails:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_schDetails", opType = "att_personSch_delSch", requestParams = "names", opContent = "common_op_del")
	public ZKResultMsg delete(String ids) {
		attTempSchService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("att:personsch:tempSch")
	@LogChangeRequest(module = "att_module", object = "att_personSch_sch", opType = "att_leftMenu_tempSch", vo = AttTempSchItem.class, service = AttTempSchService.class)
	public ZKResultMsg saveTempSch(AttTempSchItem item) {
		// addIds and the calendar events come from raw request parameters, not the bound item;
		// dXCalendarEvent is a JSON array string parsed into event beans.
		String addIds = request.getParameter("addIds");
		String dXCalendarEvent = request.getParameter("dXCalendarEvent");
		List<AttDXCalendarEventBean> attDXCalendarEventBeanList = JSONArray.parseArray(dXCalendarEvent,
				AttDXCalendarEventBean.class);
		// 包含下级部门
		if (AttCommonSchConstant.SCH_TYPE_DEPT.equals(item.getTempType())) {
			// With includeLower set, addIds may come back null when no child departments are
			// found, and that null is what gets saved against.
			addIds = includeLowerDept(addIds);
		}
		attTempSchService.saveTempSch(addIds, item, attDXCalendarEventBeanList);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("att:personsch:cleanTempSch")
	@LogRequest(module = "att_module", object = "att_personSch_sch", opType = "att_personSch_cleanTempSch", requestParams = "names", opContent = "att_personSch_cleanTempSch")
	public ZKResultMsg delTempSch(String ids, Short type, Date startDate, Date endDate) {
		// Same department expansion as saveTempSch, so clearing can cover the same departments a
		// save covered.
		if (AttCommonSchConstant.SCH_TYPE_DEPT.equals(type)) {
			ids = includeLowerDept(ids);
		}
		attTempSchService.delTempSch(ids, type, startDate, endDate);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 包含下级部门，获取部门ID
	 * 
	 * @param deptIds 部门ID
	 * @return 包含下级部门的部门ID
	 */
	private String includeLowerDept(String deptIds) {
		// Only the exact string "true" turns expansion on; any other value or a missing parameter
		// returns deptIds unchanged.
		String includeLower = request.getParameter("includeLower");
		// 保存包含下级部门
		if ("true".equals(includeLower)) {
			List<AuthDepartmentItem> departmentItems = authDepartmentService.getChildDeptItemsByDeptIds(deptIds);
			// The input IDs are replaced by the child list. For example, children with IDs a, b, a
			// and null give "a,b". A null or empty child list gives null, not the original IDs.
			deptIds = Optional.ofNullable(departmentItems) // 将ChildDeptItems转化为Optional类型
					.filter(l -> !l.isEmpty()) // 过滤空集合
					.map(l -> l.stream() // 将集合项提取为流
							.map(AuthDepartmentItem::getId) // 获取部门ID
							.filter(Objects::nonNull) // 过滤部门ID为空的值
							.map(String::valueOf) // 将部门ID转化为字符串
							.distinct() // 去重
							.collect(Collectors.joining(","))) // 统一收集为String类型，并且以逗号间隔
					.orElse(null); // 否则返回null
		}
		return deptIds;
	}

	@RequiresPermissions("att:personsch:exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
		// startTime and endTime are kept as strings and passed straight to getBetweenDate.
		String begin = request.getParameter("startTime");
		String end = request.getParameter("endTime");
		List<AttTempSchItem> attTempSchItemList = new ArrayList<>();
		AttTempSchItem attTempSchItem = new AttTempSchItem();

		// The template has one blank row whose map has one empty entry per date in the range. The
		// LinkedHashMap keeps the columns in the same order as the dates.
		List<String> dayList = AttDateUtils.getBetweenDate(begin, end);
		Map map = new LinkedHashMap();
		for (int i = 0; i < dayList.size(); i++) {
			map.put(dayList.get(i), "");
		}

		attTempSchItem.setMap(map);
		attTempSchItemList.add(attTempSchItem);
		this.excelExport(attTempSchItemList, AttTempSchItem.class, null, false);
	}

	@RequiresPermissions("att:personsch:import")
	public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
		// Progress reaches 5 once the upload is in, 15 after parsing, and is forced to 99 on
		// failure.
		int progress = 5; // 进度初始值
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
			progressCache.setProcess(
					new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

			// 清除上次导入结果
			stringRedisTemplate.opsForValue().set("import-result:" + request.getSession().getId(), "start");

			// Headers made of a four-digit year, a one- or two-digit month and a one- or two-digit
			// day, separated by - or /, count as dynamic date columns and are collected into each
			// item's "map" field.
			String dynamicRegex = "^\\d{4}(\\-|\\/)\\d{1,2}(\\-|\\/)\\d{1,2}$";
			List<AttTempSchItem> attTempSchItemList = attExcelUtil
					.excelImportDynamic(upload.getInputStream(), AttTempSchItem.class, "map", null, dynamicRegex);

			// 设置导入结果可查询
			stringRedisTemplate.opsForValue().set("import-result:" + request.getSession().getId(), "end");
			stringRedisTemplate.expire("import-result:" + request.getSession().getId(), sessionTimeout,
					TimeUnit.SECONDS);

			// 进度
			progress += 10;
			progressCache.setProcess(new ProcessBean(progress, progress,
					I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));

			// Parsing only turns the sheet into items; the service's importExcel does the saving
			// and supplies the result message.
			return I18nUtil.i18nMsg(attTempSchService.importExcel(attTempSchItemList));
		} catch (Exception e) {
			// A generic data-error line is written first, then a line with the specific cause.
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"
					+ I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));

			// Business exceptions carry an i18n key and arguments, so they are translated; any
			// other exception shows its raw message.
			if (e instanceof ZKBusinessException) {
				progressCache.setProcess(
						new ProcessBean(progress, progress,
								"<font color='red'>"
										+ I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects)
										+ "</font><br/>"));
			} else {
				progressCache.setProcess(new ProcessBean(progress, progress,
						"<font color='red'>" + e.getMessage() + "</font><br/>"));
			}

			log.error("Import AttPersonSch Exception", e);
			// The key is set to "end" on failure too, so a client polling it stops waiting.
			stringRedisTemplate.opsForValue().set("import-result:" + request.getSession().getId(), "end");
			stringRedisTemplate.expire("import-result:" + request.getSession().getId(), sessionTimeout,
					TimeUnit.SECONDS);
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());

		} finally {
			// Runs on success and failure alike, so the progress bar is always closed.
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}

	@RequiresPermissions("att:schDetails:export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		AttTempSchItem attTempSchItem = new AttTempSchItem();
		setConditionValue(attTempSchItem);
		String queryCondition = request.getParameter("queryConditions");
		// queryConditions is read as &-separated name=value pairs with %20 turned back into
		// spaces; a missing parameter gives an empty string and so no pairs.
		String[] conditionAry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
		for (String condition : conditionAry) {
			if (condition.contains("=")) {
				// The limit of 2 keeps any later '=' inside the value, so "a=b=c" splits to "a"
				// and "b=c"; pairs without '=' were skipped above.
				String[] strAry = condition.split("=", 2);
				String fieldName = strAry[0];
				String fieldValue = strAry[1];
				// Only startTime and endTime are applied from the query string, both parsed in the
				// YYYY_MM_DD style; other names are ignored here.
				if ("startTime".equals(fieldName)) {
					attTempSchItem.setStartTime(DateUtil.stringToDate(fieldValue, DateUtil.DateStyle.YYYY_MM_DD));
				} else if ("endTime".equals(fieldName)) {
					attTempSchItem.setEndTime(DateUtil.stringToDate(fieldValue, DateUtil.DateStyle.YYYY_MM_DD));
				}
			}
		}
		// 获取导出的列表数据
		List<AttTempSchItem> attCycleSchItemList = attTempSchService
				.getItemData(request.getSession().getId(), attTempSchItem, getBeginIndex(), getEndIndex());
		// Rows are limited to the begin and end indexes of the export page range and scoped to the
		// session's user.
		this.excelExport(attCycleSchItemList, AttTempSchItem.class);
	}
}
