/*
 * Web controller for AttClass records, whose import template holds adjust and swap columns. It
 * extends ExportController so it can write Excel files to the response. Listing, export, save and
 * import all pass the HTTP session id to AttClassService along with the data; the controller
 * mostly collects request state and wraps the service's results. Excel import reports progress
 * through ProgressCache: the controller opens a process, posts the upload and parse steps, lets
 * the service do the import, and closes the process in a finally block. The import template is an
 * empty export whose column set depends on the UI language.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttClassRemote;
import com.quanetia.zkbiosecurity.att.service.AttClassService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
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

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * AttClass控制器
 *
 */
@Controller
public class AttClassController extends ExportController implements AttClassRemote {

    @Autowired
    private AttClassService attClassService;

    @Autowired
    private ProgressCache progressCache;

    @Autowired
    private AttExcelUtil attExcelUtil;

    /**
     * 初始化界面
     *
     * @return
     */
    @RequiresPermissions(value = {"att:class"})
    @Override
    public ModelAndView index() {
        // Only a subject whose staff flag is exactly Boolean.TRUE gets the flowable classShift
        // page; a null or false flag falls through to the regular list page.
        if (Boolean.TRUE.equals(getCurrentSubject().getStaff())) {
            return new ModelAndView("att/flowable/classShift/attClassShift");
        } else {
            return new ModelAndView("att/class/attClass");
        }
    }

    /**
     * 编辑
     *
     * @return
     */
    @RequiresPermissions(value = {"att:class:add"})
    @Override
    public ModelAndView edit(String id) {
        SecuritySubject securitySubject = getCurrentSubject();
        Boolean staff = securitySubject.getStaff();
        AttClassItem item = new AttClassItem();
        // An existing record is loaded by id. For a new record, a subject whose staff flag is null
        // or false gets flowStatus "2" preset, while a staff flag of TRUE leaves it unset.
        if (StringUtils.isNotBlank(id)) { // 更新
            item = attClassService.getItemById(id);
        } else {
            if (staff == null || !staff) {
                item.setFlowStatus("2");
            }
        }
        // The item is always set, so a new record still reaches the view as an AttClassItem object
        // rather than a missing attribute.
        request.setAttribute("item", item);
        return new ModelAndView("att/class/editAttClass");
    }

    /**
     * 保存
     *
     * @param item
     * @return
     */
    @RequiresPermissions(value = {"att:class:add"})
    @Override
    @LogChangeRequest(module = "att_module", object = "att_leftMenu_class", opType = "common_op_new", vo = AttClassItem.class, service = AttClassService.class)
    public ZKResultMsg save(AttClassItem item) {
        // Here the reply comes from the service itself, so success, failure and the message key
        // are decided there; the session id is sent with the item.
        ZKResultMsg res = attClassService.saveItem(item, request.getSession().getId());
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取列表
     *
     * @param condition
     * @return
     */
    @RequiresPermissions(value = {"att:class:refresh"})
    @Override
    public DxGrid list(AttClassItem condition) {
        String sessionId = request.getSession().getId();
        // The session id and the inherited page number and size go to the service together with
        // the filter condition.
        Pager pager = attClassService.loadPagerByAuthUserFilter(sessionId, condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions(value = {"att:class:del"})
    @com.quanetia.zkbiosecurity.base.annotation.LogRequest(module = "att_module", object = "att_leftMenu_class", opType = "common_op_del", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg delete(String ids) {
        attClassService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    /**
     * 导出Excel
     */
    @RequiresPermissions(value = {"att:class:export"})
    @Override
    @LogRequest(module = "att_module", object = "att_leftMenu_class", opType = "common_op_export", requestParams = "exportType", opContent = "common_report_fileType")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttClassItem attClassItem = new AttClassItem();
        // The condition starts empty and is filled by the inherited setConditionValue before the
        // query runs.
        setConditionValue(attClassItem);
        // The inherited begin and end indexes bound which rows are fetched, and the session id is
        // passed just as in list.
        List<AttClassItem> intemList = attClassService.getItemData(request.getSession().getId(), attClassItem,
                getBeginIndex(), getEndIndex());
        excelExport(intemList, AttClassItem.class);
    }

    @Override
    @RequiresPermissions(value = {"att:class:import"})
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress is posted as 5 after the upload and 15 after parsing. Any exception jumps it to
        // 99 before the process is finished.
        int progress = 5;
        try {
            // beginProcess has to run before the setProcess calls, and the finally block finishes
            // the process whether the import returns or throws.
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<AttClassItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttClassItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // The service receives the parsed items plus the session id and builds the reply
            // message, which is then localized.
            return  I18nUtil.i18nMsg(attClassService.importExcel(itemList, request.getSession().getId()));
        } catch (Exception e) {
            // Two red lines are posted on failure: a generic data-error line, then the detail. For
            // ZKBusinessException the message is used as an i18n key filled with its objects; any
            // other exception shows its raw message.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import AttClass Info Exception", e);
            // The caller only sees a generic failure; the details are in the progress output and
            // the log.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /**
     * 导出文件
     */
    @Override
    public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
        // JSONObject(true) keeps insertion order, so the template columns appear in the order they
        // are put.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("adjustPersonPin", "");
        jsonColumn.put("adjustPersonName", "");
        // The last-name columns are added only when the language is not zh_CN. For example, zh_CN
        // gives 11 columns and any other language gives 13.
        if(!"zh_CN".equals(LocaleMessageSourceUtil.language)){
            jsonColumn.put("adjustPersonLastName","");
        }
        jsonColumn.put("adjustDeptName", "");
        jsonColumn.put("adjustType","");
        jsonColumn.put("adjustDate", "");
        jsonColumn.put("swapShiftName", "");
        jsonColumn.put("swapPersonPin", "");
        jsonColumn.put("swapPersonName", "");
        if(!"zh_CN".equals(LocaleMessageSourceUtil.language)){
            jsonColumn.put("swapPersonLastName","");
        }
        jsonColumn.put("swapDeptName", "");
        jsonColumn.put("swapDate","");
        jsonColumn.put("remark","");
        // The column JSON string is nested as "jsonColumn" → {"jsonColumn": json} and passed with
        // an empty data list to attExcelExport.
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);
        attExcelUtil.attExcelExport(request, response, new ArrayList<>(), AttClassItem.class, jsonCloumnMap);
    }

    /**
     * 批量同意
     * @param ids uuid,多个以逗号分隔
     * @return
     */
    @Override
    @RequiresPermissions(value = {"att:class:approval"})
    @LogRequest(module = "att_module", object = "att_leftMenu_class", opType = "att_apply_pass", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg approval(String ids) {
        // The ids string, which the javadoc describes as comma-separated, goes to the service
        // unchanged. A success message is returned whenever the call does not throw.
        attClassService.approval(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 批量拒绝
     * @param ids uuid,多个以逗号分隔
     * @return
     */
    @Override
    @RequiresPermissions(value = {"att:class:approval"})
    @LogRequest(module = "att_module", object = "att_leftMenu_class", opType = "att_exception_refuse", requestParams = "pins", opContent = "att_person_pin")
    public ZKResultMsg refuse(String ids) {
        // Works like approval but calls the service's refuse, under the same "att:class:approval"
        // permission.
        attClassService.refuse(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }
}
