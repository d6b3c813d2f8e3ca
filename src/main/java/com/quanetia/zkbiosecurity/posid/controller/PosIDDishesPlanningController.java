/*
 * Serves the dishes planning screens: listing, editing, saving, deleting, a check request and
 * Excel export. Edit always places an item on the request, prefilling new entries as available.
 * checkDisheseg reads its four inputs from request parameters rather than method arguments and
 * returns the service's ZKResultMsg unchanged. Export fills a blank condition from the request and
 * fetches rows by begin and end index.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDishesPlanningRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDishesPlanningService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDishesPlanningController extends ExportController implements PosIDDishesPlanningRemote {

    @Autowired
    private PosIDDishesPlanningService posIDDishesPlanningService;

    @Override
    @RequiresPermissions("posid:dishesPlanning")
    public ModelAndView index() {
        return new ModelAndView("posid/dishesPlanning/posIDDishesPlanning");
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:refresh")
    public DxGrid list(PosIDDishesPlanningItem codition) {
        Pager pager = posIDDishesPlanningService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:edit")
    public ModelAndView edit(String id) {
        // With an id, the stored item is shown in the form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", posIDDishesPlanningService.getItemById(id));
            return new ModelAndView("posid/dishesPlanning/editPosIDDishesPlanning");
        } else {
            // Without an id, a new item marked available is put on the request, so the edit form
            // always receives an item, unlike the dining hall edit, which leaves it unset.
            PosIDDishesPlanningItem posIDDishesPlanningItem = new PosIDDishesPlanningItem();
            posIDDishesPlanningItem.setAvailable(true);
            request.setAttribute("item", posIDDishesPlanningItem);
            return new ModelAndView("posid/dishesPlanning/editPosIDDishesPlanning");
        }
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:add")
    public ZKResultMsg save(PosIDDishesPlanningItem item) {
        // The reply holds no data; it is only localised once saveItem returns.
        ZKResultMsg res = new ZKResultMsg();
        posIDDishesPlanningService.saveItem(item);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:del")
    public ZKResultMsg delete(String ids) {
        posIDDishesPlanningService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg checkDisheseg() {
        // Each value is read directly from the request, and any parameter that is absent arrives
        // as null and is passed on as null.
        String id = request.getParameter("id");
        String mealId = request.getParameter("mealId");
        String displayTime = request.getParameter("displayTime");
        String hallingId = request.getParameter("hallingId");
        // The argument order differs from the reading order above: hallingId is passed before
        // displayTime.
        ZKResultMsg res = posIDDishesPlanningService.checkDisheseg(id, mealId, hallingId, displayTime);

        // Returned without i18nMsg, so its message stays exactly as the service set it.
        return res;
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        PosIDDishesPlanningItem posIDDishesPlanningItem = new PosIDDishesPlanningItem();
        // Copies the request's filters into the empty condition before querying; without it the
        // condition stays empty.
        setConditionValue(posIDDishesPlanningItem);
        // Rows are selected by begin and end index from ExportController, and the service applies
        // its auth filter.
        List<PosIDDishesPlanningExportItem> posIDCusOrderMealExportItemList = posIDDishesPlanningService.loadListByAuthFilter(posIDDishesPlanningItem, getBeginIndex(), getEndIndex());
        excelExport(posIDCusOrderMealExportItemList, PosIDDishesPlanningExportItem.class);
    }
}
