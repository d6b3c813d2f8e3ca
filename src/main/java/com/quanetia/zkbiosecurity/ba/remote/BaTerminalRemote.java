/*
 * Maps the card device endpoints under /baTerminal.do, and each request is routed by which flag
 * parameter it carries. list, listBySubSystem, save, add, delete, saveArea and the two validators
 * return response-body data. index, edit, editArea and addBaTerminal return views. Changing an
 * area takes two calls: editArea opens a page for an areaId, then saveArea receives an id together
 * with an areaId.
 */
package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaTerminalCardItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 卡片设备
 * 
 */
@RequestMapping("/baTerminal.do")
public interface BaTerminalRemote {

	/**
	 * 卡片设备列表页面加载<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 卡片设备列表<p>Description: </p>
	 *
	 * @param baBaTerminalCardItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaTerminalItem baBaTerminalCardItem);
	
	/**
	 * 卡片设备列表单独区域的列表数据<p>Description: </p>
	 *
	 * @param baTerminalCardItem
	 * @return
	 */
	@RequestMapping(params = "listBySubSystem")
	@ResponseBody
	DxGrid listBySubSystem(BaTerminalCardItem baTerminalCardItem);

	/**
	 * The id is optional, so a request carrying only the edit flag calls this method with id null.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false)
	String id);
	
	/**
	 * Returns a bare String in the response body rather than a ZKResultMsg, and name may arrive as
	 * null.
	 */
	@RequestMapping(params = "validateName")
	@ResponseBody
	String validateName(@RequestParam(value = "name", required = false)
	String name);
	
	/**
	 * Follows the same pattern as validateName, but binds only a request parameter named exactly
	 * terminalCode.
	 */
	@RequestMapping(params = "validateTerminalCode")
	@ResponseBody
	String validateTerminalCode(@RequestParam(value = "terminalCode", required = false)
	String terminalCode);
	
	@RequestMapping(params = "save")
	@ResponseBody
    ZKResultMsg save(BaTerminalItem baBaTerminalCardItem);
	
	/**
	 * 添加<p>Description: </p>
	 *
	 * @return
	 */
	@RequestMapping(params = "add")
	@ResponseBody
	ZKResultMsg add();
	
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
	 * 区域调整<p>Description: </p>
	 * @param areaId
	 * @return
	 */
	@RequestMapping(params = "editArea")
	ModelAndView editArea(String areaId);
	
	/**
	 * 区域调整<p>Description: </p>
	 * @param id
	 * @param areaId
	 * @return
	 */
	@RequestMapping(params = "saveArea")
	@ResponseBody
	ZKResultMsg saveArea(String id ,String areaId);
	
	/**
	 * 增加门禁终端<p>Description: </p>
	 * @return
	 */
	@RequestMapping(params = "addBaTerminal")
	ModelAndView addBaTerminal();
}
