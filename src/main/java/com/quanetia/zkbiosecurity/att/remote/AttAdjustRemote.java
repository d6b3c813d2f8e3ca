/*
 * Declares the Spring MVC endpoints under /attAdjust.do. The request parameter that is present,
 * such as ?save or ?list, picks the method; the path does not. Page methods return a ModelAndView.
 * Methods marked @ResponseBody have their result or grid object written straight into the response
 * body. Export and template methods return nothing and are given the servlet request and response.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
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

@RequestMapping(value = "/attAdjust.do")
public interface AttAdjustRemote{
	
	/**
	 * Has no params condition, so Spring falls back to it for a plain request that carries none of
	 * the other selector names.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, so a request without it still reaches this method, with id null.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id",required=false) String id);

	/**
	 * Request parameters are bound onto the AttAdjustItem properties with the same names.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttAdjustItem param);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttAdjustItem param);
	
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 导出 Excel
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    
    /**
     * 导出模板
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "importTemplate")
    public void importTemplate(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * The multipart part must be named upload. A read failure surfaces as IOException.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;
    
    /**
     * ids is required, so Spring rejects a request that lacks it before this method runs.
     */
    @RequestMapping(params = "approval")
    @ResponseBody
    public ZKResultMsg approval(@RequestParam("ids") String ids);
    
    @RequestMapping(params = "refuse")
    @ResponseBody
    public ZKResultMsg refuse(@RequestParam("ids") String ids);
    
}
