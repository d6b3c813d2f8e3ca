/*
 * Order product summary report on one URL with drill-down pages. It serves dining hall and summary
 * grids, a store detail page with its summary grid, a meal order list page with its grid, and a
 * store detail subpage with its second-level grid. Pages take plain string ids, grids take bound
 * item objects, and each handler is chosen by its marker parameter.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductSumItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailSumItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDOrderProductSummary.do")
public interface PosIDOrderProductSummaryRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "diningHallList")
    @ResponseBody
    DxGrid diningHallList(PosIDDiningHallOrderItem posIDDiningHallItemItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDOrderProductSumItem posIDOrderProductSumItem);

    /**
     * id and storeId are optional plain parameters, null when the request omits them.
     */
    @RequestMapping(params = "storeDetailList")
    @ResponseBody
    ModelAndView storeDetailList(String id,String storeId);

    @RequestMapping(params = "storeDetailSum")
    @ResponseBody
    DxGrid storeDetailSum(PosIDStoreDetailSumItem posIDStoreDetailSumItem);

    /**
     * The date arrives as the raw string sDate, not a Date, so any parsing is the implementation's
     * job.
     */
    @RequestMapping(params = "orderMealList")
    @ResponseBody
    ModelAndView orderMealList(String sDate,String id,Integer morning);

    @RequestMapping(params = "getOrderMealList")
    @ResponseBody
    DxGrid getOrderMealList(PosIDOrderProductMealListItem posIDOrderProductMealListItem);

    /**
     * 附表子列数据
     * @param id
     * @return
     */
    @RequestMapping(params = "orderStoreDetailPage")
    @ResponseBody
    ModelAndView orderStoreDetailPage(String id);

    /**
     * 二级列表的数据
     * @param posIDOrderStoreDetailItem
     * @return
     */
    @RequestMapping(params = "orderStoreDetailList")
    @ResponseBody
    DxGrid orderStoreDetailList(PosIDOrderStoreDetailItem posIDOrderStoreDetailItem);

    /**
     * The method is named export, but it answers only to the orderMealExport parameter. A client
     * sending export instead matches the unconditioned index mapping.
     */
    @RequestMapping(params = "orderMealExport")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
