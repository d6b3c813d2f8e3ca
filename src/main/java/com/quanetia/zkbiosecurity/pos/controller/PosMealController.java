/*
 * Manages meal periods: pages, save, a paged list, a name check, a selection tree of available
 * meals, a name list and a time-segment check. save and checkTimeseg read extra flags from raw
 * request parameters beside their arguments. tree builds a one-level hierarchy under root "0" from
 * the meals marked available.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosMealRemote;
import com.quanetia.zkbiosecurity.pos.service.PosMealService;
import com.quanetia.zkbiosecurity.pos.vo.PosMealItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosMealController extends BaseController implements PosMealRemote {

    @Autowired
    private PosMealService posMealService;

    @Override
    @RequiresPermissions(value = "pos:meal")
    public ModelAndView index() {
        return new ModelAndView("pos/meal/posMeal");
    }

    @Override
    @RequiresPermissions(value = "pos:meal:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posMealService.getItemById(id));
        }
        return new ModelAndView("pos/meal/editPosMeal");
    }

    /**
     * "oldAvailable" is read alongside the bound item and passed to the service.
     * Boolean.parseBoolean yields true only for "true" in any letter case, and false for null or
     * any other text, so a missing flag counts as false.
     */
    @Override
    @RequiresPermissions(value = "pos:meal:edit")
    @LogRequest(module = "pos_module", object = "pos_leftMenu_meal", opType = "common_op_edit", requestParams = "code", opContent = "pos_meal_code")
    public ZKResultMsg save(PosMealItem item) {
        ZKResultMsg res = new ZKResultMsg();
        boolean oldAvailable = Boolean.parseBoolean(request.getParameter("oldAvailable"));
        posMealService.saveItem(item, oldAvailable);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = "pos:meal:refresh")
    public DxGrid list(PosMealItem codition) {
        Pager pager = posMealService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Returns the text "true" when no meal has the name and "false" when one does.
     */
    @Override
    public String validName(String name) {
        PosMealItem item = posMealService.getItemByName(name);
        boolean rs = (item == null);
        return rs + "";
    }

    /**
     * Only meals with available set to true are queried. Each becomes a node whose text joins the
     * name, start time and end time; for example, name Lunch with times rendering as 11:00 and
     * 13:00 gives "Lunch 11:00-13:00". Its parent is a new TreeItem with id "0". TreeBuilder then
     * assembles the list, and the result is wrapped under a root TreeItem that also has id "0".
     */
    @Override
    public TreeItem tree() {
        PosMealItem posMealItem = new PosMealItem();
        posMealItem.setAvailable(true);
        List<PosMealItem> items = posMealService.getByCondition(posMealItem);
        List<TreeItem> tempItems = new ArrayList<TreeItem>();
        TreeItem item1 = null;
        TreeItem pItem = null;
        for (PosMealItem depart : items) {
            item1 = new TreeItem();
            item1.setId(depart.getId());
            item1.setText(depart.getName() + " " + depart.getStartTime() + "-" + depart.getEndTime());
            pItem = new TreeItem("0");
            item1.setParent(pItem);
            tempItems.add(item1);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg getMealNameList() {
        return new ZKResultMsg(posMealService.getMealNameList());
    }

    /**
     * The segment id, the start and end strings and the available flag (false if missing) go to
     * the service unparsed. Its result message is returned without I18nUtil translation.
     */
    @Override
    public ZKResultMsg checkTimeseg() {
        String id = request.getParameter("splitTimeId");
        String startStr = request.getParameter("startTime");
        String endStr = request.getParameter("endTime");
        boolean available = Boolean.parseBoolean(request.getParameter("available"));
        return posMealService.checkTimeseg(startStr, endStr, id, available);
    }

}
