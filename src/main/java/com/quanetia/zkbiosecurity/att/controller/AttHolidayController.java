/*
 * Serves the holiday screens of the attendance module. It returns view names for the list and edit
 * pages and hands saves, paged lists, deletes, name checks and exports to AttHolidayService. Every
 * entry point except validName is guarded by a permission string. The spreadsheet import reports
 * its stages to the shared ProgressCache, so a client can poll for progress while the upload is
 * processed. The downloadable template and importExcel use the same four columns, so a filled-in
 * template can be read back in.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttHolidayRemote;
import com.quanetia.zkbiosecurity.att.service.AttHolidayService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttHolidayItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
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
public class AttHolidayController extends ExportController implements AttHolidayRemote {

	@Autowired
	private AttHolidayService attHolidayService;
	
	/**
	 * Receives the staged messages of importExcel; an entry is opened by beginProcess and closed
	 * by finishProcess.
	 */
	@Autowired
    private ProgressCache progressCache;

    @Autowired
    private AttExcelUtil attExcelUtil;
	
	@Override
	@RequiresPermissions("att:holiday")
	public ModelAndView index() {
		return new ModelAndView("att/holiday/attHoliday");
	}

	@Override
	@RequiresPermissions("att:holiday:edit")
	public ModelAndView edit(String id) {
		// A blank id opens an empty form for a new holiday; otherwise the stored item is put on
		// the request as "item" for the view.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", attHolidayService.getItemById(id));
		}
		return new ModelAndView("att/holiday/editAttHoliday");
	}

	/**
	 * The log annotation records every save as common_op_new, and the reply is an empty success
	 * message translated by i18nMsg.
	 */
	@Override
	@RequiresPermissions("att:holiday:edit")
	@LogChangeRequest(module = "att_module", object = "att_leftMenu_holiday", opType = "common_op_new", vo = AttHolidayItem.class, service = AttHolidayService.class)
	public ZKResultMsg save(AttHolidayItem item) {
		ZKResultMsg res = new ZKResultMsg();
		attHolidayService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("att:holiday:refresh")
	public DxGrid list(AttHolidayItem condition) {

		// The page number and size come from getPageNo and getPageSize, and the session id travels
		// with the filter item; the Pager is turned into grid rows shaped by the condition's
		// class.
		Pager pager = attHolidayService.loadPagerByFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * The ids go to the service as given, while the log record reads a separate names request
	 * parameter.
	 */
	@Override
	@RequiresPermissions("att:holiday:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_holiday", opType = "common_op_del", requestParams = "names", opContent = "common_name")
	public ZKResultMsg delete(String ids) {

		attHolidayService.deleteByIds(ids);
		
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * Returns the text "true" when no holiday already has this name and "false" when one does.
	 */
	@Override
	public String validName(String holidayName) {
		boolean rs = !attHolidayService.existsByHolidayName(holidayName);
		return rs+"";
	}

	@Override
	@RequiresPermissions("att:holiday:export")
	public void export(HttpServletRequest req, HttpServletResponse resp) {
		AttHolidayItem attHolidayItem = new AttHolidayItem();
        // setConditionValue fills the blank filter from the request, so the export follows the
        // same filter as the grid; getBeginIndex and getEndIndex bound the rows fetched.
        setConditionValue(attHolidayItem);
		List<AttHolidayItem> list = (List<AttHolidayItem>) attHolidayService.getItemData(AttHolidayItem.class, attHolidayItem, getBeginIndex(), getEndIndex());
		excelExport(list, AttHolidayItem.class);
	}
	
	@Override
    @RequiresPermissions("att:holiday:import")
    public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
       
        // Passing true makes the fastjson object keep insertion order, so the template columns
        // appear as holidayName, startDatetime, dayNumber, remark.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("holidayName", "");
        jsonColumn.put("startDatetime", "");
        jsonColumn.put("dayNumber", "");
        jsonColumn.put("remark", "");

        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);

        // An empty row list is exported, so the download holds only the column layout.
        attExcelUtil.attExcelExport(request, response, new ArrayList<>(), AttHolidayItem.class, jsonCloumnMap);
    }

    @LogRequest(module = "att_module", object = "att_leftMenu_holiday", opType = "common_op_import", opContent = "common_op_import")
    @Override
    @RequiresPermissions("att:holiday:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress reads 5 once the upload is accepted and 15 once the rows are parsed; any
        // exception sets it to 99.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");

            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

            List<AttHolidayItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttHolidayItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));

            return I18nUtil.i18nMsg(attHolidayService.importExcel(itemList, request.getSession().getId()));

        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));

            // A generic data-error line is shown first, then the cause: a ZKBusinessException
            // message is used as an i18n key filled with its objects, and any other exception's
            // message is shown as it is.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }

            log.error("Import AttSign Info Exception", e);
            // Any exception in the try block becomes a fail result instead of reaching the caller.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {

            // Runs on success and on failure, so the progress entry is closed even after the
            // return inside the try block.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
