/*
 * Declares endpoints for assigning persons to devices, all on one base path and selected by a
 * request parameter. Index and edit return views, while the person lists, device person grids and
 * selection grids return data in the response body. Deletion is mapped under delPerson, not del,
 * and requires ids.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceAddPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceSelectPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonInDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：设备添加人员-远程接口类
 *
 */
@RequestMapping("/sisDeviceAddPerson.do")
public interface SisDeviceAddPersonRemote {

	/**
	 * The bare base path with no params condition lands here and renders the page view.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 设备添加人员编辑页面
	 * @param id
	 * @return
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id", required=false)String id);
	
	@RequestMapping(params = "addPerson")
	@ResponseBody
	public ZKResultMsg addPerson(String personIds,String deviceIds,String flag );

	/**
	 * 设备添加人员列表数据
	 * @return
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisDeviceAddPersonItem item);

	/**
	 * 删除设备添加人员数据
	 * @param ids
	 * @return
	 */
	@RequestMapping(params="delPerson")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	
	/**
	 * Filters are bound from request parameters into the item, and the grid is returned as the
	 * response body.
	 */
	@RequestMapping(params="getDevicePersonList")
	@ResponseBody
	public DxGrid  getDevicePersonList(SisPersonInDeviceItem sisPersonInDeviceItem);
	
	/**
	 * Uses the same binding as the handler above, but with the selection item for the grid of
	 * selectable persons.
	 */
	@RequestMapping(params="selectPersonlist")
	@ResponseBody
	public DxGrid  selectPersonlist(SisDeviceSelectPersonItem sisDeviceSelectPersonItem);

	/**
	 * 根据部门Id获取部门下的人员数量
	 * @return
	 */
	@RequestMapping(params = "getPersonCountByDept")
	@ResponseBody
	public ZKResultMsg getPersonCountByDept(@RequestParam(value="deptIds", required = false)String deptIds);

}
