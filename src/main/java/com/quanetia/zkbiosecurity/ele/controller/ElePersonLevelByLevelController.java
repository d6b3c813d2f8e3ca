/*
 * Serves the level-centred view of ele person access: a grid of levels and their people, adding
 * and removing people for one level, a person count, and Excel export, import and template
 * download. Each handler takes request values, passes them with the current session id where
 * filtering applies to the injected services, and returns a grid, a view or an i18n result
 * message. The add-person and import handlers report progress through the shared ProgressCache:
 * beginProcess opens a run, setProcess updates it and finishProcess closes it. Export work goes
 * through the inherited excelExport and the export template helper.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ele.remote.ElePersonLevelByLevelRemote;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelByLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.util.EleExportTemplateUtil;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonForLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Extends ExportController, which supplies excelExport and the begin and end index getters used by
 * the export handler.
 */
@Controller
public class ElePersonLevelByLevelController extends ExportController implements ElePersonLevelByLevelRemote {

    private Logger logger = LoggerFactory.getLogger(ElePersonLevelByLevelController.class);

    @Autowired
    private ElePersonLevelByLevelService elePersonLevelByLevelService;
    @Autowired
    private ElePersonService elePersonService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private EleLevelService eleLevelService;
    @Autowired
    private EleExportTemplateUtil eleExportTemplateUtil;

    @RequiresPermissions("ele:personLevelByLevel")
    public ModelAndView index() {
        return new ModelAndView("ele/personLevelByLevel/elePersonLevelByLevel");
    }

