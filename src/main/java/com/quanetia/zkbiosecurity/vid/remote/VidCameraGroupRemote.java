/*
 * Routes camera group pages and edits under /vidCameraGroup.do. The list grids feed the pages
 * rendered by index, edit and addCamera, while save, saveCamera, delUser and del change groups and
 * their membership.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupListItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * VidCameraGroupRemote
 * 摄像机组管理remote
 * 
 */
@RequestMapping( "/vidCameraGroup.do" )
public interface VidCameraGroupRemote {
	
	/**
	 * Fallback for the base path when no other params key matches.
	 */
	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value="id",required = false)String id);
	
	/**
	 * cameraGroupId is required here, unlike the optional id in edit.
	 */
	@RequestMapping(params="addCamera")
	ModelAndView addCamera(@RequestParam("cameraGroupId")String cameraGroupId);

	@RequestMapping( params = "list")
	@ResponseBody
	DxGrid list(VidCameraGroupItem condition);
	
	@RequestMapping( params = "cameraGroupList")
	@ResponseBody
	DxGrid cameraGroupList(VidCameraGroupListItem condition);

	/**
	 * Spring rejects the request unless both groupId and cameraIds are present, and cameraIds
	 * arrives as a single string.
	 */
	@RequestMapping( params = "saveCamera" )
	@ResponseBody
	ZKResultMsg saveCamera( @RequestParam("groupId")String groupId,@RequestParam("cameraIds")String cameraIds);

	@RequestMapping( params = "save" )
	@ResponseBody
	ZKResultMsg save( VidCameraGroupItem item );

	/**
	 * 从摄像机组移除摄像机
	 */
	@RequestMapping( params = "delUser" )
	@ResponseBody 
	ZKResultMsg delUser( @RequestParam("groupId") String groupId, @RequestParam("cameraIds") String cameraId );

	@RequestMapping( params = "del" )
	@ResponseBody
	ZKResultMsg del( @RequestParam("ids") String ids );
}
