/*
 * Lists and exports meal consumption records through PosMealConsumeService, passing the current
 * session id to its auth-filter queries. list returns one grid page. export fills a new condition
 * item through the inherited setConditionValue, loads the rows between getBeginIndex and
 * getEndIndex and writes them with excelExport.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosMealConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosMealConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosMealConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosMealConsumeController extends ExportController implements PosMealConsumeRemote {

    @Autowired
    private PosMealConsumeService posMealConsumeService;

    @Override
    @RequiresPermissions(value = "pos:mealConsume")
    public ModelAndView index() {
        return new ModelAndView("pos/mealConsume/posMealConsume");
    }

    /**
     * Same query shape as the export, but bounded by page number and size instead of an index
     * range.
     */
    @Override
    @RequiresPermissions(value = "pos:mealConsume:refresh")
    public DxGrid list(PosMealConsumeItem codition) {
        Pager pager = posMealConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * The condition is built in code rather than bound, and PosMealConsumeItem, not a runtime
     * class, is given to excelExport as the row class.
     */
    @Override
    @RequiresPermissions(value = "pos:mealConsume:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosMealConsumeItem posMealConsumeItem = new PosMealConsumeItem();
        setConditionValue(posMealConsumeItem);
        List<PosMealConsumeItem> intemList = posMealConsumeService.loadListByAuthFilter(posMealConsumeItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(intemList, PosMealConsumeItem.class);
    }

}
