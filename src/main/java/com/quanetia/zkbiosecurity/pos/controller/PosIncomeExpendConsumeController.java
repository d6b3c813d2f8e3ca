/*
 * Lists and exports income and expense consumption records. Both list and export go through
 * PosIncomeExpendConsumeService's auth-filter queries keyed by the current session id. list
 * returns one grid page, while export loads a range of rows and writes it as Excel through the
 * inherited ExportController helpers.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosIncomeExpendConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosIncomeExpendConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosIncomeExpendConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIncomeExpendConsumeController extends ExportController implements PosIncomeExpendConsumeRemote {

    @Autowired
    private PosIncomeExpendConsumeService posIncomeExpendConsumeService;

    @Override
    @RequiresPermissions(value = "pos:incomeExpendConsume")
    public ModelAndView index() {
        return new ModelAndView("pos/incomeExpendConsume/posIncomeExpendConsume");
    }

    /**
     * Page number and size come from the inherited helpers, and the condition's runtime class is
     * the grid row type.
     */
    @Override
    @RequiresPermissions(value = "pos:incomeExpendConsume:refresh")
    public DxGrid list(PosIncomeExpendConsumeItem codition) {
        Pager pager = posIncomeExpendConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * A fresh condition item is filled by the inherited setConditionValue instead of being bound
     * as a parameter. The rows between getBeginIndex and getEndIndex are then loaded for the
     * session and handed to excelExport, with PosIncomeExpendConsumeItem as the row class.
     */
    @Override
    @RequiresPermissions(value = "pos:incomeExpendConsume:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosIncomeExpendConsumeItem posIncomeExpendConsumeItem = new PosIncomeExpendConsumeItem();
        setConditionValue(posIncomeExpendConsumeItem);
        List<PosIncomeExpendConsumeItem> intemList = posIncomeExpendConsumeService.loadListByAuthFilter(posIncomeExpendConsumeItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(intemList, PosIncomeExpendConsumeItem.class);
    }

}
