/*
 * Spring MVC controller for camera groups under "/vidCameraGroup.do". It renders the group pages
 * and returns paged grids, and it forwards create, add-camera, remove-camera and delete requests
 * to VidCameraGroupService. The grid methods read the page number and size from the inherited
 * getPageNo/getPageSize and convert the service's Pager with GridUtil. The four mutating methods
 * return a ZKResultMsg passed through I18nUtil.i18nMsg and carry @LogRequest for the operation
 * log. Values for the views go through the inherited request field as attributes.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidCameraGroupRemote;
import com.quanetia.zkbiosecurity.vid.service.VidCameraGroupService;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraGroupListItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/vidCameraGroup.do")
public class VidCameraGroupController extends ExportController implements VidCameraGroupRemote {

	/**
	 * Injected group service; every read and write in this controller goes through it.
	 */
	@Autowired
	private VidCameraGroupService vidCameraGroupService;

	@RequiresPermissions("vid:cameraGroup")	
	public ModelAndView index(){
		return new ModelAndView("vid/cameraGroup/cameraGroup");
	}
	
	@RequiresPermissions("vid:cameraGroup:edit")	
	public ModelAndView edit(String id) {
		// A blank id means a new group, so no "item" attribute is set and the edit view opens
		// empty; only a non-blank id loads the existing group.
		if (StringUtils.isNotBlank(id)) {
			VidCameraGroupItem item = vidCameraGroupService.getItemById(id);
			request.setAttribute("item", item);
		}
		return new ModelAndView("vid/cameraGroup/editCameraGroup");
	}

	@Override
	public ModelAndView addCamera(String id){
		// The selectDevice view receives the target group only through this "groupId" attribute,
		// so it must be set before the view renders.
		request.setAttribute("groupId", id);
		return new ModelAndView("vid/cameraGroup/selectDevice");
	}

	@Override
	public DxGrid list(VidCameraGroupItem condition){
		Pager pager = vidCameraGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
		// Passing condition.getClass() tells GridUtil which item type to map the pager rows into.
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vid:patrolPlan:list")
	@Override
	public DxGrid cameraGroupList(VidCameraGroupListItem condition){
		// The service receives the HTTP session id along with the filter and paging. This endpoint
		// is guarded by the patrol-plan list permission, not a camera-group one.
		Pager pager = vidCameraGroupService.cameraGroupList(request.getSession().getId(),condition,getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("vid:patrolPlan:edit")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraGroup", opType = "common_op_new", requestParams = "groupName",opContent = "vid_camera_group_name")
    @Override
	public ZKResultMsg save(VidCameraGroupItem item) {
		ZKResultMsg zkResultMsg = vidCameraGroupService.saveItem(item);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraGroup", opType = "acc_map_addChannel", requestParams = "cameraIds", opContent = "ID")
	@Override
	public ZKResultMsg saveCamera(String groupId,String cameraIds){
		// The service's return value is ignored: a service exception propagates, otherwise the
		// caller gets a fresh default message.
		vidCameraGroupService.saveCameras(groupId,cameraIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("vid:cameraGroup:delCamera")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraGroup", opType = "common_op_del", requestParams = "cameraIds", opContent = "ID")
	@Override
	public ZKResultMsg delUser(String groupId,String cameraIds) {
		// Despite its name, this removes the given cameras from the group, following the same
		// pattern as saveCamera.
		vidCameraGroupService.delCamera(groupId,cameraIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@LogRequest(module = "vid_module", object = "vid_leftMenu_cameraGroup", opType = "common_op_del", requestParams = "ids", opContent = "ID")
	@Override
	public ZKResultMsg del(String ids) {
		// The ids string goes to the service unchanged, and the service's own result message is
		// localized.
		return I18nUtil.i18nMsg(vidCameraGroupService.del(ids));
	}
}
