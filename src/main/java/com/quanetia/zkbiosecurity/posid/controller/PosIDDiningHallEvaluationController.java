/*
 * Handles the dining hall evaluation screen: the page, a paged grid, deletion by ids and Excel
 * export. Grid and delete calls go straight to PosIDDiningHallEvaluationService, while export
 * first fills a blank condition from the request through ExportController helpers and then fetches
 * rows by index range.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDDiningHallEvaluationRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallEvaluationService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDDiningHallEvaluationController extends ExportController implements PosIDDiningHallEvaluationRemote {

    @Autowired
    private PosIDDiningHallEvaluationService posIDDiningHallEvaluationService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("posid/diningHallEvaluation/posIDdiningHallEvaluation");
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:refresh")
    public DxGrid list(PosIDDiningHallEvaluationItem codition) {
        // Paging here uses getPageNo and getPageSize, with no session id or auth filter argument.
        Pager pager = posIDDiningHallEvaluationService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:del")
    public ZKResultMsg delete(String ids) {
        posIDDiningHallEvaluationService.deleteByIds(ids);
        // Once deleteByIds returns, the reply is an empty success message that is only localised.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    @RequiresPermissions("posid:dishesPlanning:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException {
        PosIDDiningHallEvaluationItem posIDDiningHallEvaluationItem = new PosIDDiningHallEvaluationItem();
        // setConditionValue must run before the query so the new item holds the request's filters;
        // without it the condition stays empty.
        setConditionValue(posIDDiningHallEvaluationItem);
        // The row range comes from getBeginIndex and getEndIndex rather than page number and size,
        // and the service returns export items directly.
        List<PosIDDiningHallEvaluationExportItem> posIDCusOrderMealExportItemList = posIDDiningHallEvaluationService.loadListByAuthFilter(posIDDiningHallEvaluationItem, getBeginIndex(), getEndIndex());
        // The export item class is given to excelExport as the row type.
        excelExport(posIDCusOrderMealExportItemList, PosIDDiningHallEvaluationExportItem.class);
    }
}
