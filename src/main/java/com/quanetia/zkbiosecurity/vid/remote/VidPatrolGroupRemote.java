/*
 * Maps the patrol group administration requests on one shared path, and each handler is selected
 * by a request parameter name. These cover page rendering, create, read, update and delete over
 * groups, name checks and membership changes. Membership is changed by a group id plus a userIds
 * string. Separate grid endpoints feed the current member list and the candidate-user picker.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupUserItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPatrolGroup.do")
public interface VidPatrolGroupRemote {

	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, so the implementation receives null when the request omits it.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false)String id);

	/**
	 * The item is bound from request parameters by field name rather than read from a JSON body.
	 */
	@RequestMapping(params = "save")
	public @ResponseBody
	ZKResultMsg save(VidPatrolGroupItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VidPatrolGroupItem item);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids")String ids);

	/**
	 * Answers with a bare boolean as the response body rather than a ZKResultMsg wrapper.
	 */
	@RequestMapping(params = "valid")
	@ResponseBody
	public boolean valid(@RequestParam("name") String name);

	/**
	 * Both ids are required request parameters, and userIds arrives as one String holding whatever
	 * user list the caller sends.
	 */
	@RequestMapping(params = "addUser")
	@ResponseBody
	public ZKResultMsg addUser(@RequestParam("patrolGroupId") String patrolGroupId, @RequestParam("userIds") String userIds);

	@RequestMapping(params = "delUser")
	@ResponseBody
	public ZKResultMsg delUser(@RequestParam("patrolGroupId") String patrolGroupId, @RequestParam("userIds") String userIds);

	@RequestMapping(params = "patrolGroupSelectUserList")
	@ResponseBody
	public DxGrid patrolGroupSelectUserList(VidPatrolGroupSelectUserItem item);

	@RequestMapping(params = "patrolGroupUserList")
	@ResponseBody
	public DxGrid patrolGroupUserList(VidPatrolGroupUserItem item);
	
	@RequestMapping(params = "getPatrolGroupList")
	@ResponseBody
	ZKResultMsg getPatrolGroupList();
}
