/*
 * Maps the holiday pages, CRUD actions and file import and export under /accHoliday.do, each
 * selected by the request parameter key present.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccHolidayItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accHoliday.do")
public interface AccHolidayRemote {

	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id", required=false) String id);
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AccHolidayItem holiday);
	
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccHolidayItem payCardParamItem);
	
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * Returns a String rather than a boolean, written directly as the response body.
	 */
	@RequestMapping(params="isExist")
	@ResponseBody
	public String isExist(@RequestParam("name") String name);
	
	@RequestMapping(params="dataValid")
	@ResponseBody
	public ZKResultMsg dataValid(AccHolidayItem holiday);

	/**
	 * The upload part is required; an IOException from reading it propagates to Spring's exception
	 * handling instead of producing a ZKResultMsg.
	 */
	@RequestMapping(params="import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile uploadFile) throws IOException;

	@RequestMapping(params="export")
	public void export(HttpServletRequest request, HttpServletResponse response);
	
	@RequestMapping(params="exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response);

}
