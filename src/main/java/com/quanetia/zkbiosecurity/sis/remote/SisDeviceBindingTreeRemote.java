/*
 * Declares the binding-tree and live-monitoring endpoints. Save, list, del and tree are chosen by
 * a request parameter on the base path, while the monitoring calls each append their own sub-path
 * to it. getIpcTree and getAreaSelByType also take a value from the path itself. Area and device
 * lookups return tree or select data in the response body, and saveMonitorSelDev requires sn while
 * its type may be omitted.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceBindingTreeItem;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

 /**
  * This is the type-level path; method sub-paths such as /getTreeType are appended to it.
  */
 @RequestMapping("/sisDeviceBindingTree.do")
public interface SisDeviceBindingTreeRemote {

	/**
	 * Default handler for the base path when no params condition matches; renders the page view.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 保存设备信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisDeviceBindingTreeItem item);

	/**
	 * 检查设备list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisDeviceBindingTreeItem item);

	/**
	 * 删除设备数据
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * Takes no input, and the TreeItem it returns is serialized as the response body.
	 */
	@RequestMapping(params = "tree")
	@ResponseBody
	public TreeItem tree();
	
	/**
	 * 初始化设备监控四宫格构造
	 * 构造监控类型 ， 即几宫格，4宫格，9宫格或者其他宫格
	 **/
	@RequestMapping("/initNewMonitorByType")
	@ResponseBody
	public ZKResultMsg initNewMonitorByType(@RequestParam("type") String type,@RequestParam(value="id",required=false) String id);
	
	/**
	 * 获取设备树节点类型
	 * 根据Id获取节点类型
	 * **/
	@RequestMapping("/getTreeType")
	@ResponseBody
	public ZKResultMsg getTreeType(@RequestParam("id") String id);
	
	/**
	 * 根据id查询摄像头
	 * @param id
	 * @return
	 */
	@RequestMapping("/findIpcById")
	@ResponseBody
	public ZKResultMsg findIpcById(@RequestParam("id") String id);
	
	/**
	 * 获取摄像头设备树
	 * **/
	@RequestMapping("/getIpcTree/{bindingType}")
	@ResponseBody
	public TreeItem getIpcTree(@RequestParam("areaId") String areaId, @PathVariable String bindingType);
	
	
	@RequestMapping("/getAreaSelByType/{type}")
	@ResponseBody
	public ZKResultMsg getAreaSelByType(@PathVariable String type);


	/**
	 * areaId is required, so a request without it is rejected before the handler runs.
	 */
	@RequestMapping("/getDevSelComboByAreaId")
	@ResponseBody
	public ZKResultMsg getDevSelComboByAreaId(@RequestParam("areaId")String areaId);

	/**
	 * Neither argument is annotated, so both bind by name from request parameters as optional and
	 * arrive as null when absent.
	 */
	@RequestMapping("/getIpcIdsByAreaId")
	@ResponseBody
	ZKResultMsg getIpcIdsByAreaId(String areaId,String bindingType);
	
	/**
	 * 保存实时监控选中的设备
	 * **/
	@RequestMapping("/saveMonitorSelDev")
	@ResponseBody
	public ZKResultMsg saveMonitorSelDev(@RequestParam("sn")String sn,@RequestParam(value = "type", required = false)String type);
	
	/**
	 * 实时监控-设备下拉集合
	 * @return
	 */
	@RequestMapping("/getMonitorSelDev")
	@ResponseBody
	ZKResultMsg getMonitorSelDev();
	

}