    @RequiresPermissions("ele:personLevelByLevel:refresh")
    public DxGrid list(ElePersonLevelByLevelItem condition) {
        // The session id goes to the service's auth-filtered pager; page number and size come from
        // inherited request paging.
        Pager pager = elePersonLevelByLevelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ele:personLevelByLevel:addPerson")
    @LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_addPerson", requestParams = {"levelName", "personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg addPerson(String levelId, String personIds, String deptIds) {
        // Read straight from the request rather than taken as a parameter; it is passed with every
        // setProcess call in the loop below.
        String clientId = request.getParameter("clientId");
        // Progress is opened before any checks, so a finishProcess below always runs, even when
        // nothing is processed.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

        // When departments are given they override personIds entirely: the ids resolved from
        // deptIds replace whatever person list was sent.
        if (StringUtils.isNotBlank(deptIds)) {
            personIds = elePersonService.getPersonIdsByDeptIds(deptIds);
        }
        // With no people or no level nothing is written, and the method still closes progress and
        // reports success.
        if (StringUtils.isNotBlank(personIds) && StringUtils.isNotBlank(levelId)) {
            try {
                // splitPersonIds is called with 200 and returns a list of id strings; each entry
                // is handled as one batch below.
                List<String> personArrayIds = elePersonService.splitPersonIds(personIds, 200);
                // Single-element arrays act as mutable counters because the lambda can only
                // capture effectively final locals.
                int[] currentCount = {0};
                int[] totalCount = {personArrayIds.size()};
                personArrayIds.forEach(personArrayId -> {
                    // For each batch the level time records are added before the level is pushed
                    // to devices; a throw from either stops the remaining batches.
                    eleLevelService.addPersonLevelTimes(levelId, personArrayId);
                    eleLevelService.setPersonLevelToDev(levelId, personArrayId);
                    currentCount[0]++;
                    // Percent is completed batches over total, truncated by the int cast: with 3
                    // batches it reads 33, 66, then 100. An empty list runs no iterations, so the
                    // division never sees a zero total.
                    progressCache.setProcess(new ProcessBean(0, (int) (currentCount[0] * 100.0 / totalCount[0])), clientId);
                });
            } catch (Exception e) {
                // Failures are logged; the batches already written stay, and the caller gets a
                // failure message.
                logger.error("addPerson with level error", e);
                progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
                return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
            }
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>");
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @RequiresPermissions("ele:personLevelByLevel:delPerson")
    @LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByLevel", opType = "pers_common_delPerson", requestParams = {"levelName", "personPins"}, opContent = "pers_person_pin")
    public ZKResultMsg delPerson(String levelId, String personIds) {
        // The service builds both the deletion and its result message; the controller only
        // localizes it.
        ZKResultMsg zkResultMsg = elePersonLevelByLevelService.delPerson(levelId, personIds);
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    public ZKResultMsg convertEleLevelPersonCount(String value) {
        // The session id and the raw value string are passed straight to the service, which builds
        // the count message.
        return elePersonLevelByLevelService.getPersonCount(request.getSession().getId(), value);
    }

    @RequiresPermissions("ele:personLevelByLevel:refresh")
    public DxGrid getLevelPerson(ElePersonForLevelItem condition) {
        // Same pattern as list, but pages people through ElePersonService with an
        // ElePersonForLevelItem condition.
        Pager pager = elePersonService.getPersonItemList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByLevel", opType = "ele_level_exportLevelPerson", opContent = "ele_level_exportLevelPerson")
    @RequiresPermissions("ele:personLevelByLevel:export")
    public void exportLevelPerson(HttpServletRequest request, HttpServletResponse response) {
        // 若为录入验证密码,则验证
        if (this.isNeedValid("pwd")) {
            // Only ZKBusinessException leaves this block, so a wrong password aborts the export;
            // any other exception from the check is logged and the export goes on.
            try {
                String loginPwd = this.request.getParameter("loginPwd");
                boolean ret = eleLevelService.verifyLoginPwd(request.getSession().getId(), loginPwd);
                if (!ret) {
                    throw new ZKBusinessException("auth_user_pwdIncorrect");
                }
            } catch (ZKBusinessException e) {
                throw e;
            } catch (Exception e) {
                log.error("", e);
            }
        }
        // levelIds is the raw request value used as the levelIdsIn filter; the row window comes
        // from the inherited getBeginIndex and getEndIndex.
        String levelIds = request.getParameter("levelIds");
        ElePersonLevelByLevelExportItem eleLevelPersonItem = new ElePersonLevelByLevelExportItem();
        eleLevelPersonItem.setLevelIdsIn(levelIds);
        List<ElePersonLevelByLevelExportItem> eleLevelPersonItemList = elePersonService.getExportLevelPersonItemListByAuthFilter(eleLevelPersonItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        // excelExport writes the rows to the response, using the export item class to describe the
        // columns.
        excelExport(eleLevelPersonItemList, ElePersonLevelByLevelExportItem.class);
    }

    @LogRequest(module = "ele_module", object = "common_leftMenu_levelSetByLevel", opType = "ele_level_importLevelPerson", opContent = "ele_level_importLevelPerson")
    @RequiresPermissions("ele:personLevelByLevel:import")
    public ZKResultMsg importLevelPerson(MultipartFile upload) throws IOException {
        // Progress steps are fixed: 5 after upload, 15 after parsing, 99 on any failure.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<ElePersonLevelByLevelExportItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), ElePersonLevelByLevelExportItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // The service decides the outcome for the parsed rows; the finally block still closes
            // progress after this return.
            return I18nUtil.i18nMsg(eleLevelService.importElePersonData(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // A business exception's message is used as an i18n key with its arguments and
            // translated; other exceptions show their raw message. Both follow the generic
            // data-error line.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and failure alike, so each run opened above is closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @RequiresPermissions("ele:personLevelByLevel:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // OrderedField keeps the client's column order when parsing; if parsing yields null, the
        // defaults below are used.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();
        if (jsonObject == null) {
            // A LinkedHashMap keeps the six default columns in insertion order.
            jsonObject = new JSONObject(new LinkedHashMap<>());
            // 默认的导出内容
            jsonObject.put("levelName", I18nUtil.i18nCode("common_level_name"));
            jsonObject.put("persPin", I18nUtil.i18nCode("pers_person_pin"));
            jsonObject.put("name", I18nUtil.i18nCode("pers_person_name"));
            jsonObject.put("lastName", I18nUtil.i18nCode("pers_person_lastName"));
            jsonObject.put("startTime", I18nUtil.i18nCode("common_startTime"));
            jsonObject.put("endTime", I18nUtil.i18nCode("common_endTime"));
            // The column JSON is stored in the comment map only in the default case; a
            // client-supplied layout is not copied into it.
            commentMap.put("jsonColumn", jsonObject.toJSONString());
        }
        // levelName and persPin get the required note, startTime and endTime the date-format hint,
        // and any other key gets none; the default columns give comments for four of the six.
        for (String key : jsonObject.keySet()) {
            switch (key) {
                case "levelName":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "persPin":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "startTime":
                    commentMap.put(key, I18nUtil.i18nCode("common_export_personDateFormat"));
                    break;
                case "endTime":
                    commentMap.put(key, I18nUtil.i18nCode("common_export_personDateFormat"));
                    break;
            }
        }
        // The helper receives the request, the response and the comment map built above.
        eleExportTemplateUtil.templateExport(request, response, commentMap);
    }
}
