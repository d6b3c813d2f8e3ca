/*
 * Handles the control strategy screens: opening the list and edit pages, saving, paging, deleting,
 * checking names, and feeding strategies to a tree and a select list. All strategy reads and
 * writes go through SisTipStrategyService, while SisTipPicTypeService only supplies picture types.
 * Save and delete wrap an empty ZKResultMsg through I18nUtil and are recorded by LogRequest with
 * the "name" request parameter. Both the tree and the select list load strategies with an unfilled
 * condition item and map each one by its id and name.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.sis.remote.SisTipStrategyRemote;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicTypeService;
import com.quanetia.zkbiosecurity.sis.service.SisTipStrategyService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicTypeItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * `@description:`
 * 布控策略
 */
@Controller
public class SisTipStrategyController extends BaseController implements SisTipStrategyRemote {

    /**
     * Source of every strategy read and write in this controller.
     */
    @Autowired
    private SisTipStrategyService sisTipStrategyService;

    /**
     * Used only by getTipType to list picture types.
     */
    @Autowired
    private SisTipPicTypeService sisTipPicTypeService;

    /**
     * 布控策略主页面
     */
    @Override
    public ModelAndView index() {
        // Returns the same view as indexStrategy.
        return new ModelAndView("sis/deviceInfo/xDevice/children/tipStrategy/sisTipStrategy");
    }

    @Override
    @RequiresPermissions(value = "sis:tipStrategy:edit")
    public ModelAndView edit(String id) {
        SisTipStrategyItem sisTipStrategyItem = null;
        // With a blank or null id no "item" attribute is set, so the edit page opens with no
        // strategy loaded; otherwise the found strategy is exposed as "item".
        if (StringUtils.isNotBlank(id)) {
            sisTipStrategyItem = sisTipStrategyService.findById(id);
            request.setAttribute("item", sisTipStrategyItem);
        }
        return new ModelAndView("sis/deviceInfo/xDevice/children/tipStrategy/editSisTipStrategy");
    }

    @Override
    @RequiresPermissions(value = "sis:tipStrategy")
    public ModelAndView indexStrategy() {
        return new ModelAndView("sis/deviceInfo/xDevice/children/tipStrategy/sisTipStrategy");
    }

    /**
     * 保存SisTipStrategy
     *
     * @param item 源item
     * @return ZKResult
     */
    @Override
    @RequiresPermissions(value = "sis:tipStrategy:edit")
    @LogRequest(module = "sis_module", object = "sis_tip_strategy", opType = "common_op_edit", requestParams = "name", opContent = "sis_tip_strategy")
    public ZKResultMsg save(SisTipStrategyItem item) {
        // saveItem runs before the reply is built, so if it throws, no i18n message is returned.
        sisTipStrategyService.saveItem(item);
        ZKResultMsg res = new ZKResultMsg();
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取布控策略
     */
    @RequiresPermissions(value = "sis:tipStrategy:refresh")
    @Override
    public DxGrid list(SisTipStrategyItem condition) {
        // Page number and size come from the base controller; condition must not be null because
        // its runtime class drives the grid conversion.
        Pager pager = sisTipStrategyService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除SisTipStrategy.
     *
     * @param ids 要删除的id
     * @return ZKResult
     */
    @RequiresPermissions(value = "sis:tipStrategy:del")
    @Override
    @LogRequest(module = "sis_module", object = "sis_tip_strategy", opType = "common_op_del", requestParams = "name", opContent = "sis_tip_strategy")
    public ZKResultMsg del(String ids) {
        // The whole ids string is handed to the service as given; how it is split into single ids
        // is up to deleteByIds.
        sisTipStrategyService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getTipType() {
        // A freshly constructed SisTipPicTypeItem is the condition, so this method sets no filter
        // fields.
        List<SisTipPicTypeItem> result = sisTipPicTypeService.getByCondition(new SisTipPicTypeItem());
        return new ZKResultMsg(result);
    }

    /**
     * 根据策略名称判断是否存在
     */
    @Override
    public boolean isExistName(@RequestParam("name") String name) {
        // Returns the service's answer directly; no trimming or blank check happens here.
        return sisTipStrategyService.isExistName(name);
    }

    public Tree strategyTree(String id) {
        // Strategies are loaded with an empty condition item and each one becomes a tree node.
        List<SisTipStrategyItem> sisTipStrategyItems = sisTipStrategyService.getByCondition(new SisTipStrategyItem());

        List<TreeItem> items = new ArrayList<>();
        TreeItem item = null;
        for (SisTipStrategyItem strategyItem : sisTipStrategyItems) {
            item = new TreeItem();
            // Only id and text are set on each node; no parent id is given to any of them before
            // TreeBuilder runs.
            item.setId(strategyItem.getId());
            item.setText(strategyItem.getName());
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        // A blank or null id becomes "0"; for example id "" gives tree id "0", while id "12" stays
        // "12".
        tree.setId(StringUtils.isBlank(id) ? "0" : id);
        return tree;
    }

    public ZKResultMsg getTipStrategyList() {
        // Each strategy becomes one SelectItem built from its name and id, in the order the
        // service returns them.
        List<SelectItem> items = new ArrayList<>();
        List<SisTipStrategyItem> list = sisTipStrategyService.getByCondition(new SisTipStrategyItem());
        for (SisTipStrategyItem item : list) {
            items.add(new SelectItem(item.getName(), item.getId()));
        }
        return new ZKResultMsg(items);
    }
}
