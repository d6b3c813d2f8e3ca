/*
 * Declares endpoints for parking car types under one path, dispatching on which request parameter
 * is present, with the bare path serving the page. Besides add, edit, list and delete, it offers a
 * name check, a tree keyed by a display parking space value, filtered selects, and several yes or
 * no queries that take no input and return ZKResultMsg bodies.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkCarTypeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场车辆类型Remote类</br>
 */
@RequestMapping("/parkCarType.do")
public interface ParkCarTypeRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkCarTypeItem carTypeItem);

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkCarTypeItem carTypeItem);

	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	/**
	 * name is optional, so a missing name reaches the duplicate check as null.
	 */
	@RequestMapping(params = { "isNotExist" })
	@ResponseBody
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name);

	/**
	 * displayParkingSpace is required, so a tree request fails without it. The resulting TreeItem
	 * is returned as the body.
	 */
	@RequestMapping(params = { "getTreeByDisplayParkingSpace" })
	@ResponseBody
	public TreeItem getTreeByDisplayParkingSpace(@RequestParam(value = "displayParkingSpace") String displayParkingSpace);

	/**  
	 * @Title: getTypeSelectByFilter 获取停车场类型下拉
	 * @param @param filter
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "getTypeSelectByFilter" })
	@ResponseBody
	public ZKResultMsg getTypeSelectByFilter(@RequestParam(value = "filter") String filter);

	
	/**
	 * Reads no request input and returns its result inside a ZKResultMsg body.
	 */
	@RequestMapping(params = { "getEnableFixType" })
	@ResponseBody
	public ZKResultMsg getEnableFixType();

	/**  
	 * @Title: getEnableFixTypeEX （包月车不能选择临停车， 临停车支持月租车/时租车；月租车支持包月/临停车)
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "getEnableFixTypeEX" })
	@ResponseBody
	public ZKResultMsg getEnableFixTypeEX();
	
	/**
	 * editId is optional and arrives as null when absent, so implementations must handle both
	 * cases.
	 */
	@RequestMapping(params = { "getForTemporaryCharge" })
	@ResponseBody
	public ZKResultMsg getForTemporaryCharge(@RequestParam(value = "editId", required = false) String editId);
	
	/**
	 * 
	* getExistTemporaryCharge(是否存在临停计费车辆类型)
	* @return * ZKResultMsg
	 */
	@RequestMapping(params = { "getExistTemporaryCharge" })
	@ResponseBody
	public ZKResultMsg getExistTemporaryCharge();
	
	/**  
	 * @Title: getExistOverTimeCharge 是否存在超时付费
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "getExistOverTimeCharge" })
	@ResponseBody
	public ZKResultMsg getExistOverTimeCharge();
}
