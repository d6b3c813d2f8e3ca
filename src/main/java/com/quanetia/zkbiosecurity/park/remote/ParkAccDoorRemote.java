package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDoorItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场门禁门Remote类ParkAccDoorRemote</br>
 */
@RequestMapping("/parkAccDoor.do")
public interface ParkAccDoorRemote {
	/**
	 * 
	 * index(加载主页面)
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 
	 * edit(打开编辑页面)
	 * @param id
	 * @return * ModelAndView
	 */
	@RequestMapping(params = { "edit" })
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 
	 * save(保存)
	 * @param parkAccDoorItem
	 * @return * ZKResultMsg
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	ZKResultMsg save(ParkAccDoorItem parkAccDoorItem);

	/**
	 * 
	 * list(加载数据)
	 * @param parkAccDoorItem
	 * @return * DxGrid
	 */
	@RequestMapping(params = { "list" })
	@ResponseBody
	DxGrid list(ParkAccDoorItem parkAccDoorItem);

	/**
	 * 
	 * del(删除)
	 * @param ids
	 * @return * ZKResultMsg
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**
	 * 
	* isNotExist
	* 判断名称是否存在
	* @return * boolean
	 */
	@RequestMapping(params={"isNotExist"})
	@ResponseBody
	boolean isNotExist(String name);

	/**
	 * getSelectAccDoorList(多选使用)
	 * 
	 * @param parkSelectAccDoorItem
	 * @return
	 */
	@RequestMapping(params = { "getSelectAccDoorList" })
	@ResponseBody
	DxGrid getSelectAccDoorList(ParkSelectAccDoorItem parkSelectAccDoorItem);
	
	/**
	 * 
	* 单选
	* getSelectItem(加载数据)
	* @param id
	* @return * ZKResultMsg
	 */
	@RequestMapping(params = { "getSelectItem" })
	@ResponseBody
	ZKResultMsg getSelectItem(@RequestParam String id);
}
