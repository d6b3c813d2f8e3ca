/*
 * Manages which people are assigned to which attendance areas. It covers an area picker limited to
 * the current user's areas, a paged membership grid, adding and deleting people, syncing people to
 * devices, scheduling SMS messages, export, and Excel upload for both adding and batch-deleting
 * memberships. Most handlers pass request parameters to the area-person service and localize its
 * reply. The two upload handlers follow the same progress-cache sequence: begin, set progress to
 * 5, parse, set progress to 15, then call the service. They differ only in which service method
 * receives the parsed rows.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.att.remote.AttAreaPersonRemote;
import com.quanetia.zkbiosecurity.att.service.AttAreaPersonService;
import com.quanetia.zkbiosecurity.att.util.AttExcelUtil;
import com.quanetia.zkbiosecurity.att.util.AttImportWithRowNumUtil;
import com.quanetia.zkbiosecurity.att.vo.AttAreaPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttAuthAreaItem;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttAreaPersonController extends ExportController implements AttAreaPersonRemote {

    @Autowired
    private AttAreaPersonService attAreaPersonService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AttExcelUtil attExcelUtil;

    @Override
    public DxGrid authAreaList(AttAuthAreaItem authAreaItem) {
        SecuritySubject authUser = getCurrentSubject();
        // Superusers keep whatever filter the item already has. Other users get an area filter
        // only when they hold at least one area id, so a user without areas gets no filter set
        // here.
        if (!authUser.getIsSuperuser()) {
            if (authUser.getAreaIds() != null && authUser.getAreaIds().size() > 0) {
                // The collection's toString form is turned into a comma list by stripping brackets
                // and spaces. For example, [a1, b2] becomes a1,b2.
                authAreaItem.setAuthAreaIdIn(authUser.getAreaIds().toString().
                        replaceAll("[\\[\\]]", "").replaceAll(" ", ""));
            }
        }
        Pager pager = attAreaPersonService.authAreaList(authAreaItem, getPageNo(), getPageSize());
        return GridUtil.convert(pager, authAreaItem.getClass());
    }

    @Override
    @RequiresPermissions("att:areaPerson")
    public ModelAndView index() {
        return new ModelAndView("att/areaPerson/attAreaPerson");
    }

    @Override
    @RequiresPermissions("att:areaPerson:refresh")
    public DxGrid list(AttAreaPersonItem condition) {
        // Rows are limited through the session id to what the current user may see. Columns are
        // mapped from the condition's runtime class.
        Pager pager = attAreaPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, this.getPageNo(),
                this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("att:areaPerson:del")
    @LogRequest(module = "att_module", object = "att_op_forZoneAddPers", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
        this.attAreaPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("att:areaPerson:setUserSms")
    public ModelAndView setUserSms(String ids) {
        // The ids are handed back to the SMS dialog for the later addSms call, and editPage marks
        // the dialog as an edit form.
        request.setAttribute("ids", ids);
        request.setAttribute("editPage", "true");
        return new ModelAndView("att/areaPerson/setUserSms");
    }


    @Override
    public ZKResultMsg addSms(String ids) {
        // Start time, message and min arrive as raw request strings and are passed to the service
        // unchanged.
        String startTime = request.getParameter("startTime");
        String msg = request.getParameter("msg");
        String min = request.getParameter("min");
        ZKResultMsg zKResultMsg = attAreaPersonService.addSms(ids, startTime, msg, min);
        return I18nUtil.i18nMsg(zKResultMsg);
    }

    @Override
    @RequiresPermissions("att:areaPerson:syncPerToDev")
    public ZKResultMsg syncPerToDev(String areaId, String ids) {
        ZKResultMsg res = attAreaPersonService.syncPerToDev(areaId, ids);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("att:areaPerson:addPerson")
    @LogRequest(module = "att_module", object = "att_op_forZoneAddPers", opType = "common_op_new", requestParams = "personIds", opContent = "att_areaPerson_personId")
    public ZKResultMsg addPerson() {
        String personIds = request.getParameter("personIds");
        String areaId = request.getParameter("areaId");
        // Person ids and the area id come from request parameters, and the third argument is fixed
        // to "-1" for every add made through this endpoint.
        ZKResultMsg res = attAreaPersonService.addPerson(personIds, areaId, "-1");
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("att:areaPerson:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AttAreaPersonItem attAreaPersonItem = new AttAreaPersonItem();
        this.setConditionValue(attAreaPersonItem);
        // The export condition is filled from request parameters. The session id restricts rows by
        // the current user's authority within the begin and end index range.
        List<AttAreaPersonItem> itemList = this.attAreaPersonService.loadListByAuthFilter(attAreaPersonItem,getBeginIndex(),getEndIndex(), request.getSession().getId());
        this.excelExport(itemList, AttAreaPersonItem.class);
    }

    /**
     * 导出Excel模板
     */
    public void importTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Columns keep insertion order in the ordered JSONObject. lastName appears only when the
        // interface language is not zh_CN, giving seven columns instead of six.
        JSONObject jsonColumn = new JSONObject(true);
        jsonColumn.put("pin", "");
        jsonColumn.put("name", "");
        if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
            jsonColumn.put("lastName", "");
        }
        jsonColumn.put("deptCode", "");
        jsonColumn.put("deptName", "");
        jsonColumn.put("authAreaNo", "");
        jsonColumn.put("authAreaName", "");

        // The layout is nested under the key jsonColumn at two levels. An empty list is exported,
        // so the template holds headers only.
        Map<String, Map<String, String>> jsonCloumnMap = new HashMap<>();
        Map<String, String> jsonMap = new HashMap<>();
        jsonMap.put("jsonColumn", jsonColumn.toJSONString());
        jsonCloumnMap.put("jsonColumn", jsonMap);
        attExcelUtil.attExcelExport(request, response, new ArrayList<>(), AttAreaPersonItem.class, jsonCloumnMap);
    }

    /**
     * Uploads a filled template to add area memberships. Progress reads 5 after upload, 15 after
     * parsing, and 99 on any failure. A business exception shows its localized code and arguments;
     * any other exception shows its raw message.
     */
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<AttAreaPersonItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttAreaPersonItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // Parsed rows go to importAreaPerson, and its reply is localized before returning.
            return I18nUtil.i18nMsg(this.attAreaPersonService.importAreaPerson(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and failure alike, so every import ends its progress session.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    /**
     * Uses the same upload, parsing and progress sequence as importExcel. Rows are parsed as
     * AttAreaPersonItem, so the delete file uses the template's column layout.
     */
    public ZKResultMsg importBatchDel(MultipartFile upload) throws IOException {
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<AttAreaPersonItem> itemList = AttImportWithRowNumUtil.excelImport(upload.getInputStream(), AttAreaPersonItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // The only difference from the add import: the rows go to importBatchDel.
            return I18nUtil.i18nMsg(this.attAreaPersonService.importBatchDel(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // As with the add import, this runs whether the batch delete succeeded or failed and
            // closes the progress session.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

}
