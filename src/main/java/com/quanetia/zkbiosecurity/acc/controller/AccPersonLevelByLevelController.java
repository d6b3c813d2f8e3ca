/*
 * Serves the access-control screen that assigns persons to levels one level at a time: it lists
 * levels and their persons, adds and removes persons, and imports or exports person-level
 * spreadsheets. Each handler checks a permission and builds a condition item. It then passes that
 * item, with the session id and the paging values from the inherited controller, to the level,
 * person or person-level service. The result becomes a grid, a result message or an Excel
 * download. Adding and importing report progress through the shared progress cache, opened with
 * beginProcess and closed in a finally block with finishProcess.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.acc.remote.AccPersonLevelByLevelRemote;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonLevelByLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccPersonService;
import com.quanetia.zkbiosecurity.acc.vo.AccExportPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 按级别设置,级别导入导出-server
 */
@Controller
public class AccPersonLevelByLevelController extends ExportController implements AccPersonLevelByLevelRemote {

	/**
	 * Supplies the paged level grid, person removal and the person-level export rows for this
	 * screen.
	 */
	@Autowired
	private AccPersonLevelByLevelService accPersonLevelByLevelService;

	@Autowired
	private AccPersonService accPersonService;

	@Autowired
	private AccLevelService accLevelService;

	/**
	 * Progress state that addPerson and importLevelPerson open with beginProcess, update with
	 * setProcess and close with finishProcess.
	 */
	@Autowired
	private ProgressCache progressCache;

	/**
	 * Used only to write the export-result marker for the session once the template export ends.
	 */
	@Autowired
	private StringRedisTemplate stringRedisTemplate;

	@Autowired
	private BaseSysParamService baseSysParamService;

	private Logger logger = LoggerFactory.getLogger(AccPersonLevelByLevelController.class);

	@RequiresPermissions(value = { "acc:personLevelByLevel" })
	public ModelAndView index() {
		return new ModelAndView("acc/personLevelByLevel/accPersonLevelByLevel");
	}

