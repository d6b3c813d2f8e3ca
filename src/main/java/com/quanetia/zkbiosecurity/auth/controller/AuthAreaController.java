/*
 * Serves the area-management screens. It renders the main page and the add/edit dialog, and it
 * saves, lists, deletes and validates areas through AuthAreaService. It also builds the area trees
 * the client expects, passing the current session id to the service for list, tree and export
 * queries. For a root request, dynaTree loads the top areas plus one level below them; for any
 * other id it loads that area's children. Excel import reports its steps through the shared
 * ProgressCache, which is begun first and always finished in a finally block. exportTemplate marks
 * required columns for the downloadable template.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.quanetia.zkbiosecurity.auth.remote.AuthAreaRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.util.AuthExportTemplateUtil;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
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
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AuthAreaController extends ExportController implements AuthAreaRemote {

    @Autowired
    private AuthAreaService authAreaService;

    @Autowired
    private AuthExportTemplateUtil authExportTemplateUtil;

    @Autowired
    private ProgressCache progressCache;

    /**
     * 设备区域主界面
     *
     * @return
     */
    @Override
    @RequiresPermissions("auth:area")
    public ModelAndView index() {
        return new ModelAndView("auth/area/authArea");
    }

    /**
     * 添加、编辑区域对话框
     *
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions({"auth:area:add", "auth:area:edit"})
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // The item attribute is set only for a non-blank id, so a blank id opens the dialog
            // empty, which is the add case.
            request.setAttribute("item", authAreaService.getItemById(id));
        }
        return new ModelAndView("auth/area/editAuthArea");
    }

    /**
     * 保存区域
     *
     * @param item
     * @return
     */
    @Override
    @LogRequest(module = "system_module", object = "base_leftMenu_locale", opType = "base_area_editArea", requestParams = "name", opContent = "base_area_name")
    @RequiresPermissions({"auth:area:add", "auth:area:edit"})
    public ZKResultMsg save(AuthAreaItem item) {
        ZKResultMsg res = new ZKResultMsg();
        authAreaService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 区域列表查询
     *
     * @param codition
     * @return
     */
    @Override
    @RequiresPermissions({"auth:area:refresh"})
    public DxGrid list(AuthAreaItem codition) {
        // The page number and size come from the inherited getPageNo and getPageSize; the session
        // id lets the service scope results to the current user.
        Pager pager = authAreaService.loadPagerByAuthAreaFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除区域
     *
     * @param ids
     * @return
     */
    @LogRequest(module = "system_module", object = "base_leftMenu_locale", opType = "base_area_delArea", requestParams = "names", opContent = "base_area_name")
    @RequiresPermissions("auth:area:del")
    @Override
    public ZKResultMsg delete(String ids) {
        ZKResultMsg retMsg = new ZKResultMsg();
        authAreaService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 区域树形结构
     *
     * @return
     */
    @Override
    public TreeItem tree() {
        // An empty AuthAreaItem acts as a filter with no conditions, so every area visible to this
        // session is loaded in one pass.
        List<AuthAreaItem> authAreaItems = authAreaService.loadPagerByAuthFilter(request.getSession().getId(), new AuthAreaItem());
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (AuthAreaItem depart : authAreaItems) {
            item = new TreeItem();
            item.setId(depart.getId());
            item.setText(depart.getName());
            // Areas without a parent are hung under the synthetic id "0", which is also the id of
            // the wrapper node returned below, so they become its top-level children.
            if (depart.getParentId() != null) {
                pItem = new TreeItem(depart.getParentId());
            } else {
                pItem = new TreeItem("0");
            }
            item.setParent(pItem);
            items.add(item);
        }
        // TreeBuilder nests items by parent id; for example, A(parent null) and B(parent A) become
        // [A with child B] under "0".
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public String valid(String code) {
        AuthAreaItem item = authAreaService.getItemByCode(code);
        // Plain strings are returned for the validation response: "true" means the code is not yet
        // used, and "false" means an area with this code already exists.
        String rs = item == null ? "true" : "false";
        return rs;
    }

    /**
     * 验证同级区域名称是否重复
     *
     * @param name
     * @param parentId
     * @return
     */
    @Override
    public String validName(String name, String parentId) {
        AuthAreaItem authAreaItem = new AuthAreaItem();
        authAreaItem.setName(name);
        authAreaItem.setParentId(parentId);
        // The name, parent and equals flag together form the condition; any match under the same
        // parent makes the name invalid, so the method returns "false".
        authAreaItem.setEquals(true);
        List<AuthAreaItem> condition = authAreaService.getByCondition(authAreaItem);
        return condition.size() > 0 ? "false" : "true";
    }

    /**
     * 验证所选中的区域或是其父区域
     *
     * @param id
     * @param parentId
     * @return
     */
    @Override
    public ZKResultMsg isItself(String id, String parentId) {
        // The service's result is wrapped in a ZKResultMsg and localized before it is returned.
        return I18nUtil.i18nMsg(new ZKResultMsg(authAreaService.isItself(id, parentId)));
    }

    @Override
    public Tree dynaTree(String id, Boolean showPersonCount) {
        AuthAreaItem condition = new AuthAreaItem();
        // For a real node id, only areas whose parent is that id are requested, so the client
        // loads one level per expansion.
        if (!isQueryTopArea(id)) {
            condition.setParentId(id);
        }
        List<AuthAreaItem> authAreaItems = authAreaService.loadPagerByAuthFilter(request.getSession().getId(), condition);
        Set<String> isHasChild = null;
        // Only the root request is trimmed to two levels. isHasChild collects the non-blank parent
        // ids of the kept areas, which marks the tops that have at least one loaded child.
        if (isQueryTopArea(id) && !CollectionUtils.isEmpty(authAreaItems)) {
            authAreaItems = getTopAndTwoArea(authAreaItems);
            isHasChild = authAreaItems.stream().map(AuthAreaItem::getParentId).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        }
        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (AuthAreaItem authAreaItem : authAreaItems) {
            item = new TreeItem();
            item.setId(authAreaItem.getId());
            item.setText(authAreaItem.getName());
            // child "1" marks a node as expandable by default. Example: with roots A and B and
            // child A1 of A, isHasChild is {A}, so A gets open "1" and B loses both flags.
            item.setChild("1");
            // Only tops with a null parentId take this branch. A top kept because its parent is
            // outside the loaded list has a non-null parentId, so it falls to else and stays
            // expandable.
            if (isQueryTopArea(id) && Objects.isNull(authAreaItem.getParentId())) {
                if (Objects.nonNull(isHasChild) && isHasChild.contains(authAreaItem.getId())) {
                    item.setOpen("1");
                } else {
                    item.setOpen(null);
                    item.setChild(null);
                }
            } else {
                item.setOpen(null);
            }
            if (authAreaItem.getParentId() != null) {
                pItem = new TreeItem(authAreaItem.getParentId());
            } else {
                pItem = new TreeItem("0");
            }
            item.setParent(pItem);
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        // The tree echoes the requested node id, so the client can attach the children to it; a
        // blank id becomes "0".
        tree.setId(StringUtils.isBlank(id) ? "0" : id);
        return tree;
    }

    /**
     * 是否查询根节点
     *
     * @param id
     * @return
     */
    private boolean isQueryTopArea(String id) {
        // A blank id and "0" both mean the root.
        return StringUtils.isBlank(id) || "0".equals(id);
    }

    // 取顶层区域及其下一级区域
    private List<AuthAreaItem> getTopAndTwoArea(List<AuthAreaItem> areaItems) {
        // Collectors.toMap throws IllegalStateException if two items share an id, so ids must be
        // unique in the loaded list.
        Map<String, AuthAreaItem> authAreaMap = areaItems.stream().collect(Collectors.toMap(AuthAreaItem::getId, Function.identity()));
        // An area counts as top if it has no parent or if its parent was not loaded, for example
        // when the session filter excluded the parent.
        List<AuthAreaItem> topAndTwo = areaItems.stream().filter(item -> Objects.isNull(item.getParentId()) || !authAreaMap.containsKey(item.getParentId())).collect(Collectors.toList());
        Map<String, AuthAreaItem> topMap = topAndTwo.stream().collect(Collectors.toMap(AuthAreaItem::getId, Function.identity()));
        // The second level is every area whose parent is one of the tops; anything deeper is
        // dropped from the root response.
        List<AuthAreaItem> twoList = areaItems.stream().filter(item -> Objects.nonNull(item.getParentId()) && topMap.containsKey(item.getParentId())).collect(Collectors.toList());
        topAndTwo.addAll(twoList);
        return topAndTwo;
    }

    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress starts at 5, becomes 15 once the sheet is parsed, and jumps to 99 on any
        // failure.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<AuthAreaItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), AuthAreaItem.class);
            progress += 10;
            progressCache.setProcess(new ProcessBean(progress, progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            ZKResultMsg res = authAreaService.importData(itemList);
            return I18nUtil.i18nMsg(res);
        } catch (Exception e) {
            // A generic error line is posted first. A business exception then adds its localized
            // message using its objects as arguments, and any other exception adds its raw
            // message.
            progress = 99;
            progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress, progress, "<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // finishProcess runs on success and on failure, so the progress display always
            // receives its completion line.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        String exportType = request.getParameter("exportType");
        String recordstart = request.getParameter("recordstart");
        String recordcount = request.getParameter("recordcount");
        // The export range bounds come from the inherited getBeginIndex and getEndIndex, and the
        // filter is populated by the inherited setConditionValue before the query.
        int beginIndex = getBeginIndex();
        int endIndex = getEndIndex();
        AuthAreaItem authAreaItem = new AuthAreaItem();
        setConditionValue(authAreaItem);
        List<AuthAreaItem> list = authAreaService.getItemData(request.getSession().getId(), AuthAreaItem.class, authAreaItem, beginIndex, endIndex);
        excelExport(list, AuthAreaItem.class);
    }

    public void exportTemplate(HttpServletRequest request, HttpServletResponse response) {
        // Feature.OrderedField keeps the JSON keys in the order the client sent them, so the
        // keySet loop below sees the columns in that order.
        JSONObject jsonObject = JSONObject.parseObject(request.getParameter("jsonColumn"), Feature.OrderedField);
        Map<String, String> commentMap = new HashMap<String, String>();
        for (String key : jsonObject.keySet()) {
            // Only code, name and parentAreaCode get the "required" comment in the template; any
            // other column is left without one.
            switch (key) {
                case "code":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "name":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                case "parentAreaCode":
                    commentMap.put(key, I18nUtil.i18nCode("common_jqMsg_required"));
                    break;
                default:
                    break;
            }
        }
        authExportTemplateUtil.templateExport(request, response, commentMap);
    }

}
