/*
 * Manages meal periods: page views, saving, a paged grid, a name-uniqueness check, a tree of
 * available meals, a name list and a time-overlap check. Each of these delegates to
 * PosIDMealService. The controller only reads a few flags straight from the request and returns
 * either service results or plain views.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.remote.PosIDMealRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDMealController extends BaseController implements PosIDMealRemote {
    @Autowired
    private PosIDMealService posIDMealService;

    /**
     * 通过访问Controller路径跳转到页面
     */
    @Override
    @RequiresPermissions(value = "posid:meal")
    public ModelAndView index() {
        return new ModelAndView("posid/meal/posIDMeal");
    }

    /**
     * 跳转到编辑页面
     */
    @Override
    @RequiresPermissions(value = {"posid:meal:edit"})
    public ModelAndView edit(String id) {
        // A blank or null id leaves the item attribute unset, so the same edit view serves both
        // creating and editing.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDMealService.getItemById(id));
        }
        return new ModelAndView("posid/meal/editPosIDMeal");
    }

    @Override
    @RequiresPermissions(value = {"posid:meal:edit"})
    @LogRequest(module = "posid_module"
            , object = "posid_leftMenu_meal"
            , opType = "common_op_edit"
            , requestParams = "code"
            , opContent = "posid_meal_code"
    )
    public ZKResultMsg save(PosIDMealItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Boolean.parseBoolean gives false for a missing value or anything other than true, so
        // oldAvailable defaults to false before it is handed to the service with the item.
        boolean oldAvailable = Boolean.parseBoolean(request.getParameter("oldAvailable"));
        posIDMealService.saveItem(item, oldAvailable);
        // The reply is a new, empty message, localized by I18nUtil, whenever saveItem returns
        // without throwing.
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions(value = {"posid:meal:refresh"})
    public DxGrid list(PosIDMealItem codition) {
        Pager pager = posIDMealService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public String validName(String name) {
        PosIDMealItem item = posIDMealService.getItemByName(name);
        // Returns text rather than a boolean: true when getItemByName finds nothing and false when
        // the name is already taken.
        boolean rs = item == null;
        return rs + "";
    }

    /*
     * 用餐时间段树形列表
     */
    @Override
    public TreeItem tree() {
        // Only meals flagged available are queried, so disabled periods never appear in the tree.
        PosIDMealItem posIDMealItem = new PosIDMealItem();
        posIDMealItem.setAvailable(true);
        List<PosIDMealItem> items = posIDMealService.getByCondition(posIDMealItem);
        List<TreeItem> treeItems;
        List<TreeItem> tempItems = new ArrayList<>();
        TreeItem item = null;
        TreeItem pItem = null;
        for (PosIDMealItem meal : items) {
            item = new TreeItem();
            item.setId(meal.getId());
            // Node text joins the name, start and end; e.g. Lunch with 11:00 and 13:00 gives Lunch
            // 11:00-13:00.
            item.setText(meal.getName() + " " + meal.getStartTime() + "-" + meal.getEndTime());
            // 所有节点挂在根节点"0"下
            pItem = new TreeItem("0");
            item.setParent(pItem);
            tempItems.add(item);
        }
        // TreeBuilder nests the flat list by parent, and because every parent id is 0, the result
        // is one level of children that is then wrapped in a root node with id 0.
        treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(tempItems);
        return new TreeItem("0", treeItems);
    }

    /**
     * 获得餐次列表
     */
    @Override
    public ZKResultMsg getMealNameList() {
        return new ZKResultMsg(posIDMealService.getMealNameList());
    }

    /**
     * 检查是否时间重叠
     */
    @Override
    public ZKResultMsg checkTimeseg() {
        String id = request.getParameter("splitTimeId");
        String startStr = request.getParameter("startTime");
        String endStr = request.getParameter("endTime");
        // A missing available flag parses as false, and an absent splitTimeId is passed on as
        // null.
        boolean available = Boolean.parseBoolean(request.getParameter("available"));
        // Overlap detection and the returned message belong entirely to the service; this method
        // only collects the four parameters.
        return posIDMealService.checkTimeseg(id, startStr, endStr, available);
    }
}
