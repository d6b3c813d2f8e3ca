/*
 * Serves the person user-type pages: paged grid, edit form, save and delete, uniqueness checks on
 * code and name, Excel export, an import template and Excel import. Import reports its steps
 * through the shared ProgressCache, opening a process, posting percentage steps and always closing
 * it in a finally block, so a client polling that cache sees progress and any error text. Two
 * read-only views of all user types are built: a tree keyed by id and a select list keyed by name.
 * Filters, paging and export ranges come from state inherited from ExportController.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.pers.remote.PersUserTypeRemote;
import com.quanetia.zkbiosecurity.pers.service.PersUserTypeService;
import com.quanetia.zkbiosecurity.pers.util.PersExportTemplateUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersUserTypeItem;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 人员类别操作
 */
@Controller
public class PersUserTypeController extends ExportController implements PersUserTypeRemote {

    @Autowired
    private PersUserTypeService persUserTypeService;

    @Autowired
    private PersExportTemplateUtil persExportTemplateUtil;

    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions("pers:userType")
    public ModelAndView index() {
        return new ModelAndView("pers/userType/persUserType");
    }

    @Override
    @RequiresPermissions("pers:userType:refresh")
    public DxGrid list(PersUserTypeItem condition) {
        Pager pager = persUserTypeService.getItemsByPage(condition, super.getPageNo(), super.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or absent id leaves "item" unset, so the view opens as a new-entry form;
        // otherwise the existing type is preloaded.
        if (StringUtils.isNotBlank(id)) {
            PersUserTypeItem item = persUserTypeService.getItemById(id);
            super.request.setAttribute("item", item);
        }
        return new ModelAndView("pers/userType/editPersUserType");
    }

    @Override
    @RequiresPermissions({"pers:userType:edit", "pers:userType:add"})
    public ZKResultMsg save(PersUserTypeItem item) {
        ZKResultMsg res = new ZKResultMsg();
        persUserTypeService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("pers:userType:del")
    public ZKResultMsg del(String ids) {
        // The ids string goes to the service as sent; its format is decided there.
        persUserTypeService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public String isExist(String userTypeCode) {
        // "true" means no user type has this code, so it can be used; "false" means it is taken.
        return String.valueOf(persUserTypeService.getItemByUserTypeCode(userTypeCode) == null);
    }

    @Override
    public void export(HttpServletRequest req, HttpServletResponse resp) {
        PersUserTypeItem persUserTypeItem = new PersUserTypeItem();
        // Filter values from the request are copied into the empty item before rows between the
        // inherited begin and end indexes are fetched.
        super.setConditionValue(persUserTypeItem);
        List<PersUserTypeItem> list = persUserTypeService.getPersUserTypeItemData(PersUserTypeItem.class, persUserTypeItem, getBeginIndex(), getEndIndex());
        super.excelExport(list, PersUserTypeItem.class);
    }

    @Override
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // 仅用来获取前台传回的用来判断哪些字段为必须导入的属性字符串
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();

        // 用来循环比对判断前台的属性字段
        for (String key : jsonObject.keySet()) {
            // Only userTypeName and userTypeCode get the localized "required" note; any other
            // column is left out of the map and gets no note.
            switch (key) {
                case "userTypeName":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;

                case "userTypeCode":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;

                default:
                    break;
            }
        }
        // The template is written with the required notes attached to the matching columns.
        persExportTemplateUtil.templateExport(request, response, commentMap);

    }

    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress starts at 5 and becomes 15 once the file is parsed; any failure jumps it to 99.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));

            // The whole upload is parsed into items before the service sees any of them, so a
            // parse error reaches the catch block at progress 5.
            List<PersUserTypeItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), PersUserTypeItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            // On success the service's own result message is localized and returned, with progress
            // last set to 15 before the finally block closes the process.
            return I18nUtil.i18nMsg(persUserTypeService.importExcel(itemList));
        } catch (Exception e) {
            // 任何校验之外的异常，返回数据错误
            progress = 99;
            // A generic data-error line is posted first, then a second line at the same 99 with
            // the specific cause.
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            // For a business exception the message is treated as an i18n key formatted with the
            // exception's objects; other exceptions show their raw message.
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress,
                        "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import PersPosition Info Exception", e);
            // The exception is logged and swallowed, so the caller gets a fail message instead of
            // an error response.
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on both the success return and the failure path, so the process is always
            // closed.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    public TreeItem tree() {
        // The condition item has no fields set, so every user type the service returns becomes a
        // node.
        List<PersUserTypeItem> demoUserTYpeItems = persUserTypeService.getByCondition(new PersUserTypeItem());
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        for (PersUserTypeItem userType : demoUserTYpeItems) {
            // Each node gets only id and text and no parent, so what TreeBuilder builds from these
            // depends on that absence.
            item = new TreeItem();
            item.setId(userType.getId());
            item.setText(userType.getUserTypeName());
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        // The built list is wrapped under a root node with id "0".
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg userTypeTree() {
        List<PersUserTypeItem> userTypeItems = persUserTypeService.getByCondition(new PersUserTypeItem());

        List<SelectItem> selectItems = new ArrayList<>();
        for (PersUserTypeItem userTypeItem : userTypeItems) {
            SelectItem selectItem = new SelectItem();
            // Both value and text are the type name, not the id, so a selection submits the name.
            selectItem.setValue(userTypeItem.getUserTypeName());
            selectItem.setText(userTypeItem.getUserTypeName());
            selectItems.add(selectItem);
        }

        return new ZKResultMsg(selectItems);
    }

    @Override
    public String isNameExist(String userTypeName) {
        // "true" when no user type has this name, so it is free; "false" when it is already used.
        return String.valueOf(persUserTypeService.getItemByUserTypeName(userTypeName) == null);
    }
}
