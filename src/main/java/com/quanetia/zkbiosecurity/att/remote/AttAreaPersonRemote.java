/*
 * Declares the /attAreaPerson.do endpoints. They cover authorised-area and person grids, deletion,
 * SMS and device-sync actions, and Excel export, template and import, including a batch delete
 * driven by an uploaded file. Each is chosen by a request parameter name. Grid methods return
 * DxGrid and actions return ZKResultMsg, both written as the response body.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAreaPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttAuthAreaItem;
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

@RequestMapping(value = "/attAreaPerson.do")
public interface AttAreaPersonRemote {

	/**
	 * Binds to AttAuthAreaItem rather than AttAreaPersonItem, so its filters use a different set
	 * of property names from list.
	 */
	@RequestMapping(params = "authAreaList")
	@ResponseBody
	public DxGrid authAreaList(AttAuthAreaItem param);
	
	/**
	 * The fallback for requests to /attAreaPerson.do that carry none of the other selector names.
	 */
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
 	public DxGrid list(AttAreaPersonItem param);

	/**
	 * ids is required, so a request without it is rejected before this method runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * personid is unannotated and therefore optional. Spring passes null when the request lacks
	 * it.
	 */
	@RequestMapping(params = "setUserSms")
	public ModelAndView setUserSms(String personid);
	
	/**
	 * Takes no arguments, so no request data reaches it beyond the selector name.
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	public ZKResultMsg addPerson();
	
	@RequestMapping(params = "addSms")
	@ResponseBody
	public ZKResultMsg addSms(String personid);

	/**
	 * Both values are optional plain strings, and either may be null.
	 */
	@RequestMapping(params = "syncPerToDev")
	@ResponseBody
	public ZKResultMsg syncPerToDev(String personid,String devid);
	
    /**
     * 导出 Excel
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    @RequestMapping(params = "importTemplate")
    public void importTemplate(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * The uploaded part must be named upload. A read failure surfaces as IOException.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;
    
    
    /**
     * Reads the same upload part as import. Only the selector name tells the two endpoints apart.
     */
    @RequestMapping(params = "importBatchDel")
    @ResponseBody
    public ZKResultMsg importBatchDel(@RequestParam("upload") MultipartFile file) throws IOException;

   
}
