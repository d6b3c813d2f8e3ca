/*
 * Order meal summary report on one URL with a drill-down. It serves dining hall and summary grids,
 * an order-list page opened by date, id and morning, and a separate grid call for that list.
 * Marker request parameters pick every handler.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusDiningHallOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealListItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDOrderMealSummary.do")
public interface PosIDOrderMealSummaryRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "diningHallList")
    @ResponseBody
    DxGrid diningHallList(PosIDCusDiningHallOrderItem posIDCusDiningHallOrderItem);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDCusOrderMealItem posIDCusOrderMealItem);

    /**
     * All three arguments are unannotated simple types, so each binds from the request parameter
     * of the same name and is null when absent; recordDateStr stays a raw string.
     */
    @RequestMapping(params = "orderMealList")
    @ResponseBody
    ModelAndView orderMealList(String recordDateStr,String id,Integer morning);

    @RequestMapping(params = "getOrderMealList")
    @ResponseBody
    DxGrid getOrderMealList(PosIDCusOrderMealListItem posIDCusOrderMealListItem);

    /**
     * Void return: the implementation writes the export straight into the response.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
