/*
 * Meal ordering endpoints under one URL: page and list views, an edit form, a save that takes
 * several person ids at once, deletion and cancellation by an id string, a tree, and export. The
 * marker parameter named in each mapping selects its handler.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDOrderMeal.do")
public interface PosIDOrderMealRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDOrderMealItem posIDOrderMealItem);

    @RequestMapping(params = "edit")
    ModelAndView edit();

    /**
     * All five parameters are required, so a request missing any of them fails. orderDate has to
     * be converted from its request string to Date, and the method writes no body.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    void save(@RequestParam(value = "orderPersIds") String orderPersIds,
								 @RequestParam(value = "orderType") String orderType,
								 @RequestParam(value = "mealId") String mealId,
								 @RequestParam(value = "orderDate") Date orderDate,
								 @RequestParam(value = "diningHallId") String diningHallId);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    /**
     * Unlike del, ids is optional here, so a request with no ids reaches the method with null.
     */
    @RequestMapping(params = "cancel")
    @ResponseBody
    ZKResultMsg cancel(@RequestParam(value = "ids", required = false) String ids);
    
    @ResponseBody
	@RequestMapping(params = "tree")
	ZKResultMsg tree();

	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
