/*
 * Declares the Spring MVC endpoints for contact groups under one path, with a request parameter
 * selecting each handler. Besides editing, saving, listing and deleting groups, it lists group
 * members, offers person, indoor monitor and sequence-person selection grids, and adds or removes
 * members by group id. index and edit render views, while every other handler writes its result
 * into the response body.
 */
package com.quanetia.zkbiosecurity.videoIntercom.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomGroupSelectSequencePersonItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomIndoorMonitorSelectGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomPersonListItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectContactGroupItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectIndoorMonitorItem;
import com.quanetia.zkbiosecurity.videoIntercom.vo.VideoIntercomSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 联系人分组
 * 
 */
@RequestMapping("/videoIntercomContactGroup.do")
public interface VideoIntercomContactGroupRemote {
	/**
	 * Has no params condition, so it serves the bare path and any request whose parameters match
	 * none of the more specific mappings below.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional; a request without it still reaches this handler, with id passed as null.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(VideoIntercomContactGroupItem vo);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VideoIntercomContactGroupItem vo);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Both checks take a single required value, so Spring rejects a request missing groupNo or
	 * groupName before the handler runs.
	 */
	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(@RequestParam("groupNo") String groupNo);

	@RequestMapping(params = "validGroupName")
	@ResponseBody
	String validGroupName(@RequestParam("groupName") String groupName);

	@RequestMapping(params = "getAllContactGroupList")
	@ResponseBody
	ZKResultMsg getAllContactGroupList();

	@RequestMapping(params = "getGroupMemberList")
	@ResponseBody
	DxGrid getGroupMemberList(VideoIntercomPersonListItem vo);

	@RequestMapping(params = "selectPersonList")
	@ResponseBody
	DxGrid selectPersonList(VideoIntercomSelectPersonItem vo);

	@RequestMapping(params = "selectIndoorMonitorList")
	@ResponseBody
	DxGrid selectIndoorMonitorList(VideoIntercomSelectIndoorMonitorItem vo);

	/**
	 * All three parameters are required, so a request lacking type is rejected even when groupId
	 * and personIds are present.
	 */
	@RequestMapping(params = "addMember")
	@ResponseBody
	ZKResultMsg addMember(@RequestParam("groupId") String groupId, @RequestParam("personIds") String personIds,
			@RequestParam("type") String type);

	@RequestMapping(params = "delMember")
	@ResponseBody
	ZKResultMsg delMember(@RequestParam("groupId") String groupId, @RequestParam("personIds") String personIds);

	@RequestMapping(params = "listSelectGroup")
	@ResponseBody
	DxGrid listSelectGroup(VideoIntercomIndoorMonitorSelectGroupItem vo);

	@RequestMapping(params = "selectContactGroupList")
	@ResponseBody
	DxGrid selectContactGroupList(VideoIntercomSelectContactGroupItem vo);

	@RequestMapping(params = "listSelectSequencePerson")
	@ResponseBody
	DxGrid listSelectSequencePerson(VideoIntercomGroupSelectSequencePersonItem vo);

	/**
	 * 当前登录用户是否存在给定操作权限
	 */
	@RequestMapping(params = "hasOperatorPermission")
	@ResponseBody
	ZKResultMsg hasOperatorPermission(@RequestParam("permissionName") String permissionName);

	/**
	 * Returns a bare Boolean rather than a ZKResultMsg, so the response body carries just that
	 * value with no wrapping result message.
	 */
	@RequestMapping(params = "checkLicenseAvailable")
	@ResponseBody
	Boolean checkLicenseAvailable();
}
