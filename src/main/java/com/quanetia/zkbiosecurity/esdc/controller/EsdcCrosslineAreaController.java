/*
 * Serves the pages and data calls for managing crossline areas, where each area keeps a person
 * count to clear by hand. The controller delegates to three services. The area service handles
 * storage and paging. The crossline service clears counts. The license service decides whether the
 * main page opens at all. Page methods put the loaded area on the request as "item" before
 * returning a view name. Data methods wrap service results in ZKResultMsg, translated through
 * I18nUtil. Clearing a count runs in a set order: the crossline counters are cleared first, and
 * only then is the area's stored check count replaced and saved.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcCrosslineAreaRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 交互区域需要报警人数
 * 
 * @ClassName: EsdcCrosslineAreaController
 * 
 */
@Controller
public class EsdcCrosslineAreaController extends BaseController implements EsdcCrosslineAreaRemote {

    /**
     * Storage, lookup and paging of area records.
     */
    @Autowired
    private EsdcCrosslineAreaService esdcCrosslineAreaService;
    /**
     * Used here only to clear an area's crossline counters.
     */
    @Autowired
    private EsdcCrosslineService esdcCrosslineService;
    /**
     * Answers whether a licensed module is enabled.
     */
    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;

    /**
     * 显示
     * 
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineArea")
    public ModelAndView index() {
        // The result is a nullable Boolean, so both null and false fall through to the license
        // page.
        Boolean offDuty = esdcLicenseCheckService.checkByModuleCode("offduty");
        if (offDuty != null && offDuty) {
            return new ModelAndView("esdc/crosslineArea/esdcCrosslineArea");
        }
        return new ModelAndView("esdc/license/licenseCheck");
    }

    /**
     * 编辑
     * 
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineArea:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the edit form with no "item" attribute, which the view treats as a new
        // area.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", esdcCrosslineAreaService.getItemById(id));
        }
        return new ModelAndView("esdc/crosslineArea/editEsdcCrosslineArea");
    }

    /**
     * 手动清除计数页面
     * 
     * @param id
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineArea:check")
    public ModelAndView checkPerson(String id) {
        // Same loading rule as edit: the count-clearing form receives the area as "item" only when
        // an id is given.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", esdcCrosslineAreaService.getItemById(id));
        }
        return new ModelAndView("esdc/crosslineArea/editCheckPersonCount");
    }

    /**
     * 保存
     * 
     * @param item
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineArea:edit")
    public ZKResultMsg save(EsdcCrosslineAreaItem item) {
        // The message starts empty and the service raises no result of its own, so the client gets
        // the default success message once translated.
        ZKResultMsg res = new ZKResultMsg();
        esdcCrosslineAreaService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("esdc:crosslineArea:refresh")
    public DxGrid list(EsdcCrosslineAreaItem condition) {
        // Page number and size come from the current request through BaseController.
        Pager pager = esdcCrosslineAreaService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's runtime class tells GridUtil which item type to map the rows to.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获得所有区域名称
     * 
     * @return
     */
    @Override
    public ZKResultMsg findAllAreaName() {
        // The list has a leading "all" entry with an empty value so a filter can select no
        // particular area. Each area name then serves as both the shown text and the submitted
        // value.
        List<String> crosslineAreaList = esdcCrosslineAreaService.findAllAreaName();
        List<SelectItem> selectItems = new ArrayList<>();
        SelectItem selectItem = new SelectItem(I18nUtil.i18nCode("esdc_all"), "");
        selectItems.add(selectItem);
        for (String crosslineArea : crosslineAreaList) {
            selectItem = new SelectItem();
            selectItem.setValue(crosslineArea);
            selectItem.setText(crosslineArea);
            selectItems.add(selectItem);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 通过区域ID删除
     * 
     * @param ids
     * @return
     */
    @Override
    @RequiresPermissions("esdc:crosslineArea:del")
    public ZKResultMsg delete(String ids) {
        // ids is passed through unchanged, so parsing of several ids is left to the service.
        ZKResultMsg retMsg = new ZKResultMsg();
        esdcCrosslineAreaService.deleteByIds(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    @Override
    public String isExist(String areaId) {
        // Returns the string "true" when no area has this areaId, meaning the id is still free,
        // and "false" when one is found.
        return String.valueOf(esdcCrosslineAreaService.getItemByAreaId(areaId) == null);
    }

    /**
     * 获得所有派发点 树形结构
     *
     * @return
     */
    @Override
    public TreeItem getCrosslineAreaTree() {
        // Rows come from the page chosen by the request's paging parameters, so the tree holds
        // only that page of areas.
        Pager pager = esdcCrosslineAreaService.getItemsByPage(new EsdcCrosslineAreaItem(), getPageNo(), getPageSize());
        List<EsdcCrosslineAreaItem> esdcCrosslineAreaItemList = (List<EsdcCrosslineAreaItem>) pager.getData();
        List<TreeItem> items = new ArrayList<TreeItem>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (EsdcCrosslineAreaItem esdcCrosslineAreaItem : esdcCrosslineAreaItemList) {
            item = new TreeItem();
            item.setId(esdcCrosslineAreaItem.getId());
            item.setText(esdcCrosslineAreaItem.getName());
            // Every area hangs under a synthetic parent "0", which also serves as the root id of
            // the returned tree, giving a flat one-level list.
            pItem = new TreeItem("0");
            item.setParent(pItem);
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 通过区域ID查询 区域实体
     *
     * @param id
     * @return
     */
    @Override
    public ZKResultMsg getItemById(String id) {
        EsdcCrosslineAreaItem item = esdcCrosslineAreaService.getItemById(id);
        return new ZKResultMsg(item);
    }

    /**
     * 手动清除当前派发点的刷卡人数
     *
     * @param item
     * @return
     */
    @Override
    public ZKResultMsg editCheckPersonCount(EsdcCrosslineAreaItem item) {
        // Counters are cleared before the stored count changes. If clearing reports false, the
        // exception stops the method and the area record is left untouched.
        boolean result = esdcCrosslineService.clearCrosslineImme(item.getId());
        if (!result) {
            throw new ZKBusinessException(I18nUtil.i18nCode("esdc_crossline_select_area"));
        }
        // 修改表单权限区域中的人数
        EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(item.getId());
        area.setCheckPersonCount(item.getCheckPersonCount());
        esdcCrosslineAreaService.saveItem(area);
        return new ZKResultMsg();
    }

}
