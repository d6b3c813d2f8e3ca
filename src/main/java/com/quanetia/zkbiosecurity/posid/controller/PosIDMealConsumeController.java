/*
 * Serves the meal consumption report with a page view, a session-filtered paged grid and an Excel
 * export, all backed by PosIDMealConsumeService. Neither data method adds logic of its own. Each
 * builds or receives a condition item and passes it to the service with paging or range bounds and
 * the session id. The result then goes to the grid or export helper.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDMealConsumeRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealConsumeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMealConsumeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDMealConsumeController extends ExportController implements PosIDMealConsumeRemote {
    @Autowired
    private PosIDMealConsumeService posIDMealConsumeService;


    /**
     * 通过访问Controller路径跳转到页面
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsume"})
    public ModelAndView index() {
        return new ModelAndView("posid/mealConsume/posIDMealConsume");
    }

    /**
     * 数据刷新显示
     *
     * @param codition
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsume:refresh"})
    public DxGrid list(PosIDMealConsumeItem codition) {
        // Passing the session id lets the service restrict rows to the current user's data scope.
        Pager pager =
                posIDMealConsumeService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),
                        request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 导出
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsume:export"})
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws IllegalAccessException, InvocationTargetException {
        // A blank item is populated from the request by the inherited setConditionValue, so the
        // export's filters come from request parameters rather than a bound argument.
        PosIDMealConsumeItem posIDMealConsumeItem = new PosIDMealConsumeItem();
        setConditionValue(posIDMealConsumeItem);
        List<PosIDMealConsumeExportItem> posIDMealConsumeExportItemList =
                posIDMealConsumeService.loadListByAuthFilter(posIDMealConsumeItem, getBeginIndex(), getEndIndex(),
                        request.getSession().getId());
        // Columns follow PosIDMealConsumeExportItem, not the PosIDMealConsumeItem used by the
        // grid.
        excelExport(posIDMealConsumeExportItemList, PosIDMealConsumeExportItem.class);
    }
}
