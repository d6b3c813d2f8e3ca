/*
 * Declares the /admsAuthDevice.do handlers, each chosen by which request parameter (list, edit,
 * save, del and so on) is present, with index taking requests that carry none of them.
 * @ResponseBody results are written as the response body, while ModelAndView results go through
 * view resolution.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceSimpleItem;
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

@RequestMapping(value="/admsAuthDevice.do")
public interface AdmsAuthDeviceRemote {
	
	@RequestMapping
	ModelAndView index();

	/**
	 * Query fields bind onto the item's properties from request parameters of the same names.
	 */
	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(AdmsAuthDeviceSimpleItem admsAuthDeviceSimpleItem);

	/**
	 * A missing id arrives as null.
	 */
	@RequestMapping(params="edit")
	ModelAndView edit(@RequestParam(required=false,name="id") String id);

	@ResponseBody
	@RequestMapping(params="save")
	ZKResultMsg save(AdmsAuthDeviceItem item,MultipartFile file);
	
	/**
	 * ids is required, so a request lacking it fails before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params="del")
	public ZKResultMsg del(@RequestParam("ids")String ids);

	/**
	 * A missing sn arrives as null, and the boolean itself is the response body.
	 */
	@ResponseBody
	@RequestMapping(params="isNotExistSn")
	boolean isNotExistSn(@RequestParam(required=false,value = "sn") String sn);
	
	@RequestMapping(params={"exportView"})
	public ModelAndView exportView(String ids);
	
	@RequestMapping(params={"export"})
	public void export(String condition, Integer exportType);

	@RequestMapping(params={"import"})
	@ResponseBody
	public ZKResultMsg importExcel(MultipartFile file) throws IOException;

	@RequestMapping(params={"exportTemplate"})
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response);
}
