/*
 * Manages sign-in records: list, edit, save, delete, export, template download, Excel import and
 * batch approve or refuse. save checks each chosen person's hire date against the sign time before
 * handing the item, the person ids and the session id to AttSignService. importExcel parses the
 * upload and reports progress through the shared ProgressCache, calling beginProcess first,
 * setProcess as steps finish and finishProcess in its finally block. approval and refuse both stop
 * the whole batch when hasStaffApply reports a staff entry among the ids.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttSignRemote;
import com.quanetia.zkbiosecurity.att.service.AttPersonService;
import com.quanetia.zkbiosecurity.att.service.AttSignService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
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
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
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

/**
 * @ClassName: AttSignController
 */
@Controller
public class AttSignController extends ExportController implements AttSignRemote {

    @Autowired
    private AttSignService attSignService;

    @Autowired
    private AttPersonService attPersonService;

    @Autowired
    private ProgressCache progressCache;
    
    @Autowired
    private AttExcelUtil attExcelUtil;

    /**
     * 签到index
     */
    @RequiresPermissions("att:sign")
    public ModelAndView index() {
        // Staff users get the flowable sign page with flowType set to sign; every other user gets
        // the admin list page.
        if (this.getCurrentSubject().getStaff()) {
            request.setAttribute("flowType", "sign");
            return new ModelAndView ("att/flowable/sign/attSign");
        }
        return new ModelAndView("att/sign/attSign");
    }

    /**
     * 签到修改，编辑界面
     * @param id
     * @return
     */
    @RequiresPermissions("att:sign:add")
    public ModelAndView edit(String id) {
        // Unlike the address editor, id is passed to the service without a blank check, and
        // whatever it returns is exposed as item.
        AttSignItem item = attSignService.getItemById(id);
        request.setAttribute("item", item);
        return new ModelAndView("att/sign/editAttSign");
    }
    
