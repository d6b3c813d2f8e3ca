/*
 * Maps /systemWorkOrder.do to a list page, an edit view, saving a work order with an optional
 * photo, a paged grid and an export. Each request carries one flag parameter naming its method,
 * and a bare request renders index. The save action may arrive as a multipart request so the photo
 * can be attached.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemWorkOrderItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemWorkOrder.do")
public interface SystemWorkOrderRemote {

	@RequestMapping
	public ModelAndView index();
	
	/**
	 * type, repairsEvent and deviceId are all required, so the edit view cannot be opened without
	 * all three.
	 */
	@RequestMapping(params="editView")
	public ModelAndView editView(@RequestParam(value="type") String type,
								 @RequestParam(value="repairsEvent") String repairsEvent,
								 @RequestParam(value="deviceId") String deviceId);
	
	/**
	 * item is bound from form fields by name. contentPhotoFile is optional and arrives as null
	 * when no file part is sent.
	 */
	@RequestMapping(params="saveSystemWorkOrder")
	public @ResponseBody ZKResultMsg saveSystemWorkOrder(SystemWorkOrderItem item,
			@RequestParam(value = "contentPhotoFile", required = false) MultipartFile contentPhotoFile);

	/**
	 * item serves as both filter and paging input for the grid.
	 */
	@RequestMapping(params="listWorkOrderPager")
	public @ResponseBody DxGrid listWorkOrderPager(SystemWorkOrderItem item);
	
	@RequestMapping(params="export")
	public @ResponseBody void export(HttpServletRequest request, HttpServletResponse response);
	
}
