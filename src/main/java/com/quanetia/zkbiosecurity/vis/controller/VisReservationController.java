/*
 * Serves the visitor reservation pages and actions: form and detail pages, the filtered grid,
 * saving, deleting, syncing to devices, Excel import and export, and check-in helpers. Handlers
 * pass data to views through attributes on the inherited request object. edit and view derive an
 * expired flag, then call getAttribute, which lays the custom visitor attributes out as a row and
 * column grid for the page. save stores the reservation, records a visitor history entry, pushes
 * the reservation to devices and may publish a system message. importExcel reports its steps
 * through ProgressCache so the page can poll progress while the import runs.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.vis.vo.VisRegistrationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisBatchCheckInItem;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.auth.service.AuthPublisherService;
import com.quanetia.zkbiosecurity.auth.vo.AuthSystemMessageItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorHistoryItem;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.remote.VisReservationRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisTransactionService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorHistoryService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitorService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationExportExcelItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisReservationController extends ExportController implements VisReservationRemote {
	@Autowired
	private VisReservationService visReservationService;

	@Autowired
	private VisParamsService visParamsService;

	@Autowired
	private VisAttributeService visAttributeService;

	@Autowired
	private ProgressCache progressCache;

	@Autowired
	private VisVisitorService visVisitorService;

	@Autowired
	private StringRedisTemplate stringRedisTemplate;

	@Autowired
	private VisVisitorHistoryService visVisitorHistoryService;

	/**
	 * Optional bean, so it may be null; save checks it before publishing.
	 */
	@Autowired(required = false)
	private AuthPublisherService authPublisherService;

	@Autowired
	private AuthSessionProvider authSessionProvider;

	@Autowired
	private SystemMessageService systemMessageService;

	@Autowired
	private PersPersonService persPersonService;

	@Autowired
	private BaseDictionaryValueService baseDictionaryValueService;

	@Autowired
	private VisTransactionService visTransactionService;

	@Override
	@RequiresPermissions("vis:reservation")
	public ModelAndView index() {
		return new ModelAndView("vis/reservation/visReservation");
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:edit", "vis:reservation:add"})
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		Map<String, String> visParams = this.visParamsService.getVisParams();
		request.setAttribute("visParams", visParams);
		try {
			if (StringUtils.isNotBlank(id)) {
				VisReservationItem item = visReservationService.getItemById(id);
				if (StringUtils.isNotBlank(item.getCropPhotoPath())) {
					// The stored crop photo path is swapped for a data URI carrying the decrypted
					// image as base64, so the page can show it inline. The label is always
					// image/gif.
					item.setCropPhotoPath("data:image/gif;base64,"+AesPhotoUtil.getDecPhotoBase64(item.getCropPhotoPath()));
				}
				boolean isExpired = false;
				Calendar calendar = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// The year and day-of-year are combined. A visit on day 40 counts as expired when
				// today is day 41 of the same year or any day of a later year.
				calendar.setTimeInMillis(sdf.parse(item.getVisitDate()).getTime());
				int visitDate = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

				calendar.setTimeInMillis(System.currentTimeMillis());
				int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

				// Expired when isVisited is "2" or "0", when the audit status equals
				// RESERVATION_AUDIT, or when the visit day is before today. The page gets the flag
				// as the string "true" or "false".
				isExpired =  StringUtils.equals(item.getIsVisited(), "2") || StringUtils.equals(item.getIsVisited(), "0") ||
						 (VisConstants.RESERVATION_AUDIT.equals(item.getAuditStatus())) || visitDate < today;

				request.setAttribute("isExpired", String.valueOf(isExpired));
				request.setAttribute("item", item);
				// map1 carries the visitor's stored custom attribute values for the form.
				Map<String, String> valueMap = visVisitorService.getVisitorAttributeValues(item.getVisitorId());
				request.setAttribute("map1", valueMap);
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The edit form uses the untranslated attribute list; view uses getByCondition instead.
		List<VisAttributeItem> attributes = visAttributeService.getNoTranslateByCondition(new VisAttributeItem());
		getAttribute(attributes);
		return new ModelAndView("vis/reservation/editVisReservation");
	}

	@Override
	public ModelAndView view(String id) {
		Map<String, String> visParams = this.visParamsService.getVisParams();
		request.setAttribute("visParams", visParams);
		try {
			if (StringUtils.isNotBlank(id)) {
				VisReservationItem item = visReservationService.getItemById(id);
				boolean isExpired = false;
				Calendar calendar = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// Uses the same year * 1000 + day-of-year key as edit, so a later year always
				// compares greater.
				calendar.setTimeInMillis(sdf.parse(item.getVisitDate()).getTime());
				int visitDate = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

				calendar.setTimeInMillis(System.currentTimeMillis());
				int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

				isExpired =  StringUtils.equals(item.getIsVisited(), "2") || StringUtils.equals(item.getIsVisited(), "0") ||
						 (VisConstants.RESERVATION_AUDIT.equals(item.getAuditStatus())) || visitDate < today;

				request.setAttribute("isExpired", String.valueOf(isExpired));
				request.setAttribute("item", item);
				Map<String, String> valueMap = visVisitorService.getVisitorAttributeValues(item.getVisitorId());
				request.setAttribute("map1", valueMap);
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}

		List<VisAttributeItem> attributes = visAttributeService.getByCondition(new VisAttributeItem());
		getAttribute(attributes);
		return new ModelAndView("vis/reservation/visReservationContent");
	}

	/**
	 * Fills the trs, tds and attrs request attributes from each attribute's positionX (row) and
	 * positionY (column). For attributes at (2,1), (1,3) and (1,1), trs is ["1","2"], tds is
	 * {"1":[1,3],"2":[1]}, and attrs has the keys "21", "13" and "11".
	 */
	private void getAttribute(List<VisAttributeItem> attributeItems) {
		List<String> rows = new ArrayList<>();
		List<Integer> rowInts = new ArrayList<>();
		Map<String, List<Integer>> maxTds = new HashMap<>();
		Map<String, VisAttributeItem> attrs = new HashMap<>();
		for (VisAttributeItem attributeItem : attributeItems) {
			Integer row = attributeItem.getPositionX();
			Integer col = attributeItem.getPositionY();
			// A list contains check keeps each row number once, in first-seen order until the sort
			// below.
			if (!rowInts.contains(row)) {
				rowInts.add(row);
			}
			List<Integer> colList = maxTds.get("" + row);
			if (colList == null) {
				colList = new ArrayList<Integer>();
			}
			colList.add(col);
			// Sorting after every add keeps each row's columns ascending. A repeated column in the
			// same row appears twice in the list, while attrs keeps only the last item for that
			// cell.
			Collections.sort(colList);
			maxTds.put("" + row, colList);
			attrs.put("" + row + col, attributeItem);
		}

		Collections.sort(rowInts);
		// Turns the sorted row numbers into strings appended to rows, so the values in trs match
		// the string keys of tds.
		CollectionUtils.collect(rowInts, new Transformer<Integer, String>() {
			@Override
			public String transform(Integer integer) {
				return integer.toString();
			}
		}, rows);
		request.setAttribute("attrs", attrs);
		request.setAttribute("tds", maxTds);
		request.setAttribute("trs", rows);
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:edit", "vis:reservation:add"})
	@LogRequest(module = "vis_module", object = "vis_leftMenu_reservation", opType = "common_op_edit", requestParams = "visitorName", opContent = "pers_person_name")
	public ZKResultMsg save(VisReservationItem item, @RequestParam Map<String,String> attrMap) {
		ZKResultMsg res = new ZKResultMsg();
		item.setAttrMap(attrMap);
		VisReservationItem visReservationItem = visReservationService.saveItem(item);

		PersPersonItem persPersonItem = persPersonService.getItemById(visReservationItem.getVisitedEmpId());
		// Short.valueOf throws NumberFormatException when the saved certificate type is null or
		// not a number.
		VisVisitorItem visVisitorItem = visVisitorService.getItemByCertTypeAndCertNumber(Short.valueOf(visReservationItem.getCertType()), visReservationItem.getCertNumber());
		// When a visitor already exists for this certificate type and number, its id, names and
		// pin replace those on the reservation before the history entry is built from it.
		if (visVisitorItem != null) {
			visReservationItem.setVisitorId(visVisitorItem.getId());
			visReservationItem.setVisitorName(visVisitorItem.getName());
			visReservationItem.setVisitorLastName(visVisitorItem.getLastName());
			visReservationItem.setVisitorPin(visVisitorItem.getPin());
		}
		VisApiVisitorHistoryItem visApiVisitorHistoryItem = VisApiVisitorHistoryItem.createApiVisitorHistoryItem(visReservationItem);
		// The history entry takes the host person's photo path when the host is found.
		if (persPersonItem != null){
			visApiVisitorHistoryItem.setInterviewImgPath(persPersonItem.getPhotoPath());
		}
		visVisitorHistoryService.saveItem(visApiVisitorHistoryItem);
		// The reservation is synced to devices only after its history entry is stored.
		visReservationService.syncReservationToDev(visReservationItem.getId());

		// Only a check status of 3 leads to a message; any other status skips straight to the
		// reply.
		if (3 == visReservationItem.getCheckStatus()){
			// notify the visited person that the reservation succeeded
			AuthSystemMessageItem authSystemMessageItem = new AuthSystemMessageItem();
			authSystemMessageItem.setTopic(VisConstants.SYSTEM_MESSAGE_TOPIC);
			authSystemMessageItem.setEventType("system_event_type_visitor_reservation_successful");
			authSystemMessageItem.setReceiverPersonId(persPersonItem.getId());
			String sessionId = request.getSession().getId();
			SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(sessionId);
			String userId = securitySubject.getUserId();
			authSystemMessageItem.setModuleName("vis_module");
			authSystemMessageItem.setIncidentPersonName(visReservationItem.getVisitorName());
			authSystemMessageItem.setMsgType("system_msg_type_visitor");
			authSystemMessageItem.setEventId(visReservationItem.getId());
			authSystemMessageItem.setEventStartTime(DateUtil.stringToDate(visReservationItem.getVisitDate()));
			authSystemMessageItem.setEventEndTime(DateUtil.stringToDate(visReservationItem.getVisitEndDate()));
			authSystemMessageItem.setEventImage(visReservationItem.getPhotoPath());
			// Falls back to the visitor's certificate photo when the reservation has no photo of
			// its own.
			if (StringUtils.isBlank(visReservationItem.getPhotoPath()) && visVisitorItem != null) {
				authSystemMessageItem.setEventImage(visVisitorItem.getCertPhoto());
			}
			// Without a publisher bean the message is built but not sent.
			if (authPublisherService != null) {
				authPublisherService.pubSystemMsg(authSystemMessageItem);
			}
		}
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:refresh"})
	public DxGrid list(VisReservationItem condition) {
		condition.setAuditStatusNotIn((short) 0);
		String personName = condition.getLikeName();
		// Each of the four name filters has its single quotes doubled before the query, e.g.
		// O'Neil becomes O''Neil. A filter without quotes is left as is.
		if (StringUtils.isNotEmpty(personName) && personName.contains("'")) {
			personName = personName.replaceAll("'", "''");
			condition.setLikeName(personName);
		}
		String personLastName = condition.getLikeLastName();
		if (StringUtils.isNotEmpty(personLastName) && personLastName.contains("'")) {
			personLastName = personLastName.replaceAll("'", "''");
			condition.setLikeLastName(personLastName);
		}
		String hostName = condition.getVisitedLikeName();
		if (StringUtils.isNotEmpty(hostName) && hostName.contains("'")) {
			hostName = hostName.replaceAll("'", "''");
			condition.setVisitedLikeName(hostName);
		}
		String hostLastName = condition.getVisitedLikeLastName();
		if (StringUtils.isNotEmpty(hostLastName) && hostLastName.contains("'")) {
			hostLastName = hostLastName.replaceAll("'", "''");
			condition.setVisitedLikeLastName(hostLastName);
		}

		Pager pager = visReservationService.getItemsAndAttrByPage(condition, getPageNo(), getPageSize());

		List<VisReservationItem> dataList=(List<VisReservationItem>)pager.getData();
		// The page data is replaced by the list returned from getVisDesensitizationInfo before the
		// grid is built.
		pager.setData(visTransactionService.getVisDesensitizationInfo(dataList ,VisReservationItem.class));

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:del"})
	@LogRequest(module = "vis_module", object = "vis_leftMenu_reservation", opType = "common_op_del", requestParams = {"visitorNames","visitEmpNames"}, opContent = "pers_person_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		List<String> idList = new ArrayList<String>(Arrays.asList(ids.split(",")));
		for (int i = 0; i < idList.size(); i++) {
			String id = idList.get(i);
			systemMessageService.deleteByEventId(id);
		}
		visReservationService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}


	/**
	 * Not part of the remote interface and has no permission check. Blank certType or certNumber
	 * raises a translated ZKBusinessException, with type checked first. The service result is
	 * returned without i18n translation.
	 */
	public ZKResultMsg loadVisInfo() {
		String certNumber = request.getParameter("certNumber");
		String certType = request.getParameter("certType");
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		if (StringUtils.isBlank(certType)) {
			throw new ZKBusinessException(I18nUtil.i18nCode("vis_message_certTypeRequired"));
		}
		if (StringUtils.isBlank(certNumber)) {
			throw new ZKBusinessException(I18nUtil.i18nCode("vis_message_certNumberRequired"));
		}
		zkResultMsg=visReservationService.loadVisInfo(certType,certNumber);
		return zkResultMsg;
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:syncReservationToDev"})
	public ZKResultMsg syncReservationToDev(String ids) {
		return visReservationService.syncReservationToDev(ids);
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:syncReservationToDev"})
	public ModelAndView syncPersonToDev() {
		return new ModelAndView("vis/reservation/syncPersonToDev");
	}


	@Override
	@RequiresPermissions(value = {"vis:reservation:getVisitorSyncToDevice"})
	public ZKResultMsg getVisitorSyncToDevice(String ids, String placeIds) {
		for (String id : ids.split(",")) {
			for (String placeId : placeIds.split(",")) {
				visReservationService.getVisitorSyncToDevice(id, placeId);
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	@Override
	@RequiresPermissions(value = {"vis:reservation:import"})
	@LogRequest(module = "system_module", object = "pers_department", opType = "common_op_import", requestParams = {}, opContent = "common_op_import")
	public ZKResultMsg importExcel(MultipartFile upload, String docPassword) throws IOException {
		// Progress goes 5 after upload, 15 handed to the service as its starting point, then 55
		// after parsing, or 99 on any exception.
		int progress = 5;
		if (!upload.getOriginalFilename().toLowerCase().matches(".*?(xls|xlsx)$")) {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("pers_import_selectCorrectFile"));

		} else {
			try {
				//进行文件名校验判断
				if(StringUtils.isNotBlank(upload.getOriginalFilename())){
					// The text before the first underscore must equal the translated template file
					// name. For "name_copy.xlsx" the title compared is "name".
					String title = upload.getOriginalFilename().split("_")[0];
					if(!StringUtils.equals(title,I18nUtil.i18nCode("vis_reservation_exportTemplateFileName"))){
						String errorMsg = I18nUtil.i18nCode("vis_importTitle_error");
						progressCache.finishProcess("<font color='#ff4d4f'>"+I18nUtil.i18nCode("common_op_failed")+"</font><br/><font color='#ff4d4f'>"+errorMsg+"</font><br/>");
						return ZKResultMsg.failMsg();
					}
				}
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing")+"...<br/>");
				progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess")+"<br/>"));
				List<VisReservationItem> itemList = ExcelUtil.excelImportByPassword(upload.getInputStream(), VisReservationItem.class, null, docPassword);
				// An empty sheet becomes one blank item, so importReservationData is called with
				// one blank row rather than an empty list.
				if (itemList.size() == 0) {
					itemList.add(new VisReservationItem());
				}
				progress += 10;
				ZKResultMsg res = this.visReservationService.importReservationData(itemList, progress);
				progress += 40;
				progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete")+"<br/>"));
				// A non-empty message is treated as an i18n key describing the failure and is
				// shown in red before the failed finish.
				if (!res.getMsg().equals("")) {
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+I18nUtil.i18nCode(res.getMsg())+"</font><br/>"));
					progressCache.finishProcess("<font color='#ff4d4f'>"+I18nUtil.i18nCode("common_op_failed")+"</font><br/>");
				} else {
					progressCache.finishProcess( I18nUtil.i18nCode("common_progress_finish")+"<br/>");
				}
				return I18nUtil.i18nMsg(res);
			} catch (Exception e) {
				// Business exceptions are shown translated with their arguments; other exceptions
				// show their raw message. Both are logged and return a translated failure.
				progress = 99;
				progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+I18nUtil.i18nCode("common_prompt_dataError")+"</font><br/>"));
				if (e instanceof ZKBusinessException) {
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException)e).objects)+"</font><br/>"));
				} else {
					progressCache.setProcess(new ProcessBean(progress, progress, "<font color='#ff4d4f'>"+e.getMessage()+"</font><br/>"));
				}
				log.error("Import Person Info Exception", e);
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
			} finally {
				progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
			}
		}
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:exportReservationInfo"})
	public void export() {
		VisReservationItem visReservationItem = new VisReservationItem();
		String exportType = request.getParameter("exportType");
		if("4".equals(exportType)){
			String ids = request.getParameter("ids");
			if(StringUtils.isNotEmpty(ids)){
				visReservationItem.setInId(ids);
			}
		}
		super.setConditionValue(visReservationItem);

		List<VisReservationItem> visReservationItems = this.visReservationService.getVisitorItemData(VisReservationItem.class,visReservationItem,this.getBeginIndex(),this.getEndIndex(),request.getParameter("jsonColumn"));

		Map<String, String> certificateTypeMap = baseDictionaryValueService.getDictionaryValuesMap("certificateType");

		// The certificate type code is matched against the certificateType dictionary keys and the
		// translated name is stored as certName. Items with no match or no type keep their
		// certName.
		for(VisReservationItem item : visReservationItems) {
			if(StringUtils.isNotEmpty(item.getCertType())) {
				for(String key : certificateTypeMap.keySet()) {
					if(StringUtils.equals(key, item.getCertType())) {
						item.setCertName(I18nUtil.i18nCode(certificateTypeMap.get(key)));
						break;
					}
				}
			}
		}
		excelExport(visReservationItems, VisReservationItem.class);
	}
	@Override
	@RequiresPermissions(value = {"vis:reservation:exportTemplate"})
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
		String reportType = request.getParameter("reportType");	
		String jsonColumn = request.getParameter("jsonColumn");
		String docPassword = request.getParameter("docPassword");
		String setPasswordFlag = request.getParameter("setPasswordFlag");
		Map visReservationItemMap = (Map) JSON.parseObject(jsonColumn,HashMap.class);
		VisReservationExportExcelItem visReservationExportExcelItem = JSON.parseObject(jsonColumn, VisReservationExportExcelItem.class);
		// String.valueOf gives "null" when a key is absent, and that becomes the column header.
		visReservationExportExcelItem.setCert(String.valueOf(visReservationItemMap.get("CertName")));
		visReservationExportExcelItem.setVisitTime(String.valueOf(visReservationItemMap.get("VisitTime")));
		visReservationExportExcelItem.setVisitEndTime(String.valueOf(visReservationItemMap.get("visitEndDateView")));
		String column = JSONObject.toJSONString(visReservationExportExcelItem);
		// OrderedField keeps the header order as the bean serialised it, which sets the template's
		// column order.
		JSONObject columnNames = JSONObject.parseObject(column, Feature.OrderedField);
		String fileName = I18nUtil.i18nCode("vis_reservation_exportTemplateFileName");	
		String gridName = fileName;
		reportType = reportType.toLowerCase();
		
		try {
			OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
			ExcelUtil.excelExportTemplate(VisReservationItem.class,columnNames,gridName,reportType, docPassword,setPasswordFlag, os);
			os.flush();
		} catch (Exception e) {
			log.error(fileName + " export error", e);
			// Clears the download header and switches to JSON so the thrown business error reaches
			// the client as an error reply rather than a file.
			response.setHeader("Content-Disposition", "");
			response.setContentType("application/json");
			throw new ZKBusinessException("common_report_exportFaild");
		}finally {
			// Marks the session's export as "end" whether the template was written or failed.
			visReservationService.setExportResult(request.getSession().getId(),"end");
		}
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:edit"})
	public ModelAndView editMessageInfo(String id) {
		request.setAttribute("item", visReservationService.getItemById(id));
		return new ModelAndView("vis/reservation/visReservationContent");
	}

	@Override
	@RequiresPermissions(value = {"vis:reservation:audit"})
	public ModelAndView editAudit(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", visReservationService.getItemById(id));
		}
		return new ModelAndView("vis/reservation/visReservationAudit");
	}

	@Override
	public DxGrid getVisitList(VisBatchCheckInItem item) {
		// a refused reservation is not checked in
		item.setNotInAuditStatus(String.valueOf(VisConstants.RESERVATION_REFUSE));
		return GridUtil.convert(visReservationService.getItemsByPage(item, getPageNo(), getPageSize()), item.getClass());
	}

	@Override
	public ZKResultMsg saveVisReservation(VisRegistrationItem infoItem) {
		// Each request parameter is reduced to its first value, so a=1&a=2 gives a=1. The service
		// result is wrapped and translated.
		return I18nUtil.i18nMsg(new ZKResultMsg(visTransactionService.saveVisRegistrationItem(infoItem, request.getParameterMap().entrySet().stream()
			.collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, e -> e.getValue()[0])))));
	}

	@Override
	public ZKResultMsg exit(VisRegistrationItem visRegistration) {
		// The result of updateTransaction is wrapped in a ZKResultMsg and translated.
		return I18nUtil.i18nMsg(new ZKResultMsg(visTransactionService.updateTransaction(visRegistration)));
	}

	@Override
	public ZKResultMsg getPhoto(String photoPath) {
		// The service result is wrapped without translation.
		return new ZKResultMsg(visReservationService.getPhotoByPath(photoPath));
	}

	@Override
	public String checkMaxVisitorForPersons(String reservationIds) {
		return visReservationService.checkMaxVisitorForPersons(reservationIds);
	}
}
