/*
 * Drives a three-level drill-down over consumption orders. list pages the orders, and listMealId
 * and listItemId open the meal and item sub-pages with the selected id placed in the model.
 * listMeal and listItem supply the grids for those sub-pages. Each grid query goes through
 * PosIDMealConsumeDetailService with paging and the session id, and export writes the order level
 * to Excel. Every endpoint except index and export uses the same refresh permission.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDMealConsumeDetailRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDMealConsumeDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDMealConsumeDetailController extends ExportController implements PosIDMealConsumeDetailRemote {

    @Autowired
    private PosIDMealConsumeDetailService posIDMealConsumeDetailService;

    /**
     * 通过访问Controller路径跳转到页面
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail"})
    public ModelAndView index() {
        return new ModelAndView("posid/mealConsumeDetail/posIDMealConsumeDetail");
    }

    /**
     * 数据刷新显示
     *
     * @param codition
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail:refresh"})
    public DxGrid list(PosIDOrderProductItem codition) {
        // At the top level, order rows are converted with the condition's runtime class.
        Pager pager = posIDMealConsumeDetailService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),
                request.getSession().getId());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 数据刷新显示
     *
     * @param orderProductId
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail:refresh"})
    public ModelAndView listMealId(String orderProductId) {
        // The id goes into the model under orderProductId; this method returns only the view and
        // loads no rows.
        HashMap<String, String> param = new HashMap<>();
        param.put("orderProductId", orderProductId);
        return new ModelAndView("posid/mealConsumeDetail/posIDMealConsumeDetailMeal", param);
    }

    /**
     * 数据刷新显示
     *
     * @param orderProductMealId
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail:refresh"})
    public ModelAndView listItemId(String orderProductMealId) {
        // The same pattern one level down returns only the view and its orderProductMealId model
        // entry.
        HashMap<String, String> param = new HashMap<>();
        param.put("orderProductMealId", orderProductMealId);
        return new ModelAndView("posid/mealConsumeDetail/posIDMealConsumeDetailItem", param);
    }

    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail:refresh"})
    public DxGrid listMeal(PosIDOrderProductMealItem codition) {
        // The second level queries orderProductDetail and converts rows with the fixed
        // PosIDOrderProductMealItem class rather than the condition's runtime class.
        Pager pager = posIDMealConsumeDetailService
                .orderProductDetail(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, PosIDOrderProductMealItem.class);
    }

    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail:refresh"})
    public DxGrid listItem(PosIDOrderStoreDetailItem codition) {
        // The third level queries orderProductItem and converts rows as PosIDOrderStoreDetailItem.
        Pager pager = posIDMealConsumeDetailService
                .orderProductItem(codition, getPageNo(), getPageSize(), request.getSession().getId());
        return GridUtil.convert(pager, PosIDOrderStoreDetailItem.class);
    }

    /**
     * 导出
     */
    @Override
    @RequiresPermissions(value = {"posid:mealConsumeDetail:export"})
    public void export(HttpServletRequest request, HttpServletResponse response)
            throws InvocationTargetException, IllegalAccessException {
        // Export covers only the top-level orders. Its condition is filled from the request by the
        // inherited setConditionValue and bounded by getBeginIndex and getEndIndex, and its
        // columns come from PosIDOrderProductExportItem.
        PosIDOrderProductItem codition = new PosIDOrderProductItem();
        setConditionValue(codition);
        List<PosIDOrderProductExportItem> exportList = posIDMealConsumeDetailService
                .loadListByAuthFilter(codition, getBeginIndex(), getEndIndex(), request.getSession().getId());
        excelExport(exportList, PosIDOrderProductExportItem.class);
    }

}
