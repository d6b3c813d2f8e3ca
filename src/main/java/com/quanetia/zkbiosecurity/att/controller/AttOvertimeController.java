/*
 * Serves the overtime request screens and actions. It picks the page view by whether the current
 * user is staff, then loads, saves, lists, deletes, exports, imports, approves and refuses
 * requests. Each data call passes the HTTP session id to AttOvertimeService along with the request
 * data, and the service does the storage work. Imports report their steps through the shared
 * ProgressCache, which is begun before the work and finished after it. Approval and refusal both
 * ask hasStaffApply about the chosen ids before acting.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttOvertimeRemote;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttOvertimeController extends ExportController implements AttOvertimeRemote {
	/**
	 * Does the service-side work for loading, saving, listing, deleting, exporting, importing,
	 * approving and refusing requests.
	 */
	@Autowired
	private AttOvertimeService attOvertimeService;

	/**
	 * Shows import progress to the client; importExcel begins it, updates it and finishes it.
	 */
	@Autowired
	private ProgressCache progressCache;

	/**
	 * Writes the import template workbook.
	 */
	@Autowired
	private AttExcelUtil attExcelUtil;

	/**
	 * Staff users get the approval-flow view, with the request attribute flowType set to
	 * "overtime". Everyone else gets the plain management view.
	 */
	@RequiresPermissions("att:overtime")
	public ModelAndView index() {
		if(getCurrentSubject().getStaff()){
			request.setAttribute("flowType", "overtime");
			return new ModelAndView("att/flowable/overtime/attOvertime");
		}
		return new ModelAndView("att/overtime/attOvertime");
	}

	/**
	 * Fills the form's item in one of three ways. An id loads the stored request. With no id, a
	 * staff user gets a new item already bound to their own user id as personId. A non-staff user
	 * with no id gets a null item.
	 */
	@RequiresPermissions("att:overtime:add")
	public ModelAndView edit(String id) {
		SecuritySubject securitySubject = getCurrentSubject();
		Boolean staff = getCurrentSubject().getStaff();
		AttOvertimeItem item = null;
		if(StringUtils.isNotBlank(id)) {
			item = attOvertimeService.getItemById(id);
		} else if(null != staff && staff){
			item = new AttOvertimeItem();
			item.setPersonId(securitySubject.getUserId());
		}
		request.setAttribute("item", item);
		return new ModelAndView("att/overtime/editAttOvertime");
	}

	/**
	 * Saves one request for the persons in the personIds request parameter, and refuses a request
	 * whose start lies too far in the past.
	 */
	@RequiresPermissions("att:overtime:add")
	@LogChangeRequest(module = "att_module", object = "att_leftMenu_overtime", opType = "common_op_new", vo = AttOvertimeItem.class, service = AttOvertimeService.class)
	public ZKResultMsg save(AttOvertimeItem item) {
		String personIds = request.getParameter("personIds");
		// A blank person list is a warning-level business error, thrown before any date check or
		// save.
		if (StringUtils.isBlank(personIds))  throw new ZKBusinessException("EXCEPTIONLEVEL_WARN", "common_prompt_selectObj");

		// Builds the earliest allowed start: move back two months, then to day 1, then to the
		// start of that day. For example, any day in month M gives the first day of month M−2 at
		// day start.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.MONTH,-2);
		calendar.set(Calendar.DAY_OF_MONTH,1);
		Date theFirstDayOfLastMonth = DateUtil.getDayBeginTime(calendar.getTime());
		// Only a start strictly before that bound fails; a start exactly at the bound passes. The
		// failure comes back as a localized message and is not thrown.
		if(theFirstDayOfLastMonth.compareTo(item.getStartDatetime()) > 0) {
			return ZKResultMsg.getFailMsg(I18nUtil.i18nCode("att_apply_overLastMonth"));
		}

		// The empty result is localized and returned as the reply once saveItem returns without an
		// exception.
		ZKResultMsg res = new ZKResultMsg();
		attOvertimeService.saveItem(item,personIds,request.getSession().getId());
		return I18nUtil.i18nMsg(res);
	}
	
	/**
	 * Pages through requests matching the condition, using the grid's page number and size and
	 * passing the session id to the service. The pager is then converted into grid rows of the
	 * condition's class.
	 */
	@RequiresPermissions("att:overtime:refresh")
	public DxGrid list(AttOvertimeItem condition) {
		Pager pager = attOvertimeService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions("att:overtime:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_overtime", opType = "common_op_del", requestParams = "pins", opContent = "att_person_pin")
	public ZKResultMsg delete(String ids) {
		// The ids arrive as one string and go to the service unchanged.
		attOvertimeService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@RequiresPermissions("att:overtime:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_overtime", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// setConditionValue fills the filter from the request, then only rows between the begin
		// and end indexes are fetched and written out.
		AttOvertimeItem attOvertimeItem = new AttOvertimeItem();
		setConditionValue(attOvertimeItem);
	    List<AttOvertimeItem> intemList = attOvertimeService.getItemData(request.getSession().getId(), attOvertimeItem, getBeginIndex(), getEndIndex());
        excelExport(intemList, AttOvertimeItem.class);
	}


	/**
	 * The ordered JSONObject keeps insertion order, so the template columns run pin, name,
	 * optional last name, start, end, remark.
	 */
	public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
		JSONObject jsonColumn = new JSONObject(true);
		jsonColumn.put("personPin", "");
		jsonColumn.put("personName", "");
		// The last-name column is added only when the interface language is not zh_CN.
		if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
			jsonColumn.put("personLastName", "");
		}
		jsonColumn.put("startDatetime", "");
		jsonColumn.put("endDatetime", "");
		jsonColumn.put("remark", "");
		// The column JSON is nested under the key jsonColumn at both map levels and is passed with
		// an empty data list.
		Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
		Map<String, String> jsonMap = new HashMap<>();
		jsonMap.put("jsonColumn", jsonColumn.toJSONString());
		jsonCloumnMap.put("jsonColumn", jsonMap);
		attExcelUtil.attExcelExport(request, response, new ArrayList<>(), AttOvertimeItem.class, jsonCloumnMap);
	}

	@RequiresPermissions("att:overtime:import")
	public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
		// Progress is 5 after upload and 15 after parsing, and jumps to 99 on any failure.
		// finishProcess in the finally block closes the progress display on success and failure
		// alike.
		int progress = 5;
		try{
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress,I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // Rows are parsed from the uploaded workbook before anything is stored, so a parsing
            // error lands in the catch block.
            List<AttOvertimeItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttOvertimeItem.class);
            progress = progress + 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete")+"<br/>"));
            return I18nUtil.i18nMsg(attOvertimeService.importExcel(itemList, request.getSession().getId()));
		}catch(Exception e){
			progress = 99;
			progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode("common_prompt_dataError")+"</font><br/>"));
			// A generic data-error line is always shown first. A business exception's message is
			// then treated as an i18n key with its objects as arguments; any other exception shows
			// its raw message.
			if(e instanceof ZKBusinessException) {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException)e).objects)+"</font><br/>"));
			}else {
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"+e.getMessage()+"</font><br/>"));

			}
			log.error("Import AttOverTime Info Exception", e);
			// The failure is logged and reported as a fail result instead of being rethrown.
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		}finally{
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}

	/**
	 * If hasStaffApply is true for the id list, nothing is approved and a localized fail message
	 * is returned. Otherwise all ids go to the service together.
	 */
	@RequiresPermissions("att:overtime:approval")
	@LogRequest(module = "att_module", object = "att_leftMenu_overtime", opType = "att_apply_pass", requestParams = "pins", opContent = "att_person_pin")
	public ZKResultMsg approval(String ids){
		//员工无权通过和拒绝
		if(attOvertimeService.hasStaffApply(ids)){
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("att_approve_withoutPermissionApproval"));
		} else {
		attOvertimeService.approval(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
		}
	}

	/**
	 * Uses the same gate as approval: one true from hasStaffApply blocks the whole batch,
	 * otherwise the ids are refused together.
	 */
	@RequiresPermissions("att:overtime:approval")
	@LogRequest(module = "att_module", object = "att_leftMenu_overtime", opType = "att_exception_refuse", requestParams = "pins", opContent = "att_person_pin")
	public ZKResultMsg refuse(String ids){
		//员工无权通过和拒绝
		if(attOvertimeService.hasStaffApply(ids)){
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("att_approve_withoutPermissionApproval"));
		} else {
		attOvertimeService.refuse(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
		}
	}
}
