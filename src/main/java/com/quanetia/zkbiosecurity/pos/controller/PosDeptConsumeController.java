/*
 * Backs the department consumption report: a permission-guarded page, a paged grid and an Excel
 * export, each reading rows through PosDeptConsumeService with the session id. The grid pages by
 * page number and size, while the export reads by begin and end index.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pos.remote.PosDeptConsumeRemote;
import com.quanetia.zkbiosecurity.pos.service.PosDeptConsumeService;
import com.quanetia.zkbiosecurity.pos.vo.PosDeptConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosDeptConsumeController extends ExportController implements PosDeptConsumeRemote {

    /**
     * Supplies both the paged grid rows and the export list.
     */
    @Autowired
    private PosDeptConsumeService posDeptConsumeService;

    /**
     * 跳转至部门消费页面
     */
    @RequiresPermissions("pos:deptConsume")
    public ModelAndView index() {
        return new ModelAndView("pos/deptConsume/posDeptConsume");
    }

    /**
     * 分页列表
     */
    @RequiresPermissions("pos:deptConsume:refresh")
    public DxGrid list(PosDeptConsumeItem codition) {
        // The filter item's class is passed to GridUtil.convert as the row type.
        Pager pager = posDeptConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 导出数据
     */
    @RequiresPermissions("pos:deptConsume:export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws IllegalAccessException, InvocationTargetException {
        PosDeptConsumeItem posDeptConsumeItem = new PosDeptConsumeItem();
        setConditionValue(posDeptConsumeItem);
        // Rows between the inherited begin and end indexes are loaded and written out using the
        // PosDeptConsumeItem class as the row type.
        List<PosDeptConsumeItem> intemList = posDeptConsumeService.loadListByAuthFilter(posDeptConsumeItem, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(intemList, PosDeptConsumeItem.class);
    }

}
