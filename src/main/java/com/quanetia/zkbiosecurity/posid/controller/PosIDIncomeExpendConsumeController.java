/*
 * Backs the income and expenditure consumption report. index returns its page, list returns a grid
 * page filtered by the caller's session, and export writes rows to Excel. Both data methods leave
 * the query to PosIDIncomeExpendConsumeService and pass the session id so the service can apply
 * its authorization filter.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDIncomeExpendConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDIncomeExpendConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDIncomeExpendConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDIncomeExpendConsumeController extends ExportController implements PosIDIncomeExpendConsumeRemote {
    @Autowired
    private PosIDIncomeExpendConsumeService posIDIncomeExpendConsumeService;

    /**
     * 通过访问Controller路径跳转到页面
     */
    @Override
    @RequiresPermissions(value = {"posid:incomeExpendConsume"})
    public ModelAndView index() {
        return new ModelAndView("posid/incomeExpendConsume/posIDIncomeExpendConsume");
    }

    /**
     * 数据刷新显示
     *
     * @param codition
     */
    @Override
    @RequiresPermissions(value = {"posid:incomeExpendConsume:refresh"})
    public DxGrid list(PosIDIncomeExpendConsumeItem codition) {
        // Paging comes from the inherited getPageNo and getPageSize, and the returned Pager is
        // turned into grid rows using the condition's own class.
        Pager pager = posIDIncomeExpendConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),
                request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 导出
     */
    @Override
    @RequiresPermissions(value = {"posid:incomeExpendConsume:export"})
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws IllegalAccessException, InvocationTargetException {
        // The export does not take a bound argument; it builds its condition from the request
        // through the inherited setConditionValue and takes its row range from getBeginIndex and
        // getEndIndex.
        PosIDIncomeExpendConsumeItem posIDIncomeExpendConsumeItem = new PosIDIncomeExpendConsumeItem();
        this.setConditionValue(posIDIncomeExpendConsumeItem);
        List<PosIDIncomeExpendConsumeExportItem> posIDIncomeExpendConsumeExportItemList = posIDIncomeExpendConsumeService
                .loadListByAuthFilter(posIDIncomeExpendConsumeItem, this.getBeginIndex(), this.getEndIndex(),
                        request.getSession().getId());
        // Rows are written with PosIDIncomeExpendConsumeExportItem as the column model, which is a
        // different class from the grid's item type.
        this.excelExport(posIDIncomeExpendConsumeExportItemList, PosIDIncomeExpendConsumeExportItem.class);
    }
}
