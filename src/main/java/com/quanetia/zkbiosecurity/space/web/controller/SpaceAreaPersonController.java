/*
 * Handles a person-area screen: a view, a paged grid, deletion by an id string, adding persons to
 * an area, export, an import template and Excel import. Every data operation hands its work to
 * SpaceAreaPersonService and wraps the result with I18nUtil so message codes are translated. The
 * template endpoint builds a column set and comment map for SpaceExportTemplateUtil. Import
 * reports its progress through ProgressCache in a fixed order: beginProcess, then setProcess
 * updates, then finishProcess in a finally block.
 */
package com.quanetia.zkbiosecurity.space.web.controller;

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
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.space.remote.SpaceAreaPersonRemote;
import com.quanetia.zkbiosecurity.space.service.SpaceAreaPersonService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAreaPersonItem;
import com.quanetia.zkbiosecurity.space.web.util.SpaceExportTemplateUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 区域人员Controller
 * 
 */
@Controller
public class SpaceAreaPersonController extends ExportController implements SpaceAreaPersonRemote {

    @Autowired
    private SpaceAreaPersonService spaceAreaPersonService;

    @Autowired
    private SpaceExportTemplateUtil spaceExportTemplateUtil;

    @Autowired
    private ProgressCache progressCache;

    /**
     * 区域人员首页
     * 
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("space:areaPerson")
    public ModelAndView index() {
        return new ModelAndView("space/areaPerson/spaceAreaPerson");
    }

    public DxGrid list(SpaceAreaPersonItem condition) {
        // The session id goes to the service for its auth-user filter. Unlike the transaction
        // grid, no limit count is passed.
        Pager pager = spaceAreaPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(),
            getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     * 
     * @param ids
     *            要删除的记录ID
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("space:areaPerson:del")
    public ZKResultMsg delete(String ids) {
        // The ids arrive as one raw string. Splitting it and checking each id are left to the
        // service.
        spaceAreaPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 导出
     * 
     * @param request
     * @param response
     */
    @Override
    @LogRequest(module = "space_module", object = "space_leftMenu_spaceAreaPerson", opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("space:areaPerson:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        SpaceAreaPersonItem spaceAreaPersonItem = new SpaceAreaPersonItem();
        setConditionValue(spaceAreaPersonItem);
        List<SpaceAreaPersonItem> itemList = spaceAreaPersonService.getExportItemData(request.getSession().getId(), spaceAreaPersonItem,
            getBeginIndex(), getEndIndex());

        excelExport(itemList, SpaceAreaPersonItem.class);
    }

    /**
     * 添加人员
     * 
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("space:areaPerson:add")
    @LogRequest(module = "space_module", object = "space_leftMenu_spaceAreaPerson", opType = "common_areaPerson_add", requestParams = "personPins", opContent = "pers_person_pin")
    public ZKResultMsg addPerson() {
        // Both values are read from request parameters, not method arguments. The personPins
        // parameter is also the one that @LogRequest records.
        String personPins = request.getParameter("personPins");
        String areaId = request.getParameter("areaId");

        ZKResultMsg res = spaceAreaPersonService.addPerson(personPins, areaId);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 导入模板生成
     * 
     * @param request
     * @param response
     */
    @Override
    @RequiresPermissions("space:areaPerson:exportTemplate")
    @LogRequest(module = "space_module", 
    object = "space_leftMenu_spaceAreaPerson", 
    opType = "common_export_infoTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // 获取选择导出的列名
        JSONObject jsonColumn = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        // 存储需要批注的表头name,相应的批注
        Map<String, String> commentMap = new HashMap<String, String>();

        // 第一次初始化默认展示数据
        if (jsonColumn == null) {
            // With no jsonColumn parameter, a LinkedHashMap keeps the default columns in the order
            // they are inserted here.
            jsonColumn = new JSONObject(new LinkedHashMap<String, Object>());
            jsonColumn.put("pin", I18nUtil.i18nCode("pers_person_pin"));
            jsonColumn.put("name", I18nUtil.i18nCode("pers_person_name"));
            // The lastName column is added only outside zh_CN. The default template therefore has
            // 6 columns in zh_CN and 7 in other languages.
            if (!"zh_CN".equals(LocaleMessageSourceUtil.language)) {
                jsonColumn.put("lastName", I18nUtil.i18nCode("pers_person_lastName"));
            }
            jsonColumn.put("deptCode", I18nUtil.i18nCode("pers_dept_deptNo"));
            jsonColumn.put("deptName", I18nUtil.i18nCode("pers_dept_deptName"));
            jsonColumn.put("authAreaNo", I18nUtil.i18nCode("base_area_code"));
            jsonColumn.put("authAreaName", I18nUtil.i18nCode("base_area_name"));

            // The serialized default column set travels to the template util in the same map as
            // the header comments, under the key "jsonColumn". This happens only when the caller
            // sent no columns.
            commentMap.put("jsonColumn", jsonColumn.toJSONString());
        }

        // The keys keep the caller's order because the JSON was parsed with Feature.OrderedField.
        for (String key : jsonColumn.keySet()) {
            switch (key) {
            // Only pin and authAreaNo get a "required" comment. For example, columns pin, name and
            // deptCode produce a comment only on pin.
            case "pin":
            case "authAreaNo":
                commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                break;
            }
        }

        spaceExportTemplateUtil.templateExport(request, response, commentMap);
    }

    /**
     * 导入
     * 
     * @param upload
     *            导入文件
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("space:areaPerson:import")
    @LogRequest(module = "space_module", 
    object = "space_leftMenu_spaceAreaPerson", 
    opType = "common_areaPerson_importAreaPerson")
    public ZKResultMsg importExcel(MultipartFile upload) {
        // Progress is reported as 5 once the upload is received and 15 once parsing finishes. On
        // any exception it jumps to 99.
        int progress = 5;
        try {
            // 创建进度
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");

            // 上传完成
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

            // 解析excel
            List<SpaceAreaPersonItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), SpaceAreaPersonItem.class);

            // The value goes from 5 to 15 after ExcelUtil has turned the stream into items.
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));

            // The service does the actual import. The finally block still runs after this return,
            // so the progress is closed on success too.
            return I18nUtil.i18nMsg(spaceAreaPersonService.importAreaPerson(itemList));
        } catch (Exception e) {
            progress = 99;
            // A generic data-error line is written first, then a second line with the specific
            // cause.
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"
                    + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // For a ZKBusinessException, the message is treated as an i18n key and filled with the
            // exception's objects. Any other exception shows its raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>"
                        + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import Person Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // This runs on success and on failure, so a caller polling ProgressCache always sees
            // the process finish.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }
}