	@RequiresPermissions(value = { "acc:personLevelByLevel:refresh" })
	public DxGrid list(AccPersonLevelByLevelItem codition) {
		// The session id lets the service apply the current user's authorization filter; request,
		// getPageNo and getPageSize come from the inherited ExportController.
		Pager pager = accPersonLevelByLevelService.loadPagerByAuthFilter(request.getSession().getId(), codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions(value = { "acc:personLevelByLevel:refresh" })
	public DxGrid getLevelPerson(AccPersonListItem codition) {
		// Sets the model type to ACC_LEVEL before calling the shared person query, so the
		// condition is evaluated for levels.
		codition.setModelType("ACC_LEVEL");
		Pager pager = accPersonService.getPersonItemList(request.getSession().getId(), codition, getPageNo(),
				getPageSize());
		List<AccPersonListItem> items = pager.getData();
		// Replaces the page data with the copy returned by getAccDesensitizationInfo, so the grid
		// gets the masked person fields.
		pager.setData(accPersonService.getAccDesensitizationInfo(items, AccPersonListItem.class));
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions(value = "acc:personLevelByLevel:addPerson")
	@LogRequest(module = "acc_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_addPerson", requestParams = {
			"levelName", "personPins" }, opContent = "pers_person_pin")
	public ZKResultMsg addPerson(String levelId, String personIds, String deptIds) {
		// clientId is read straight from the request and passed unchanged to both save calls
		// below.
		String clientId = request.getParameter("clientId");
		Long start = System.currentTimeMillis();
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
		try {

		// Department ids are first expanded into the person ids of those departments and then
		// saved to the level; a blank deptIds skips this step.
		if (StringUtils.isNotBlank(deptIds)) {
			String personIdsByDeptIds = accPersonService.getPersonIdsByDeptIds(deptIds);
			List<String> list = StrUtil.strToList(personIdsByDeptIds);
			accLevelService.accLevelSavePersonByLevelId(list, levelId, clientId);

		}

		// Explicit person ids are saved in a second call, so a person named directly and through a
		// department reaches the service twice, which then decides how repeats are handled.
		if (StringUtils.isNotBlank(personIds)) {
			List<String> personIdList = StrUtil.strToList(personIds);
			accLevelService.accLevelSavePersonByLevelId(personIdList, levelId, clientId);
		}
		// The millisecond difference is divided as a long, so elapsed time is logged in whole
		// seconds; for example 2,750 ms logs as 2.
		logger.info("Total time taken=======================" + (System.currentTimeMillis() - start) / 1000);
		} finally {
		// Runs in finally so progress is closed even if a save throws; the exception then still
		// propagates and no success message is returned.
		progressCache.finishProcess(
				I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions(value = "acc:personLevelByLevel:delPerson")
	@LogRequest(module = "acc_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_delPerson", requestParams = {
			"levelName", "personPins" }, opContent = "pers_person_pin")
	public ZKResultMsg delPerson(String levelId, String personIds) {
		// Removal is handed whole to the service, and its result message is translated and
		// returned.
		ZKResultMsg zkResultMsg = accPersonLevelByLevelService.delPerson(levelId, personIds);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@RequiresPermissions(value = { "acc:personLevelByLevel:export" })
	public void export(HttpServletRequest request, HttpServletResponse response) {

		AccPersonListItem accPersonListItem = new AccPersonListItem();
		String exportType = request.getParameter("exportType");
		// Only when exportType is "4" and ids is non-empty is the export restricted to those ids;
		// otherwise the filter and the paging range alone decide the rows.
		if ("4".equals(exportType)) {
			String ids = request.getParameter("ids");
			if (StringUtils.isNotEmpty(ids)) {
				accPersonListItem.setInId(ids);
			}
		}
		setConditionValue(accPersonListItem);
		// getBeginIndex and getEndIndex bound which rows are exported.
		List<AccExportPersonLevelItem> accPersonListItemList = accPersonLevelByLevelService
				.getExportItemList(request.getSession().getId(), accPersonListItem, getBeginIndex(), getEndIndex());

		Map<String, Map<String, String>> exportMap = new HashMap<String, Map<String, String>>();
		Map<String, String> jsonMap = new HashMap<String, String>();
		// The true argument keeps insertion order, so the level name column comes first and the
		// client's columns follow in the order that Feature.OrderedField preserves while parsing.
		JSONObject jsonColumn = new JSONObject(true);
		jsonColumn.put("levelName", I18nUtil.i18nCode("common_level_name"));
		// If the client's jsonColumn also holds levelName, putAll replaces its heading but the key
		// keeps its first position.
		jsonColumn.putAll(JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField));
		jsonMap.put("jsonColumn", jsonColumn.toJSONString());
		exportMap.put("jsonColumn", jsonMap);

		excelExport(accPersonListItemList, AccExportPersonLevelItem.class, exportMap);

	}

	@RequiresPermissions(value = { "acc:personLevelByLevel:exportTemplate" })
	public void exportPersonLevelTemplate(HttpServletRequest request, HttpServletResponse response) {
		String reportType = request.getParameter("reportType");
		String jsonColumn = request.getParameter("jsonColumn");

		// Column names keep the client's order so the template columns follow it.
		JSONObject columnNames = JSONObject.parseObject(jsonColumn, Feature.OrderedField);
		String fileName = I18nUtil.i18nCode("acc_levelExport_personTemplate");
		String gridName = fileName;
		// reportType must be present, since it is lower-cased before the try block.
		reportType = reportType.toLowerCase();
		String docPassword = request.getParameter("docPassword");
		String setPasswordFlag = request.getParameter("setPasswordFlag");

		try {
			OutputStream os = ExcelUtil.getOutputStream(request, response, fileName, reportType);
			ExcelUtil.excelExportTemplate(AccExportPersonLevelItem.class, columnNames, gridName, reportType, docPassword,
					setPasswordFlag, os);
			os.flush();
		} catch (Exception e) {
			log.error(fileName + " export error", e);
			// Clearing the download header and switching to JSON lets the thrown business error be
			// shown as a message instead of a file.
			response.setHeader("Content-Disposition", "");
			response.setContentType("application/json");
			throw new ZKBusinessException("common_report_exportFaild");
		} finally {
			// 标记报表导出结束
			stringRedisTemplate.opsForValue().set("export-result:" + request.getSession().getId(), "end");
		}
	}

	@RequiresPermissions("acc:personLevelByLevel:importPerson")
	public ZKResultMsg importLevelPerson(MultipartFile upload, String docPassword) throws IOException {
		// progress is a percentage: 5 after the upload, 15 after parsing, and 99 on any error.
		int progress = 5;
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			progressCache.setProcess(new ProcessBean(progress, progress,
					I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
			// docPassword is passed so that a password-protected workbook can be read.
			List<AccExportPersonLevelItem> itemList = ExcelUtil.excelImportByPassword(upload.getInputStream(),
					AccExportPersonLevelItem.class, null, docPassword);
			progress += 10;
			progressCache.setProcess(new ProcessBean(progress, progress,
					I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
			// Saving the parsed rows is left to accLevelService; its result is translated and
			// returned, and the finally block still closes progress.
			return I18nUtil.i18nMsg(accLevelService.importAccPersonData(itemList));

		} catch (Exception e) {
			progress = 99;
			progressCache.setProcess(
					new ProcessBean(progress, progress, "<font color='red'>"
							+ I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
			// A business exception carries an i18n key and arguments, so its message is
			// translated; any other exception's raw message is written instead, both in red after
			// the generic data-error line.
			if (e instanceof ZKBusinessException) {
				progressCache
						.setProcess(new ProcessBean(progress, progress,
								"<font color='red'>" + I18nUtil.i18nCode(((ZKBusinessException) e).getMessage(),
										((ZKBusinessException) e).objects) + "</font><br/>"));
			} else {
				progressCache.setProcess(
						new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
			}
			log.error("Import Person Info Exception", e);
			// Returns a failure message instead of rethrowing, so the caller gets a normal
			// response after any import error.
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
		} finally {
			progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
		}
	}

	@RequiresPermissions(value = { "acc:personLevelByLevel:exportLevel" })
	public void exportLevel(HttpServletRequest request, HttpServletResponse response) {

		AccPersonLevelByLevelItem accPersonLevelByLevelItem = new AccPersonLevelByLevelItem();
		// Uses the same filter and range helpers as export but calls excelExport without a column
		// map.
		setConditionValue(accPersonLevelByLevelItem);
		List<AccPersonLevelByLevelItem> accPersonLevelByLevelItems = accLevelService
				.getExportLevelItemByPersonLevelList(request.getSession().getId(), accPersonLevelByLevelItem,
						getBeginIndex(), getEndIndex());

		excelExport(accPersonLevelByLevelItems, AccPersonLevelByLevelItem.class);

	}

	/**
	 * Runnable that adds a level's persons in batches and counts down the supplied latch when it
	 * ends, whether it succeeds or fails; personIds and levelId must be set through the setters
	 * before run.
	 */
	private class IssuedPersonToDevTask implements Runnable {
		private String personIds;
		private String levelId;
		private CountDownLatch latch;

		public IssuedPersonToDevTask(CountDownLatch latch) {
			this.latch = latch;
		}

		@Override
		public void run() {
			try {
				// The person service splits the ids with a size of 500, and each resulting group
				// is added to the level in turn.
				List<String> personArrayIds = accPersonService.splitPersonIds(personIds, 500);
				for (int j = 0; j < personArrayIds.size(); j++) {

					accLevelService.addPersonLevel(levelId, personArrayIds.get(j));
					// Sleeps one second after each group, so three groups take at least three
					// seconds on top of the add calls.
					Thread.sleep(1000);
				}
			} catch (Exception e) {
				// An error stops the remaining groups and is only logged, so the thread waiting on
				// the latch is not told which groups were added.
				logger.error("level multithreading add person error", e);
				return;
			} finally {
				// countDown sits in finally so a thread awaiting the latch is released even when a
				// batch fails.
				latch.countDown();
			}
		}

		public void setPersonIds(String personIds) {
			this.personIds = personIds;
		}

		public void setLevelId(String levelId) {
			this.levelId = levelId;
		}

	}

}
