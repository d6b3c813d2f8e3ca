/*
 * Serves the patrol route statistics page. List pages PatrolRouteTotalItem rows from
 * PatrolTotalService, fills in person details and converts the rows to a grid. Export fetches an
 * index range of rows and writes them through the inherited Excel export.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolRouteTotalRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolRouteService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolTotalService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolRouteTotalItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolRouteTotalController extends ExportController implements PatrolRouteTotalRemote {
    
    @Autowired
    private  PatrolTotalService patrolTotalService;

    @Autowired
    private PatrolRouteService patrolRouteService;

    @Override
    @RequiresPermissions("patrol:route:total")
    public ModelAndView index() {
        return new ModelAndView("patrol/total/patrolRouteTotal");
    }
    
    @Override
    @RequiresPermissions("patrol:routeTotal:refresh")
    public DxGrid list(PatrolRouteTotalItem condition) {
        // The inherited limit count goes to the paged query as an extra argument, alongside page
        // number and size.
        long limit = getLimitCount();
        Pager pager = patrolTotalService.getItemsByPage(condition, getPageNo(), getPageSize(),limit);
        List<PatrolRouteTotalItem> items = pager.getData();
        // Person details are filled in after paging, so only the current page's rows are
        // converted. The converted list replaces the pager's data before the grid is built with
        // the inherited page list.
        items = patrolTotalService.convertPersonInfo(items, request.getRequestedSessionId());
        pager.setData(items);
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }
    
    @Override
    @RequiresPermissions("patrol:routeTotal:export")
    public void export( HttpServletRequest request,  HttpServletResponse response) {
    	PatrolRouteTotalItem patrolRouteTotalItem = new PatrolRouteTotalItem();
    	// The export condition starts empty and is filled by the inherited setConditionValue. Rows
    	// are then fetched between the inherited begin and end indexes rather than by page.
    	setConditionValue(patrolRouteTotalItem);
    	List<PatrolRouteTotalItem> intemList = patrolTotalService.getItemData(PatrolRouteTotalItem.class,patrolRouteTotalItem,getBeginIndex(),getEndIndex());
    	excelExport(intemList, PatrolRouteTotalItem.class);
	}
}
