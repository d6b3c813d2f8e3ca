/*
 * Serves the mid data page and its grid data over the MidDataRemote endpoints. list passes the
 * filter and the page number and size from BaseController to MidDataService, then turns the
 * returned Pager into a DxGrid.
 */
package com.quanetia.zkbiosecurity.mid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.mid.remote.MidDataRemote;
import com.quanetia.zkbiosecurity.mid.service.MidDataService;
import com.quanetia.zkbiosecurity.mid.vo.MidDataItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class MidDataController extends BaseController implements MidDataRemote
{
	@Autowired
	MidDataService midDataService;
	
	@Override
	public ModelAndView index() 
	{
		ModelAndView md = new ModelAndView("mid/midShow/midData");
		return md;
	}

	@Override
	public DxGrid list(MidDataItem condition) 
	{
		Pager pager = midDataService.getItemsByPage(condition, getPageNo(), getPageSize());
		// The runtime class of condition is passed to GridUtil as the item type for the grid rows.
		DxGrid dxGrid = GridUtil.convert(pager, condition.getClass());
		return dxGrid;
	}

}
