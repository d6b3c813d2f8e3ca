/*
 * Declares the holiday endpoints: views for the page and edit form, JSON results for save, list,
 * delete and name checks, and spreadsheet transfer through export, a template download and an
 * upload import. Export and importTemplate write straight to the servlet response and return
 * nothing, while import answers with a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttHolidayItem;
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

/**
 * A request selects a method by the parameter name it carries under this path; one carrying none
 * of the listed names falls to index.
 */
@RequestMapping(value="/attHoliday.do")
public interface AttHolidayRemote {
	
	  /**
     * Index Action
     */
    @RequestMapping()
    public ModelAndView index();
    
	  /**
     * edit Action
     */
    @RequestMapping(params="edit")
    public ModelAndView edit (@RequestParam(value="id",required=false)String id);
    
	/**
	 * save Action
	 * @param AttHolidayItem obj
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save (AttHolidayItem obj);
	/**
	 * List Action
	 * @param AttHolidayItem obj
	 * @return DxGrid
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list (AttHolidayItem obj);
	/**
	 * del Action
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete  (@RequestParam(value = "ids") String ids);
	
	/**
     * 验证假日名称唯一性
     */
	@ResponseBody
	@RequestMapping(params="validName")
	public String validName(@RequestParam(value = "holidayName") String holidayName);

	/**
	 * export
	 * @param request
	 * @param response
	 */
	@RequestMapping(params="export")
	@ResponseBody
	public void export (HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * 导入模板
	 * @param request
	 * @param response
	 */
	@RequestMapping(params="importTemplate")
	public void importTemplate(HttpServletRequest request , HttpServletResponse response);
	
	/**
	 * The file comes from the required multipart part named upload, so a request without it is
	 * rejected before this method runs; the declared IOException lets file-reading failures reach
	 * Spring's error handling.
	 */
	@RequestMapping(params="import")
	@ResponseBody
	public  ZKResultMsg importExcel(@RequestParam(value="upload")MultipartFile file) throws IOException;

}
