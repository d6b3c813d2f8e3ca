/*
 * Serves department management: pages, a paged grid, a full tree and a lazily loaded tree, and
 * selection grids. It also handles name and code checks, Excel import with progress reporting, and
 * export of data and templates. Queries that list departments pass the http session id so
 * AuthDepartmentService can limit them to those the user may see. The tree handlers share
 * toTreeItems, which turns department items into TreeItem nodes hung under their parent ids, and
 * TreeBuilder then nests them.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.auth.remote.AuthDepartmentRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.util.AuthExportTemplateUtil;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentSelectDeptItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentSelectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ExcelUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 部门管理：部门树，部门列表及其编辑、删除、导入、导出
 */
@Controller
public class AuthDepartmentController extends ExportController implements AuthDepartmentRemote {

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Autowired
    private AuthExportTemplateUtil authExportTemplateUtil;

    @Autowired
    private ProgressCache progressCache;

    @Override
    @RequiresPermissions("auth:department")
    public ModelAndView index() {
        return new ModelAndView("auth/department/authDepartment");
    }

    @Override
    @RequiresPermissions({"auth:department:add", "auth:department:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", authDepartmentService.getItemById(id));
        }
        return new ModelAndView("auth/department/editAuthDepartment");
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_dept_entity", opType = "common_op_edit", requestParams = "name", opContent = "auth_dept_deptName")
    @RequiresPermissions({"auth:department:add", "auth:department:edit"})
    public ZKResultMsg save(AuthDepartmentItem item) {
        authDepartmentService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("auth:department:refresh")
    public DxGrid list(AuthDepartmentItem item) {
        // The grid is limited by the session's department rights, then converted to the grid form
        // of the condition's class.
        Pager pager = authDepartmentService.loadPagerByAuthDeptFilter(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    @LogRequest(module = "system_module", object = "auth_dept_entity", opType = "common_op_del", requestParams = "ids", opContent = "auth_dept_deptName")
    @RequiresPermissions("auth:department:del")
    public ZKResultMsg del(String ids) {
        authDepartmentService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public TreeItem tree(Boolean showPersonCount) {
        // Builds the whole visible tree in one call, rooted at "0", whereas dynaTree loads one
        // level per call.
        List<TreeItem> items = toTreeItems(authDepartmentService.getAuthDeptFilter(request.getSession().getId(), new AuthDepartmentItem()), showPersonCount);
        return new TreeItem("0", TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items));
    }

    /**
     * The top departments with the ones right below them, or the departments below the given one.
     */
    @Override
    public Tree dynaTree(String id, Boolean showPersonCount) {
        // Blank or "0" asks for the top level; any other id asks for that department's children.
        boolean top = StringUtils.isBlank(id) || "0".equals(id);
        AuthDepartmentItem condition = new AuthDepartmentItem();
        if (!top) {
            // Only the child query filters by parent; the top query takes every department the
            // user may see and trims it below.
            condition.setParentId(id);
        }
        List<AuthDepartmentItem> departments = authDepartmentService.getAuthDeptFilter(request.getSession().getId(), condition);
        Set<String> ids = departments.stream().map(AuthDepartmentItem::getId).collect(Collectors.toSet());
        // Top departments are those whose parent is not among the returned ones, a null parent
        // included; this set stays empty for a child query. Example: A (parent null), B (parent
        // A), C (parent B) give topIds {A}.
        Set<String> topIds = departments.stream().filter(dept -> top && !ids.contains(dept.getParentId()))
            .map(AuthDepartmentItem::getId).collect(Collectors.toSet());
        if (top) {
            // Keeps the top departments and their direct children only: in the example A and B
            // stay, and C is dropped until B is asked for.
            departments = departments.stream().filter(dept -> topIds.contains(dept.getId()) || topIds.contains(dept.getParentId()))
                .collect(Collectors.toList());
        }
        // Parent ids of what is left, used to tell which top departments have a child in this
        // result.
        Set<String> parentIds = departments.stream().map(AuthDepartmentItem::getParentId).collect(Collectors.toSet());
        List<TreeItem> items = toTreeItems(departments, showPersonCount);
        for (TreeItem item : items) {
            // Every node is marked as having children whether or not it has any; only top nodes
            // are corrected below.
            item.setChild("1");
            if (topIds.contains(item.getId())) {
                // A top node with a child in this result is opened and keeps its child mark; one
                // without gets null for both. In the example A is open with B below it, and B
                // keeps child "1".
                item.setOpen(parentIds.contains(item.getId()) ? "1" : null);
                item.setChild(parentIds.contains(item.getId()) ? "1" : null);
            }
        }
        Tree tree = new Tree(TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items));
        // The returned tree is rooted at "0" for the top level and at the asked id for a child
        // level.
        tree.setId(top ? "0" : id);
        return tree;
    }

    @Override
    public DxGrid listSelect(AuthDepartmentSelectItem item) {
        Pager pager = authDepartmentService.loadDeptSelectByAuthDeptFilter(request.getSession().getId(), item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public DxGrid listSelectDept(AuthDepartmentSelectDeptItem item) {
        String sessionId = request.getSession().getId();
        // A blank inId becomes every department id the user may see; a given inId is passed with
        // the session id to getDeptIdsByAuthAndIds and replaced by its result.
        item.setInId(StringUtils.isBlank(item.getInId()) ? StrUtil.collectionToStr(authDepartmentService.findIdsBySubject(sessionId))
            : authDepartmentService.getDeptIdsByAuthAndIds(sessionId, item.getInId()));
        // When no id remains the service is not called, and an empty pager with the asked page
        // number and size is returned.
        Pager pager = StringUtils.isBlank(item.getInId()) ? new Pager(getPageNo(), getPageSize())
            : authDepartmentService.getItemsByPage(item, getPageNo(), getPageSize());
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public String validCode(String code) {
        return authDepartmentService.getItemByCode(code) == null ? "true" : "false";
    }

    @Override
    public String validName(String id, String parentId, String name) {
        // The service's answer is inverted here: a name that exists gives "false", a free one
        // "true".
        return authDepartmentService.isDepartmentNameExist(id, name, parentId) ? "false" : "true";
    }

    @Override
    @RequiresPermissions("auth:department:import")
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress is 5 once the upload is read, 15 once the rows are parsed, and 99 on any
        // failure; steps after parsing are left to the service's import.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<AuthDepartmentItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), AuthDepartmentItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            return I18nUtil.i18nMsg(authDepartmentService.importData(itemList));
        } catch (Exception e) {
            progress = 99;
            // A business exception carries an i18n key and its arguments, so it is translated; any
            // other exception shows its raw message, in red in the progress output.
            String msg = e instanceof ZKBusinessException ? I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) : e.getMessage();
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + msg + "</font><br/>"));
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and failure alike, so the progress display is closed even when the
            // catch returns.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    public ZKResultMsg getParentsIds(String id) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        resultMsg.setData(authDepartmentService.getParentsIds(id));
        return resultMsg;
    }

    @Override
    @RequiresPermissions("auth:department:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        AuthDepartmentItem item = new AuthDepartmentItem();
        setConditionValue(item);
        String deptIds = StrUtil.collectionToStr(authDepartmentService.findIdsBySubject(request.getSession().getId()));
        // With no departments for the user, "-1" is set in place of a blank id list, so the id
        // condition is still set.
        item.setInId(StringUtils.defaultIfBlank(deptIds, "-1"));
        int beginIndex = getBeginIndex();
        // The first number is end minus begin plus one, counting both ends: begin 0 and end 99
        // give 100, with begin 0 passed after it.
        List<AuthDepartmentItem> list = (List<AuthDepartmentItem>) authDepartmentService.getItemData(AuthDepartmentItem.class, item,
            getEndIndex() - beginIndex + 1, beginIndex);
        excelExport(list, AuthDepartmentItem.class);
    }

    @Override
    @RequiresPermissions("auth:department:exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // The columns come as JSON; OrderedField keeps their keys in the order sent, so the
        // template's columns follow the page.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<>();
        for (String key : jsonObject.keySet()) {
            // Only the code and name columns get the translated "required" note; other columns get
            // none.
            if ("code".equals(key) || "name".equals(key)) {
                commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
            }
        }
        authExportTemplateUtil.templateExport(request, response, commentMap);
    }

    /**
     * @return data true when parentId is the department itself or one below it
     */
    @Override
    public ZKResultMsg isItself(String id, String parentId) {
        // Both ids must be present, else the answer is false without a service call; otherwise
        // isChild is asked with id as a one-element list.
        boolean itself = StringUtils.isNotBlank(id) && StringUtils.isNotBlank(parentId)
            && authDepartmentService.isChild(Collections.singletonList(id), parentId);
        return I18nUtil.i18nMsg(new ZKResultMsg(itself));
    }

    @Override
    public ZKResultMsg isDepartmentNameExist(String id, String parentId, String name) {
        return I18nUtil.i18nMsg(new ZKResultMsg(authDepartmentService.isDepartmentNameExist(id, name, parentId)));
    }

    /**
     * The departments as tree nodes under their parents ("0" for the top ones), with their numbers
     * of persons when asked.
     */
    private List<TreeItem> toTreeItems(List<AuthDepartmentItem> departments, Boolean showPersonCount) {
        // Person counts are loaded once for all departments, and only when showPersonCount is
        // true; null or false skips that query.
        Map<String, Integer> personCountMap = Boolean.TRUE.equals(showPersonCount) ? authDepartmentService.getAllDeptPersonCount() : null;
        List<TreeItem> items = new ArrayList<>();
        for (AuthDepartmentItem department : departments) {
            TreeItem item = new TreeItem(department.getId(), department.getName());
            if (personCountMap != null) {
                // A department missing from the count map shows 0: "Sales" with no entry becomes
                // "Sales(0)", with 3 it becomes "Sales(3)".
                item.setText(item.getText() + "(" + MapUtils.getInteger(personCountMap, item.getId(), 0) + ")");
            }
            // A department with a null parent is placed under "0", the root id the tree handlers
            // use.
            item.setParent(new TreeItem(department.getParentId() != null ? department.getParentId() : "0"));
            items.add(item);
        }
        return items;
    }
}
