/*
 * Handles the residential-unit pages and their data calls: view routing, save, paged listing,
 * delete, name and unit-number checks, unit trees, per-building selection lists, and Excel export
 * and import. Every data call goes to VdbUnitService, except that export asks VdbBuildingService
 * for the user id bound to the current session. Import reports its steps through ProgressCache: it
 * opens a process, writes progress lines and closes the process in every case. Session ids from
 * the request are passed to the service so listings and trees are filtered per session.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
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
import com.quanetia.zkbiosecurity.vdb.remote.VdbUnitRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.service.VdbUnitService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 单元管理 Controller
 *
 */
@Controller
public class VdbUnitController extends ExportController implements VdbUnitRemote {

    @Autowired
    private VdbUnitService vdbUnitService;
    /**
     * Needed only by export, to map the session id to a user id.
     */
    @Autowired
    private VdbBuildingService vdbBuildingService;
    /**
     * Holds the progress lines written by importExcel; the finally block there closes the process.
     */
    @Autowired
    private ProgressCache progressCache;

    /***
     * 查看页面
     *
     * @return
     */
    @RequiresPermissions("vdb:unit")
    public ModelAndView index() {
        return new ModelAndView("vdb/unit/vdbUnit");
    }

    /***
     * 编辑和添加页面
     *
     * @param id
     * @return
     */
    @RequiresPermissions({"vdb:unit:add", "vdb:unit:edit"})
    public ModelAndView edit(String id) {
        //编辑页面获取单元信息
        if (StringUtils.isNotBlank(id)) {
            // A non-blank id loads the unit and exposes it as the request attribute item;
            // otherwise the same view opens empty for adding.
            VdbUnitItem item = vdbUnitService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("vdb/unit/editVdbUnit");
    }

    /***
     * 保存
     *
     * @param item
     * @return
     */
    @RequiresPermissions({"vdb:unit:add", "vdb:unit:edit"})
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_unit",
            opType = "common_op_edit", requestParams = "name", opContent = "vdb_unit_name")
    @Override
    public ZKResultMsg save(VdbUnitItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The response is built only after saveItem returns, so a save that throws yields no
        // success message here.
        vdbUnitService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }


    /***
     * 列表路由
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("vdb:unit:refresh")
    public DxGrid list(VdbUnitItem condition) {
        // Uses the current session's id as the filter key; page number and size come from the base
        // class.
        Pager pager = vdbUnitService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除数据
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("vdb:unit:del")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_unit", opType = "common_op_del", requestParams = "names", opContent = "vdb_unit_name")
    @Override
    public ZKResultMsg del(String ids) {
        vdbUnitService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /***
     * 判断重名
     *
     * @param name
     * @return
     */
    @Override
    public String isExistName(String name) {
        VdbUnitItem item = vdbUnitService.getItemByName(name);
        // The result is "true" when no unit with this name is found and "false" when one exists.
        boolean rs = item == null;
        return rs + "";
    }

    @Override
    public boolean isExistUnitNo(String unitNo, String vdbBuildingId, String id) {
        // Matches units in the same building with the same number, excluding the unit with the
        // given id, so an edited unit does not collide with itself. Example: unit U1 has number 01
        // in building B. Checking ("01", "B", U1's id) returns true unless another unit in B also
        // has 01. Checking with any other unit's id returns false.
        VdbUnitItem item = new VdbUnitItem();
        item.setVdbBuildingId(vdbBuildingId);
        item.setUnitNo(unitNo);
        item.setIdNotEq(id);
        item = vdbUnitService.getItemByCondition(item);
        return item == null;
    }

    @Override
    public TreeItem getUnitTree() {
        List<TreeItem> treeItems = vdbUnitService.getUnitTree(request.getSession().getId());
        // Wraps the session-filtered unit list under a root node whose id is "0".
        return new TreeItem("0", treeItems);
    }

    /***
     * 根据楼栋ID获取单元
     *
     * @param buildingId
     * @return
     */
    @Override
    public ZKResultMsg getUnitByBuildingId(String buildingId) {
        // A blank building id returns an empty result instead of querying without a building
        // filter.
        if (StringUtils.isNotBlank(buildingId)) {
            VdbUnitItem vdbUnitItem = new VdbUnitItem();
            vdbUnitItem.setVdbBuildingId(buildingId);
            return new ZKResultMsg(vdbUnitService.getSelectListByCondition(vdbUnitItem));
        } else {
            return new ZKResultMsg();
        }
    }

