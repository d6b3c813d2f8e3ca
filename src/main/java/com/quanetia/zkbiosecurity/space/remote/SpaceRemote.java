/*
 * Declares the main space endpoints under /space.do, each picked by the query parameter the
 * request carries. index, edit and getSetSpaceDisablePage return views, and the others return a
 * grid, a result message or a flag, or write to the servlet response. Multi-record actions such as
 * del, setSpaceEnable and setSpaceDisable receive their targets as one ids string.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersPersonRadioItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/space.do")
public interface SpaceRemote {

	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);


	/**
	 * The file part is optional and bound by its parameter name, so save gets null when the form
	 * has no file.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SpaceItem spaceItem, @RequestParam(required = false) MultipartFile file) ;

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SpaceItem spaceItem);
	
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids")String ids);

	@RequestMapping(params = "isExistName")
	@ResponseBody
	public boolean isExistName(@RequestParam("name") String name);
	
	@RequestMapping(params = "getSpacePictureBase64")
	@ResponseBody
	public String getSpacePictureBase64(String sid);
	
	@RequestMapping(params = "selectSpacePersonList")
	@ResponseBody
	public DxGrid selectSpacePersonList(SpacePersPersonRadioItem spacePersPersonRadioItem);
	
	@RequestMapping(params = "setSpaceEnable")
	@ResponseBody
	public ZKResultMsg setSpaceEnable(String ids);
	
	/**
	 * Neither ids nor dids is annotated, so both bind by name and either may be null if the
	 * request omits it.
	 */
	@RequestMapping(params = "setSpaceDisable")
	@ResponseBody
	public ZKResultMsg setSpaceDisable(String ids, String dids);
	
	@RequestMapping(params = "getSpaceItemList")
	@ResponseBody
	public ZKResultMsg getSpaceItemList(SpaceItem spaceItem);
	
	@RequestMapping(params = "isBindDevice")
	@ResponseBody
	public boolean isBindDevice(String spaceId);

	@RequestMapping(params = "isUsedInLinkageConfig")
	@ResponseBody
	public boolean isUsedInLinkageConfig(String spaceId);

	/**
	 * export, like exportTemplate below, returns nothing and takes the raw request and response,
	 * so whatever it sends back is written straight to the response.
	 */
	@RequestMapping(params = "export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * Unlike save, the upload here is required under the name upload. importExcel declares throws
	 * Exception, so a failure it raises goes to Spring's exception handling rather than becoming a
	 * result message.
	 */
	@RequestMapping(params = "import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam("upload")MultipartFile upload) throws Exception;

	@RequestMapping(params = "getSetSpaceDisablePage")
	@ResponseBody
	public ModelAndView getSetSpaceDisablePage(String ids);

	/**
	 * 导出模板
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response);

}
