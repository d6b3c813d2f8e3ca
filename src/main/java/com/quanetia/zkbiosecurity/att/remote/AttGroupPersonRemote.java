/*
 * Declares the web endpoints for listing, saving and removing the persons in a group, all under
 * one path.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Each method adds a params condition, so a request to this path reaches the method whose
 * parameter name, such as list, save or del, is present, whatever its value.
 */
@RequestMapping(value="/attGroupPerson.do")
public interface AttGroupPersonRemote {
	
	/**
	 * 分组详情人员列表数据
	 * @param attGroupPersonItem
	 * @return DxGrid
	 */
    @RequestMapping(params="list")
    @ResponseBody
    public DxGrid list (AttGroupPersonItem attGroupPersonItem);
    
	/**
	 * save Action
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save ();
	/**
	 * del Action
	 * @param ids 所选人员ID
	 * @param groupId 分组ID
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete (@RequestParam(value = "ids") String ids,@RequestParam(value = "groupId") String groupId);
	
}