    /***
     * 导出
     *
     * @param request
     * @param response
     */
    @RequiresPermissions("vdb:unit:export")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_unit", opType = "common_op_export", requestParams = {}, opContent = "common_op_export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response) {
        VdbUnitItem vdbUnitItem = new VdbUnitItem();
        // The base class fills the condition, then the condition is tagged with the current
        // session's user id. getBeginIndex and getEndIndex bound the rows fetched before they are
        // written out as Excel.
        setConditionValue(vdbUnitItem);
        String userId = vdbBuildingService.getUserIdBySessionId(request.getSession().getId());
        vdbUnitItem.setUserId(userId);

        List<VdbUnitItem> vdbUnitItemLists = vdbUnitService.getExportUnitItemList(vdbUnitItem, getBeginIndex(), getEndIndex());
        excelExport(vdbUnitItemLists, VdbUnitItem.class);
    }

    @RequiresPermissions("vdb:unit:import")
    @LogRequest(module = "vdb_module", object = "vdb_leftMenu_unit", opType = "common_op_import", requestParams = {}, opContent = "common_op_import")
    @Override
    public ZKResultMsg importExcel(MultipartFile upload) throws IOException {
        // Progress starts at 5 after the upload, rises to 15 once the sheet is parsed and jumps to
        // 99 on any failure.
        int progress = 5;
        try {
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_uploadFileSuccess") + "<br/>"));
            List<VdbUnitItem> itemList = ExcelUtil.excelImport(upload.getInputStream(), VdbUnitItem.class);
            progress +=10;
            progressCache.setProcess(new ProcessBean(progress,progress, I18nUtil.i18nCode("pers_import_resolutionComplete") + "<br/>"));
            boolean updateExistData = false;
            String isupdateExistData = request.getParameter("updateExistData");
            // The flag is true only when the updateExistData parameter is exactly "1"; a missing
            // or different value leaves it false.
            if ("1".equals(isupdateExistData)) {
                updateExistData = true;
            }
            return I18nUtil.i18nMsg(vdbUnitService.importUnitData(itemList, updateExistData));
        } catch (Exception e) {
            progress = 99;
            // A generic error line is written first, then a specific one. The message of a
            // ZKBusinessException is treated as an i18n code with its arguments; any other
            // exception's message is shown as is. The caller gets a fail message instead of the
            // exception.
            progressCache.setProcess(new ProcessBean(progress,progress,"<font color='red'>" + I18nUtil.i18nCode("common_prompt_dataError") + "</font><br/>"));
            if (e instanceof ZKBusinessException) {
                progressCache.setProcess(new ProcessBean(progress,progress,"<font color='red'>" + I18nUtil.i18nCode(e.getMessage(), ((ZKBusinessException) e).objects) + "</font><br/>"));
            } else {
                progressCache.setProcess(new ProcessBean(progress,progress,"<font color='red'>" + e.getMessage() + "</font><br/>"));
            }
            log.error("Import VdbBuilding Info Exception", e);
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        } finally {
            // Runs on success and on failure alike, so the process opened above is always
            // finished.
            progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish"));
        }
    }

    @Override
    public TreeItem tree() {
        List<VdbUnitItem> itemList = vdbUnitService.loadItemsByAuthFilter(request.getSession().getId(),
                new VdbUnitItem());
        List<TreeItem> items = new ArrayList<TreeItem>();
        // Each unit becomes a node carrying only its id and its name as text; the builder then
        // arranges the nodes, and they are wrapped under a root with id "0".
        for (VdbUnitItem item : itemList) {
            TreeItem treeItem = new TreeItem();
            treeItem.setId(item.getId());
            treeItem.setText(item.getName());
            items.add(treeItem);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    public boolean checkUnitBeUsed(String id){
        // The id string is turned into a list before the service check.
        return vdbUnitService.checkUnitBeUsed(StrUtil.strToList(id));
    }
}
