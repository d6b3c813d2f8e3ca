/*
 * Declares the /attClass.do endpoints: page, edit, save, list, delete, Excel export, import and
 * template download, and approval and refusal actions. Spring picks a method by which request
 * parameter is present. Actions and grids are written into the response body, and export and
 * template methods receive the raw servlet request and response.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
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

@RequestMapping(value = "/attClass.do")
public interface AttClassRemote {
	
	 /**
	  * The fallback handler for requests without a selector parameter.
	  */
	 @RequestMapping
	 public ModelAndView index();
	
	 /**
	  * id is optional, and null when omitted.
	  */
	 @RequestMapping(params = "edit")
	 public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	 /**
	  * 保存班次规则
	  * 
	  * @param param
	  * @return
	  */
	 @RequestMapping(params = "save")
	 @ResponseBody
	 public ZKResultMsg save(AttClassItem param);
	
	 /**
	  * Filters are bound by property name onto AttClassItem.
	  */
	 @RequestMapping(params = "list")
	 @ResponseBody
	 public DxGrid list(AttClassItem param);
	
	 /**
	  * ids is required, so Spring rejects a request that lacks it.
	  */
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
	  * The file must arrive as the multipart part named upload. IOException from reading it
	  * propagates out.
	  */
	 @RequestMapping(params = "import")
	 @ResponseBody
	 public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile file) throws IOException;

	 @RequestMapping(params = "importTemplate")
	 public void importTemplate(HttpServletRequest request, HttpServletResponse response);

	 /**
	  * approval and refuse share the same signature, so only the selector name decides which one
	  * runs.
	  */
	 @RequestMapping(params = "approval")
	 @ResponseBody
	 public ZKResultMsg approval(@RequestParam("ids") String ids);
	
	 @RequestMapping(params = "refuse")
	 @ResponseBody
	 public ZKResultMsg refuse(@RequestParam("ids") String ids);	
}
