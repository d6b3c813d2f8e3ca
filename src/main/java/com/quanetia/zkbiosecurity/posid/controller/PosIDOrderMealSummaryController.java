/*
 * Backs the meal-order summary screens: an index view, a paged dining-hall grid, a paged order
 * grid for one hall, a popup view with its own order grid, and an Excel export. Each grid binds a
 * condition object and gets a Pager from a service, using the inherited page number and size and
 * the current session id. It then converts the Pager with GridUtil against the condition's class.
 * The two order grids return an empty page without calling the service when their required filter
 * is missing.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.remote.PosIDOrderMealSummaryRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealSummaryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusDiningHallOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusOrderMealListItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDOrderMealSummaryController extends ExportController implements PosIDOrderMealSummaryRemote {

	@Autowired
	private PosIDDiningHallService  posIDDiningHallService;
	
    @Autowired
    private PosIDOrderMealSummaryService  posIDOrderMealSummaryService;
    
    @RequiresPermissions("posid:orderMealSummary")
	@Override
	public ModelAndView index() {
        return new ModelAndView("posid/orderMealSummary/posIDOrderMealSummary");
	}  
    
    
    @RequiresPermissions("posid:orderMealSummary:refresh")
	@Override
    public DxGrid diningHallList(PosIDCusDiningHallOrderItem condition) {
        // This grid has no guard, so every request reaches the dining hall service, with the
        // session id as the last argument.
        Pager pager = posIDDiningHallService.loadOrderPagerByAuthFilter(condition, getPageNo(), getPageSize(),request.getSession().getId());
        return GridUtil.convert(pager,condition.getClass());
    }
    
    @RequiresPermissions("posid:orderMealSummary:refresh")
    @Override
    public DxGrid list(PosIDCusOrderMealItem condition) {
    	Pager pager = new Pager();
    	// A null hall id gives a Pager whose data is an empty list, and the service is not called.
    	// An empty-string id is not null, so it still reaches the service.
    	if(null == condition.getHallingId())
    	{
        	pager.setData(new ArrayList<>());
    	}else{
            pager = posIDOrderMealSummaryService.loadPagerByAuthFilter(condition, getPageNo(), getPageSize(),request.getSession().getId());
    	}
        return GridUtil.convert(pager, condition.getClass());
    }
  
    /**
     * The three request values go into the model under the same names for the popup view. They are
     * stored as given, nulls included.
     */
    public ModelAndView orderMealList(String diningHallId, String orderTime, Integer type)
    {
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("diningHallId", diningHallId);
		map.put("orderTime", orderTime);
		map.put("type", type);
    	return new ModelAndView("posid/orderMealSummary/posIDCusOrderMealList",map);
    }
    
    @Override
    public DxGrid getOrderMealList(PosIDCusOrderMealListItem condition) {
    
    	Pager pager = new Pager();
    	// isBlank treats a null, empty or whitespace-only order time alike: the grid gets an empty
    	// page and no query runs.
    	if(StringUtils.isBlank(condition.getOrderTime()))
    	{
        	pager.setData(new ArrayList<>());
    	}else
    	{
        	pager = posIDOrderMealSummaryService.loadOrderMealListByAuthFilter(condition, getPageNo(), getPageSize(),request.getSession().getId());
    	}
        return GridUtil.convert(pager, condition.getClass());
    }
    
    
    @RequiresPermissions("posid:orderMealSummary:export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response)
    throws IllegalAccessException, InvocationTargetException{
    	
    	
    	PosIDCusOrderMealListItem posIDCusOrderMealItem = new PosIDCusOrderMealListItem();
        // setConditionValue, inherited from ExportController, runs first. The setters below run
        // afterward, so hall id, status, times and order time come from the request parameters
        // read here.
        setConditionValue(posIDCusOrderMealItem);
                       
        String hallingId = request.getParameter("hallingId");
        String orderTime = request.getParameter("orderTime");
        posIDCusOrderMealItem.setHallingId(hallingId);
        // Integer.valueOf throws NumberFormatException when the status parameter is absent or not
        // numeric, so the export fails before any query. Codes other than 4, 0 and 3 pass through
        // unchanged.
        posIDCusOrderMealItem.setStatus(Integer.valueOf( request.getParameter("status")));
        // 处理时间
        if(posIDCusOrderMealItem.getStatus() == 4)
        {
            // 全部
        	posIDCusOrderMealItem.setStatus(null);
        }
        else if(posIDCusOrderMealItem.getStatus() == 0)
        {
            // 未取餐
        	posIDCusOrderMealItem.setNotEatenMealEndTime(new Date());
        }else if(posIDCusOrderMealItem.getStatus() == 3){
            // 过期未取餐
        	posIDCusOrderMealItem.setStatus(0);
        	// Code 3 is stored as status 0, so the only thing that tells it apart from code 0 is
        	// which end-time field is set.
        	posIDCusOrderMealItem.setExpiredMealEndTime(new Date());
        }
        // The order time with " 00:00:00" appended is parsed as the start of that day, and
        // getDayEndTime of it gives the end. One date string therefore covers that whole day.
        Date time = DateUtil.stringToDate(orderTime +" 00:00:00");
        posIDCusOrderMealItem.setStartTime(time);
        posIDCusOrderMealItem.setEndTime(DateUtil.getDayEndTime(time));
        posIDCusOrderMealItem.setOrderTime(orderTime);
    	
        // Export rows are bounded by the inherited begin and end indexes rather than by page
        // number and size.
        List<PosIDCusOrderMealListItem> posIDCusOrderMealExportItemList = posIDOrderMealSummaryService.loadListByAuthFilter(posIDCusOrderMealItem, getBeginIndex(), getEndIndex(),request.getSession().getId());
    	excelExport(posIDCusOrderMealExportItemList, PosIDCusOrderMealListItem.class);
	}
    
}
