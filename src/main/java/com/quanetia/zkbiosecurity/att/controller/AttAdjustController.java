/*
 * Serves the web endpoints for attendance adjustment records: the list page, a paged grid,
 * creation, deletion, export, an Excel import template and upload, and approving or refusing
 * records. Each handler reads what it needs from the bound item, the request or the session, then
 * hands the work to the adjustment service. Where data must be limited to what the logged-in user
 * may see, the handler passes the session id along. Service results are passed through
 * I18nUtil.i18nMsg so message codes reach the client as localized text. The import path reports
 * its stages through the shared progress cache, which is begun first and finished on every
 * outcome.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttAdjustRemote;
import com.quanetia.zkbiosecurity.att.service.AttAdjustService;
import com.quanetia.zkbiosecurity.att.service.AttShiftService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttShiftItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttAdjustController extends ExportController implements AttAdjustRemote {

    @Autowired
    private AttAdjustService attAdjustService;

    @Autowired
    private AttShiftService attShiftService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AttExcelUtil attExcelUtil;


    @Override
    @RequiresPermissions("att:adjust")
    public ModelAndView index() {
        // Staff users get the workflow-based adjustment page. Everyone else gets the
        // administrative page.
        if(getCurrentSubject().getStaff()){
            return new ModelAndView("att/flowable/adjust/attAdjust");
        }
        return new ModelAndView("att/adjust/attAdjust");
    }

    @Override
    @RequiresPermissions("att:adjust:add")
    public ModelAndView edit(String id) {
        // The id may name an existing record to edit. The service decides what a new, blank form
        // receives.
        AttAdjustItem item = attAdjustService.getItemById(id);
        request.setAttribute("item",item);
        // An empty AttShiftItem condition fetches every shift. The first one's id becomes the
        // form's default shift. With a null or empty list the attribute is never set, so the page
        // must cope with its absence.
        List<AttShiftItem> shiftItemList = attShiftService.getByCondition(new AttShiftItem());
        if(shiftItemList!=null && shiftItemList.size()>0){
            request.setAttribute("attShiftId",shiftItemList.get(0).getId());
        }
        return new ModelAndView("att/adjust/editAttAdjust");
    }

    @Override
    @RequiresPermissions("att:adjust:add")
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_adjust", opType = "common_op_new", vo = AttAdjustItem.class, service = AttAdjustService.class)
    public ZKResultMsg save(AttAdjustItem item) {
        // People are sent as a separate request parameter rather than inside the item, so one form
        // can cover several people. The session id lets the service apply the current user's data
        // scope.
        String personIds = request.getParameter("personIds");
        ZKResultMsg res = this.attAdjustService.saveItem(item, personIds, request.getSession().getId());
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("att:adjust:refresh")
    public DxGrid list(AttAdjustItem condition) {
        // Rows are limited by the current user's authority via the session id. The grid conversion
        // maps columns from the condition's runtime class.
        Pager pager = this.attAdjustService.loadPagerByAuthUserFilter(request.getSession().getId(),condition, this.getPageNo(),
                this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:adjust:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_adjust", opType = "common_op_del", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg delete(String ids) {
        // The ids string is handed over unparsed. A fresh ZKResultMsg serves as the default reply,
        // localized before returning.
        this.attAdjustService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("att:adjust:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_adjust", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttAdjustItem attAdjustItem = new AttAdjustItem();
        // The export condition is filled from request parameters instead of method binding. The
        // begin and end indexes bound the range of rows exported.
        this.setConditionValue(attAdjustItem);
        List<AttAdjustItem> intemList = this.attAdjustService.getItemData(request.getSession().getId(),AttAdjustItem.class, attAdjustItem, getBeginIndex(),
                getEndIndex());
        this.excelExport(intemList, AttAdjustItem.class);
    }
    //导入模板
    @Override
    public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The ordered JSONObject keeps insertion order, which fixes the column order of the
        // template. personLastName is added only when the interface language is not zh_CN, so such
        // templates carry five columns instead of four.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("personPin", "");
        jsonColumn.put("personName", "");
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            jsonColumn.put("personLastName", "");
        }
        jsonColumn.put("adjustDate", "");
        jsonColumn.put("remark", "");
        // The column layout is stored as a JSON string under the key jsonColumn, nested at two
        // levels. An empty data list is exported, so the file holds headers only.
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);
        attExcelUtil.attExcelExport(request, response, new ArrayList<>(), AttAdjustItem.class, jsonCloumnMap);
    }


    //导入
    @Override
    @RequiresPermissions("att:adjust:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress reads 5 once the upload is received and 15 once the workbook is parsed. Any
        // exception moves it to 99.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // A parsing failure here reaches the same catch block as a failure inside the service.
            List<AttAdjustItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttAdjustItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            return I18nUtil.i18nMsg(attAdjustService.importExcel(itemList, request.getSession().getId()));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Business exceptions carry a message code and arguments, which are localized. Other
            // exceptions show their raw message. Either way, the line follows the generic
            // data-error line.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import AttAdjust Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // The finally block runs after success and after failure alike, so the progress
            // session is never left open.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    @RequiresPermissions("att:adjust:approval")
    @LogRequest(module = "att_module", object = "att_leftMenu_adjust", opType = "att_apply_pass", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg approval(String ids) {
        // Approve and refuse share one permission and differ only in the service call and the
        // logged operation type.
        this.attAdjustService.approval(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions("att:adjust:approval")
    @LogRequest(module = "att_module", object = "att_leftMenu_adjust", opType = "att_exception_refuse", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg refuse(String ids) {
        this.attAdjustService.refuse(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

}
