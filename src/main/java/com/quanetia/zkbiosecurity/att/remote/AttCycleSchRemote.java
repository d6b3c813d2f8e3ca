/*
 * Declares the /attCycleSch.do endpoints: list, edit, save, delete, a date-bounded delete, Excel
 * export, template download and import. Each is chosen by a request parameter name. Data and
 * action methods return DxGrid or ZKResultMsg as the response body. The export and template
 * methods get the servlet request and response directly.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttCycleSchItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attCycleSch.do")
public interface AttCycleSchRemote {

	/**
	 * Filters are bound by property name onto AttCycleSchItem.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttCycleSchItem param);

	/**
	 * id is optional, and null when absent.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id",required=false) String id);

	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AttCycleSchItem param);

	/**
	 * ids is required, so a request without it is rejected before the call.
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * All four parameters are required. type must convert to Short and the two dates to Date, and
	 * any value that fails conversion stops binding before the method runs.
	 */
	@RequestMapping(params="delCycleSch")
	@ResponseBody
	public ZKResultMsg delCycleSch(@RequestParam("ids") String ids,@RequestParam("type") Short type,@RequestParam("startDate")Date startDate,@RequestParam("endDate") Date endDate);

    /**
     * 导出 Excel
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    @RequestMapping(params = "exportTemplate")
    public void exportTemplate(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * The multipart part must be named upload. Read errors surface as IOException.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;
}
