/*
 * Serves the leave application screens and endpoints of the attendance module, including trips and
 * outings, which buildCondition filters in or out by the flowType request parameter. Saves store
 * uploaded photos encrypted on the server and keep their paths on the item as one comma-separated
 * string. getLeaveImage streams such a photo back: it fetches remote addresses only when a stored
 * leave lists them and reads local files only under the attendance upload folder. Approval and
 * refusal first ask the service about staff applications, and import reports its stages to the
 * shared ProgressCache.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttLeaveRemote;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveService;
import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.service.AttOvertimeService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttLeaveController extends ExportController implements AttLeaveRemote {
	@Autowired
	private AttLeaveService attLeaveService;
	@Autowired
	private AttPersonService attPersonService;
	@Autowired
	private AttAdjustService attAdjustService;
	@Autowired
	private AttOvertimeService attOvertimeService;
	@Autowired
	private AttClassService attClassService;
	@Autowired
	private AttParamService attParamService;
	@Autowired
	private AttLeaveTypeService attLeaveTypeService;

	@Autowired
    private ProgressCache progressCache;

    @Autowired
    private AttExcelUtil attExcelUtil;
    
	@Override
	@RequiresPermissions("att:leave")
	public ModelAndView index() {
		// Staff users get the workflow page with flowType "leave" on the request; other users get
		// the plain administration list.
		if (getCurrentSubject().getStaff()) {
			request.setAttribute("flowType", "leave");
			return new ModelAndView("att/flowable/leave/attLeave");
		} else {
			return new ModelAndView("att/leave/attLeave");
		}
	}

	@Override
	@RequiresPermissions("att:leave:add")
	public ModelAndView edit(String id) {
		SecuritySubject securitySubject = getCurrentSubject();
		Boolean staff = securitySubject.getStaff();
		AttLeaveItem item=null;
		// An id loads the stored leave for editing. With no id, a staff user gets a new item whose
		// personId is their own user id, and anyone else gets a null item.
		if(StringUtils.isNotBlank(id)) {
			item=attLeaveService.getItemById(id);
		}else if(null != staff && staff){
			item=new AttLeaveItem();
			item.setPersonId(securitySubject.getUserId());
		}

		request.setAttribute("item", item);
		// The trip and outing type ids are put on the request on every call, whether or not an
		// item was found.
		request.setAttribute("tripAndOutId", attLeaveTypeService.getTripAndOutId());

		return new ModelAndView("att/leave/editAttLeave");
	}

	@Override
	public ModelAndView viewLeavePhoto(String key) {
		// The key is handed to the photo view unchanged; nothing is looked up here.
		request.setAttribute("key", key);
		return new ModelAndView("att/flowable/leave/leavePhoto");
	}

	@Override
	@RequiresPermissions("att:leave:add")
	@LogChangeRequest(module = "att_module", object = "att_leftMenu_leave", opType = "common_op_new", vo = AttLeaveItem.class, service = AttLeaveService.class)
	public ZKResultMsg save(AttLeaveItem item, @RequestParam(value = "leaveImage", required = false) MultipartFile[] files) {
		// personIds is read from the raw request rather than the bound item and is passed to the
		// service alongside it.
		String personIds = request.getParameter("personIds");
		
		StringBuffer leaveImageBuf = new StringBuffer("");
		if(Objects.nonNull(files) && files.length>0) {
		   for (MultipartFile uploadFile: files) {

			   if(!uploadFile.isEmpty()) {
				   // Each non-empty upload is named from the current milliseconds plus a random
				   // UUID, always ending in .jpg, so two uploads in the same millisecond still get
				   // distinct names.
				   String filename = System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg";
				   String leaveImageStr = FileUtils.saveFileToServer("att", "leave/image", filename, uploadFile);
				   // The saved image is encrypted in place by its path; the next steps derive the
				   // thumbnail path and encrypt that file too.
				   FileEncryptUtil.encryptFileByPath(leaveImageStr);
				   // the thumbnail lives in a "thumb" folder beside the saved image
				   String thumbPic = leaveImageStr.replaceFirst(filename, "") + "thumb" + "/" + filename;
				   FileEncryptUtil.encryptFileByPath(thumbPic);
				   // Backslashes become forward slashes and each path is followed by a comma; for
				   // two uploads the buffer reads "p1,p2," until the trailing comma is dropped
				   // below.
				   leaveImageBuf.append(leaveImageStr.replaceAll("\\\\", "/")).append(",");
				}
			}
			// Skipped when every uploaded part was empty, since there is then no trailing comma to
			// remove.
			if(leaveImageBuf.length()>0) {
				leaveImageBuf.deleteCharAt(leaveImageBuf.length()-1);
			}
		}
		// With no files, or only empty ones, the path is set to an empty string, replacing any
		// value bound from the form.
		item.setLeaveImagePath(leaveImageBuf.toString());
		attLeaveService.saveItem(personIds, item, request.getSession().getId());
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("att:leave:refresh")
	public DxGrid list(AttLeaveItem condition) {
		// The flowType filter is applied before the query, so the grid shows only trips, only
		// outings or only other leave types as requested.
		buildCondition(condition,request);
		Pager pager = attLeaveService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:leave:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_leave", opType = "common_op_del", requestParams = "pins", opContent = "att_person_pin")	
	public ZKResultMsg delete(String ids) {
		attLeaveService.deleteByIds(ids);
		
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("att:leave:export")
	@LogRequest(module = "att_module", object = "att_leftMenu_leave", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
	public void export(HttpServletRequest  request, HttpServletResponse response) {
		AttLeaveItem attLeaveItem = new AttLeaveItem();
        // The request filters are applied first and the trip/outing restriction second, as in
        // list, so the file matches the grid, bounded by getBeginIndex and getEndIndex.
        setConditionValue(attLeaveItem);
		buildCondition(attLeaveItem, request);

		List<AttLeaveItem> intemList = attLeaveService.getItemData(request.getSession().getId(),attLeaveItem, getBeginIndex(), getEndIndex());
		for (AttLeaveItem attLeave : intemList) {
			// leaveLong is taken as whole minutes and converted to hours with one decimal,
			// rounding mode 4 being BigDecimal half-up: 95 minutes gives 1.5833 and is written as
			// "1.6".
			float leaveLongHour = attLeave.getLeaveLong().intValue()/60.0f;
			double result = new BigDecimal(leaveLongHour).setScale(1, 4).doubleValue();
			attLeave.setLeaveLongHour(String.valueOf(result));
		}
		excelExport(intemList, AttLeaveItem.class);
	}
	
	/**
	 * A blank or missing flowType leaves the condition untouched, and "trip" or "out" restrict the
	 * query to that type number. Any other value excludes both types, so flowType=leave lists
	 * ordinary leave only.
	 */
	private void buildCondition(AttLeaveItem condition,HttpServletRequest request){
		String flowType = request.getParameter("flowType");
		if(StringUtils.isNotBlank(flowType)) {
			if("trip".equals(flowType)){
				condition.setLeaveTypeNo("trip");
			}else if("out".equals(flowType)) {
				condition.setLeaveTypeNo("out");
			}else {
				condition.setNotInLeaveTypeNo("trip,out");
			}
		}
	}
	
	@Override
	public ModelAndView showImage(String id) {
		AttLeaveItem attLeaveItem = attLeaveService.getItemById(id);
		// A missing image path becomes an empty string, so the view gets a non-null attribute.
		String leaveImage = StringUtils.defaultString(attLeaveItem.getLeaveImagePath(), "");
		request.setAttribute("leaveImage", leaveImage);
		return new ModelAndView("att/leave/leaveImage");
	}

	@Override
	public ZKResultMsg calLeaveTime() {
		String personId = request.getParameter("personId");
		String startDateTimeStr = request.getParameter("startDateTime");
		String endDateTimeStr = request.getParameter("endDateTime");
		String leaveTypeId = request.getParameter("leaveTypeId");
		AttLeaveTypeItem attLeaveTypeItem = new AttLeaveTypeItem();
		// Without a leave type id, a default type is built that counts by the minute with a
		// convert count of 1.0 and convert type "abort"; with an id, the stored type's settings
		// are used.
		if(StringUtils.isNotBlank(leaveTypeId)) {
			attLeaveTypeItem = attLeaveTypeService.getItemById(leaveTypeId);
		} else {
			attLeaveTypeItem.setConvertCount(1.0);
			attLeaveTypeItem.setConvertType("abort");
			attLeaveTypeItem.setConvertUnit("minute");
		}
		
		// Both times are parsed as year-month-day hour:minute:second; the service turns them and
		// the type into a whole number of minutes.
		Date startDateTime = DateUtil.stringToDate(startDateTimeStr, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
	    Date endDateTime = DateUtil.stringToDate(endDateTimeStr, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);

		int minute = attLeaveService.calLeaveTimeMinutes(personId, startDateTime, endDateTime, attLeaveTypeItem);
		
		// The reply holds both the minute count and its hour text as formatted by AttParamService.
		String hour = attParamService.minutesToHourFormat(new BigDecimal(minute));
		JSONObject jsonObject =  new JSONObject();
		jsonObject.put("minute", minute);
		jsonObject.put("hour", hour);
		
		return I18nUtil.i18nMsg(new ZKResultMsg(jsonObject));
	}	
	
	@Override
	public ZKResultMsg existApply(String personIds,Date startTime,Date endTime,String exceptionType,String leaveTypeId) {
	    // Only the persons and the time range are checked, and the service's message is returned
	    // as built, without i18nMsg.
	    return attLeaveService.existApply(personIds,startTime,endTime);
	}

	@Override
	public ZKResultMsg existAdjustOrClassApply(String adjustPersonId, Date adjustDate, String swapPersonId, Date swapDate) {
		// adjustPersonId may hold several comma-separated ids, checked over the single day
		// adjustDate. An existing adjustment is reported before any class swap is checked, so only
		// the first conflict found is returned.
		if (attAdjustService.existAdjust(Arrays.asList(adjustPersonId.split(",")), adjustDate, adjustDate)) {
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_adjustTips"));
		}
		// The class check receives both the adjusting person and date and the swap person and
		// date.
		if (attClassService.existApply(adjustPersonId, adjustDate,swapPersonId, swapDate)) {
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("att_apply_classTips"));
		}
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
	
	@Override
	public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
		
		// Ordered JSON keeps the columns in insertion order. The last-name column is added only
		// when the configured language is not zh_CN, so the template has six or seven columns.
		JSONObject jsonColumn = new JSONObject(true);
		jsonColumn.put("personPin", "");
		jsonColumn.put("personName", "");
		if(!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
			jsonColumn.put("personLastName", "");
		}		
		jsonColumn.put("leaveTypeName", "");
		jsonColumn.put("startDatetime", "");
		jsonColumn.put("endDatetime", "");
		jsonColumn.put("remark", "");
		
		Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
		Map<String, String> jsonMap = new HashMap<>();
		jsonMap.put("jsonColumn", jsonColumn.toJSONString());
		jsonCloumnMap.put("jsonColumn", jsonMap);
		
		// An empty row list makes the download a header-only template.
		attExcelUtil.attExcelExport(request, response, new ArrayList<>(), AttLeaveItem.class, jsonCloumnMap);
	}
	
    @SuppressWarnings("unlikely-arg-type")
	@Override
	@RequiresPermissions("att:leave:import")
	public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
		// Staged progress as in the holiday import: 5 after the upload, 15 after parsing and 99 on
		// error; finishProcess in the finally block closes the entry on every path.
		int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");

            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

            List<AttLeaveItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttLeaveItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));

            // The parsed rows and the session id go to the service, whose result message is
            // translated and returned.
            return I18nUtil.i18nMsg(attLeaveService.importExcel(itemList, request.getSession().getId()));

        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));

            // The generic error line comes first, then either the translated business message with
            // its objects or the raw exception message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }

            log.error("Import AttSign Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {

            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
	}

	/**
	 * If the service reports staff applications among the given ids, nothing is approved and a
	 * permission fail message is returned; otherwise the ids are approved and success is returned.
	 */
	@Override
 	@RequiresPermissions("att:leave:approval")
	@LogRequest(module = "att_module", object = "att_leftMenu_leave", opType = "att_apply_pass", requestParams = "pins", opContent = "att_person_pin")
	public ZKResultMsg approval(String ids) {

		if (attLeaveService.hasStaffApply(ids)) {
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("att_approve_withoutPermissionApproval"));
		}

		attLeaveService.approval(ids);
		
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * Uses the same staff check as approval, so refusal is blocked for the same ids that approval
	 * would block.
	 */
	@Override
 	@RequiresPermissions("att:leave:approval")
	@LogRequest(module = "att_module", object = "att_leftMenu_leave", opType = "att_exception_refuse", requestParams = "pins", opContent = "att_person_pin")
	public ZKResultMsg refuse(String ids) {

		if (attLeaveService.hasStaffApply(ids)) {
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("att_approve_withoutPermissionApproval"));
		}

		attLeaveService.refuse(ids);
		
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * Writes the image bytes straight to the response and always returns null. A blank url, a
	 * rejected url or any exception leaves the response unwritten, and the exception is only
	 * logged.
	 */
	@Override
	public String getLeaveImage() {
		ByteArrayOutputStream out = null;
        HttpURLConnection httpUrl = null;
        InputStream is = null;
        // The 1024-byte array serves as the read buffer in the plain-http branch and is then
        // replaced by the full image bytes.
        byte[]  bytes = new byte[1024];
        try {
            String url = request.getParameter("url");
            if (StringUtils.isNotBlank(url)) {
            	if (url.startsWith("http") || url.startsWith("https")) {
					// only an address that a leave's photos name is fetched
					if (attLeaveService.getByCondition(new AttLeaveItem().setLeaveImagePath(url)).stream()
						.noneMatch(leave -> StrUtil.strToList(leave.getLeaveImagePath()).contains(url))) {
						return null;
					}
					// https addresses go through HttpUtil; plain http is read here with a 3000 ms
					// connect timeout, in chunks of up to 1024 bytes.
					if(url.startsWith("https")) {
						bytes = HttpUtil.getAsResponse(url, null, true).getByteArrayContent();
					}else if(url.startsWith("http")){
						URL photoUrl = new URL(url);
						try {
							httpUrl = (HttpURLConnection) photoUrl.openConnection();
							httpUrl.setConnectTimeout(3000);
							httpUrl.connect();
							is = httpUrl.getInputStream();
							if (is != null) {
								out = new ByteArrayOutputStream();
								int len = 0;
								while ((len = is.read(bytes)) != -1) {
									out.write(bytes, 0, len);
								}
								bytes = out.toByteArray();
							}
						} finally {
							if (is != null) {
								is.close();
							}
							if (out != null) {
								out.close();
							}
							if (httpUrl != null) {
								httpUrl.disconnect();
							}
						}
					}
				} else {
					// local images are stored encrypted on the server
					String localPath = url.replace("\\", "/");
					// Backslashes are normalized first, so a Windows-style path is checked the
					// same way; the path must lie under upload/att/ and contain no "..", otherwise
					// nothing is read.
					if (!localPath.contains("upload/att/") || localPath.contains("..")) {
						return null;
					}
					// The stored file is decrypted to Base64 text and decoded back into raw bytes.
					String decryptFileBase64 = FileEncryptUtil.getDecryptFileBase64(url);
					bytes = Base64.getDecoder().decode(decryptFileBase64);
				}
				
                // reset clears any status, headers or buffered output already set before the raw
                // bytes are written.
                response.reset();
                response.getOutputStream().write(bytes);
            }
        } catch (Exception e) {
            log.error("exception", e);
        }
		return null;
	}

	@Override
	public ZKResultMsg getImageUrl(String id) {
		AttLeaveItem attLeaveItem = attLeaveService.getItemById(id);
		ZKResultMsg resultMsg = new ZKResultMsg();
		// The ret flag and data are set directly here, with only the failure text translated; on
		// success the data is the stored comma-separated path string.
		if(attLeaveItem!=null && StringUtils.isNotBlank(attLeaveItem.getLeaveImagePath())) {
			resultMsg.setRet("ok");
			resultMsg.setData(attLeaveItem.getLeaveImagePath());
		} else {
			resultMsg.setRet("fail");
			resultMsg.setMsg(I18nUtil.i18nCode("att_leave_imageShow"));
		}
		return resultMsg;
	}
}
