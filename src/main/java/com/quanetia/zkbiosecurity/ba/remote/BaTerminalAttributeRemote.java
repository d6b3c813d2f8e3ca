/*
 * Declares the web endpoints for terminal extended attributes under /baTerminalAttribute.do.
 * Spring picks the handler by which request parameter is present, so ?list reaches list and
 * ?delete reaches delete. Methods marked @ResponseBody write a DxGrid, a ZKResultMsg or a plain
 * String straight into the response. The rest (index, edit, getUpdateValuePage) return a
 * ModelAndView that renders a page. Object parameters such as BaTerminalAttributeItem have no
 * annotation, so Spring fills their fields from request parameters of the same names. updateValue
 * takes both an ids string and a single value string.
 */
package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeRadioItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门禁终端扩展属性
 * 
 */
@RequestMapping("/baTerminalAttribute.do")
public interface BaTerminalAttributeRemote {

	/**
	 * 门禁终端扩展属性管理列表页面加载<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * 首页上门禁编辑显示列表<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaTerminalAttributeItem item);
	
	/**
	 * 首页上门禁点事件的radio显示列表<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping(params = "baPointEventList")
	@ResponseBody
	DxGrid baPointEventList(BaTerminalAttributeRadioItem radioItem);
	
	/**
	 * 门禁终端扩展属性管理编辑以及新增<p>Description: </p>
	 *
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
    ZKResultMsg save(BaTerminalAttributeItem item);
	
	/**
	 * 列表数据删除操作<p>Description: </p>
	 *
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "delete")
	@ResponseBody
	ZKResultMsg delete(@RequestParam(value = "ids", required = false) String ids);
	
	/**
	 * 编辑页面<p>Description: </p>
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * 显示点修改值对应的页面<p>Description: </p>
	 *
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "getUpdateValuePage")
	ModelAndView getUpdateValuePage(String id);
	
	/**
	 * 修改点的值
	 * 
	 * @param ids
	 * @param value
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "updateValue")
	ZKResultMsg updateValue(String ids,String value);
	
	/**
	 * 根据门禁终端扩展属性Id，查找值（此方法是在编辑时用的）<p>Description: </p>
	 *
	 * @param ids
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "getValuesByIds")
	String getValuesByIds(String ids);
	
	/**
	 * Because name is optional, a request that carries the validateName flag but no name still
	 * reaches this method, with name set to null.
	 */
	@RequestMapping(params = "validateName")
	@ResponseBody
	String validateName(@RequestParam(value = "name", required = false)
	String name);
}
