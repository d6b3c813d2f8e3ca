/*
 * Manages integration return codes: list and edit views, paged grid, save, delete, Excel export of
 * stored rows, an import template, Excel import, and a check whether a code already exists for a
 * source. Data work goes to IntgReturnCodeService and the template file is produced by
 * IntgExportTemplateUtil. Import reports its steps to ProgressCache: a process is begun, updated
 * with a percentage and HTML lines, and finished whether the import succeeds or fails.
 */
package com.quanetia.zkbiosecurity.intg.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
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
import com.quanetia.zkbiosecurity.intg.remote.IntgReturnCodeRemote;
import com.quanetia.zkbiosecurity.intg.service.IntgReturnCodeService;
import com.quanetia.zkbiosecurity.intg.util.IntgExportTemplateUtil;
import com.quanetia.zkbiosecurity.intg.vo.IntgReturnCodeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 平台集成-返回码
 */
@Controller
public class IntgReturnCodeController extends ExportController implements IntgReturnCodeRemote {

    private static final Logger log = LoggerFactory.getLogger(IntgReturnCodeController.class);

    @Autowired
    private IntgReturnCodeService intgReturnCodeService;

    @Autowired
    private IntgExportTemplateUtil intgExportTemplateUtil;

    /**
     * Shared progress channel; importExcel calls beginProcess before any setProcess and always
     * reaches finishProcess.
     */
    @Autowired
    private ProgressCache progressCache;

    @RequiresPermissions("intg:returnCode")
    @Override
    public ModelAndView index() {
        return new ModelAndView("intg/returnCode/intgReturnCode");
    }

    @RequiresPermissions({"intg:returnCode:edit", "intg:returnCode:add"})
    @Override
    public ModelAndView edit(@RequestParam(value="id",required = false) String id) {
        // A blank id opens an empty form for a new return code.
        if(StringUtils.isNotBlank(id)) {
            IntgReturnCodeItem item = intgReturnCodeService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("intg/returnCode/editIntgReturnCode");
    }

    @RequiresPermissions({"intg:returnCode:edit", "intg:returnCode:add"})
    @Override
    public ZKResultMsg save(IntgReturnCodeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        intgReturnCodeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("intg:returnCode:refresh")
    @Override
    public DxGrid list(IntgReturnCodeItem condition) {
        long limit = this.getLimitCount();
        // The inherited limit count is passed with the page number and size, and getPageList()
        // goes to the grid conversion.
        Pager pager = intgReturnCodeService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @RequiresPermissions("intg:returnCode:del")
    @Override
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        intgReturnCodeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("intg:returnCode:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        IntgReturnCodeItem intgReturnCodeItem = new IntgReturnCodeItem();
        // A new condition item filled from request parameters drives the export, and the inherited
        // begin and end indexes select which rows are written.
        setConditionValue(intgReturnCodeItem);
        int beginIndex = this.getBeginIndex();
        int endIndex = this.getEndIndex();
        List<IntgReturnCodeItem> itemList = intgReturnCodeService.getItemData(IntgReturnCodeItem.class, intgReturnCodeItem, beginIndex, endIndex);
        excelExport(itemList, IntgReturnCodeItem.class);
    }

    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Feature.OrderedField keeps the key order from jsonColumn, so the keys are visited in the
        // order the request sent them.
        JSONObject jsonObject = JSONObject.parseObject(request
                .getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();
        for (String key : jsonObject.keySet()) {
            // Only code, codeLevel and source get a cell note: code and source are marked required
            // and codeLevel gets its own hint; for a jsonColumn with keys code and remark,
            // commentMap ends as just code mapped to the required text.
            switch (key) {
                case "code":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "codeLevel":
                    commentMap.put(key, I18nUtil.i18nCode("intg_returnCode_tip1"));
                    break;
                case "source":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                default:
                    break;
            }
        }
        // Columns with no entry in commentMap get no note; which columns appear is left to
        // templateExport.
        intgExportTemplateUtil.templateExport(request, response, commentMap);
    }

    @RequiresPermissions("intg:returnCode:import")
    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress reads 5 after upload, 15 after parsing and jumps to 99 on error; the service
        // import has no step of its own.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            // The uploaded sheet is fully parsed into items before any saving, so a parse failure
            // reaches the catch block with nothing imported.
            List<IntgReturnCodeItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), IntgReturnCodeItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            return I18nUtil.i18nMsg(intgReturnCodeService.importExcel(itemList));
        } catch (Exception e) {
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // Two red lines are posted: a generic data-error notice, then the detail, which for a
            // ZKBusinessException is its message used as an i18n key with its objects as
            // arguments, and otherwise the raw exception message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects)
                        + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import PersPosition Info Exception", e);
            // The failure is returned as a fail message rather than thrown, so the caller receives
            // a normal response.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and failure alike, so a process begun here is never left open.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    public ZKResultMsg isCodeAndSourceExist(@RequestParam("code") String code, @RequestParam("source") String source) {
        // Wraps the service's answer for the code and source pair as the data of the result
        // message.
        return I18nUtil.i18nMsg(new ZKResultMsg(intgReturnCodeService.isCodeAndSourceExist(code, source)));
    }
}
