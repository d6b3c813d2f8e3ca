/*
 * Declares the /accPersonLevelByDept.do routes for the department-to-level screen. The left grid
 * lists departments, and two further grids show a department's current levels and the levels it
 * can still take. addLevel and delLevel change the assignment, and getLevelListByDept returns the
 * result for one department. Each grid binds its own filter item from the request parameters, so
 * the page's query field names must match those item fields.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeptLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeptSelectLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByDeptItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * In addLevel, immeUpdate is optional and arrives as null when omitted. In delLevel it is
 * required, as are leftIds and rightIds, so a delete request without immeUpdate is rejected before
 * any work runs.
 */
@RequestMapping("/accPersonLevelByDept.do")
public interface AccPersonLevelByDeptRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 部门权限表的部门列表
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AccPersonLevelByDeptItem accPersonLevelByDeptItem);
	
	/**
	 * 获取部门已有权限
	 */
	@RequestMapping(params="getDeptLevel")
	@ResponseBody
	public DxGrid getDeptLevel(AccDeptLevelItem accDeptLevelItem);

	/**
	 * 获取部门可选权限
	 */
	@RequestMapping(params="getDeptSelectLevel")
	@ResponseBody
	public DxGrid getDeptSelectLevel(AccDeptSelectLevelItem accDeptSelectLevelItem);
	
	/**
	 * 执行添加权限
	 */
	@RequestMapping(params="addLevel")
	@ResponseBody
	public  ZKResultMsg addLevel(@RequestParam("deptId")String deptId, @RequestParam("levelIds")String levelIds,@RequestParam(value="immeUpdate",required=false)String immeUpdate);
	
	/**
	 * 删除已有权限
	 */
	@RequestMapping(params="delLevel")
	@ResponseBody
	public ZKResultMsg delLevel(@RequestParam("leftIds")String leftIds, @RequestParam("rightIds")String rightIds, @RequestParam("immeUpdate")String immeUpdate);

	/**
	 * 根据部门获取已授权的门
	 */
	@RequestMapping(params="getLevelListByDept")
	@ResponseBody
	public ZKResultMsg getLevelListByDept(@RequestParam("deptId")String deptId);
}
