/*
 * Declares the Spring MVC endpoints under /psgPassage.do for passages: the page and edit form,
 * save, grid list, delete, checks on name and sort number, and lookups of the whole list, a tree
 * and whether a passage is in use. A request is routed by the selector parameter it carries, and
 * index takes requests with none.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgPassageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgPassage.do")
public interface PsgPassageRemote {
    
	@RequestMapping
    public ModelAndView index();
	
	@RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required=false)String id);
	
	@RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(PsgPassageItem parkPassageItem);
	
	@RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(PsgPassageItem parkPassageItem);
	
	@RequestMapping(params="delete")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * name is required, and the result comes back as a plain string body rather than a
	 * ZKResultMsg.
	 */
	@RequestMapping(params="validateName")
    @ResponseBody
    public String validateName(@RequestParam("name") String name);
	
	/**
	 * Both sortNo and areaId are required, so a sort-number check cannot be requested without an
	 * area id.
	 */
	@RequestMapping(params="validateSortNo")
    @ResponseBody
    public String validateSortNo(@RequestParam("sortNo")String sortNo,@RequestParam("areaId")String areaId);
	
	@RequestMapping(params="getPassageList")
    @ResponseBody
    public ZKResultMsg getPassageList();

	/**
	 * Returns a TreeItem body, while getPassageList wraps its data in a ZKResultMsg.
	 */
	@RequestMapping(params="getPassageTree")
	@ResponseBody
    public TreeItem getPassageTree();
	
	/**
	 * 
	 * @Title:isExistByPassageId
	 * @Description:TODO检查通道是否已经被占用
	 * @Param:@param passageId
	 * @Param:@return
	 * @Return:String
	 * @Throws
	 */
	@RequestMapping(params="isExistByPassageId")
	@ResponseBody
	public String isExistByPassageId(String passageId);

}