    /**
     * 签到的保存
     * @param item
     * @return
     */
    @RequiresPermissions("att:sign:add")
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_sign", opType = "common_op_new", vo = AttSignItem.class, service = AttSignService.class)
    public ZKResultMsg save(AttSignItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The persons come from a raw personIds parameter, not from the bound item; a blank value
        // raises a warn-level business exception with the select-object prompt.
        String personIds = request.getParameter("personIds");
        // 验证前台选择的人员是否为空
        if(StringUtils.isBlank(personIds)) {
            throw new ZKBusinessException("EXCEPTIONLEVEL_WARN","common_prompt_selectObj");
        }
        // 查询 人员 是否存在入职时间比签到打卡时间晚的用户
        List<AttPersonItem> persPersonList = attPersonService.getItemByPersonIds(StrUtil.strToList(personIds));
        for (AttPersonItem attPersonItem : persPersonList) {
            Date hireDate = attPersonItem.getHireDate();
            // Persons with no hire date are skipped, so they never block the save.
            if(null != hireDate) {
                if(hireDate.getTime() > item.getSignDatetime().getTime()) {
                    // This rejection returns data "false" with a message instead of throwing, and
                    // nothing is saved for any selected person.
                    res.setMsg(I18nUtil.i18nCode("att_h5_persNoHire"));
                    res.setData("false");
                    return res;
                }
            }
        }
        // Reached only when no selected person fails the hire-date check; the service saves the
        // item for the whole personIds string along with the session id.
        String sessionId = request.getSession().getId();
        attSignService.saveItem(item, personIds, sessionId);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 签到刷新
     * @param condition
     * @return
     */
    @RequiresPermissions("att:sign:refresh")
    public DxGrid list(AttSignItem condition) {
        // loadPagerByAuthFilter receives the session id together with the filter and the requested
        // page number and size.
        Pager pager = attSignService.loadPagerByAuthFilter(request.getSession().getId(), condition,
                getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 签到删除
     * @param ids
     * @return
     */
    @RequiresPermissions("att:sign:del")
    @LogRequest(module = "att_module", object = "att_leftMenu_sign", opType = "common_op_del", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg delete(String ids) {
        // ids goes to the service as one unchanged string; the LogRequest entry reads the pins
        // parameter, not ids.
        attSignService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Excel导出
     * @param request
     * @param response
     * @return void
     */
    @RequiresPermissions("att:sign:export")
    @LogRequest(module = "att_module", object = "att_leftMenu_sign", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // A fresh item populated through setConditionValue serves as the filter, and only rows
        // between the begin and end index are fetched for the request's session.
        AttSignItem attSignItem = new AttSignItem();
        setConditionValue(attSignItem);
        List<AttSignItem> intemList = attSignService.getItemData(request.getSession().getId(), attSignItem,
                getBeginIndex(), getEndIndex());
        excelExport(intemList, AttSignItem.class);
    }
    
    /**
     * 签到导出模板
     * @param request
     * @param response
     * @Title: importTemplate
     * @Description: importTemplate
     * @return void
     */
    public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
        // JSONObject(true) keeps insertion order, which fixes the template's column order: pin,
        // name, optional last name, sign time, remark.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("personPin", "");
        jsonColumn.put("personName", "");
        // The last-name column is added for every language except zh_CN.
        if(!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            jsonColumn.put("personLastName", "");
        }
        jsonColumn.put("signDatetime", "");
        jsonColumn.put("remark", "");
        // The column JSON is nested twice under the key jsonColumn, and an empty item list is
        // passed so the export carries no records, only the described layout.
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<String, Map<String, String>>();
        Map<String, String> jsonMap = new HashMap<String, String>();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);
        attExcelUtil.attExcelExport(request, response, new ArrayList<AttSignItem>(), AttSignItem.class, jsonCloumnMap); 
    }
    
    /**
     * Excel导入
     * @param upload
     * @return
     * @throws IOException
     * @Title: importExcel
     * @Description: importExcel
     * @return ZKResultMsg
     */
    @RequiresPermissions("att:sign:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress is 5 after the upload step and 15 once parsing finishes, and a failure sets it
        // to 99; each ProcessBean receives the same value twice.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // Parsing the uploaded stream can throw, and any exception here or in the service call
            // lands in the catch below.
            List<AttSignItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttSignItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // The service's own result message is localized and returned as is.
            return I18nUtil.i18nMsg(attSignService.importExcel(itemList, request.getSession().getId()));
        } catch (Exception e) {
            // On any failure progress jumps to 99 and a red data-error line is shown, then a
            // second red line with the cause.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Business exceptions are localized with their message code and their objects as
            // arguments; other exceptions show their raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(),((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import AttSign Info Exception", e);
            // The caller gets a generic fail message, and the details appear only in the progress
            // lines and the error log.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // finally closes the progress session on success and failure alike, after the return
            // value has been computed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /**
     * 批量通过
     * @param ids
     * @return
     * @Title: approval
     * @Description: approval
     */
    @RequiresPermissions("att:sign:approval")
    @LogRequest(module = "att_module", object = "att_leftMenu_sign", opType = "att_apply_pass", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg approval(String ids) {
        // If hasStaffApply reports a staff entry among the ids, the whole batch is rejected and
        // nothing is approved.
        if(attSignService.hasStaffApply(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("att_approve_withoutPermissionApproval"));
        } else {
            attSignService.approval(ids);
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
    }
    
    /**
     * 批量拒绝
     * @param ids
     * @return
     * @Title: refuse
     * @Description: refuse
     * @return ZKResultMsg
     */
    @RequiresPermissions("att:sign:approval")
    @LogRequest(module = "att_module", object = "att_leftMenu_sign", opType = "att_exception_refuse", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg refuse(String ids) {
        // Same guard as approval: a staff entry among the ids blocks refusing the whole batch.
        if(attSignService.hasStaffApply(ids)) {
            return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("att_approve_withoutPermissionApproval"));
        } else {
            attSignService.refuse(ids);
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        }
    }

}
