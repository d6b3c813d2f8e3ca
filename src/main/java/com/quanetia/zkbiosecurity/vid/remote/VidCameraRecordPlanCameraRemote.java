/*
 * Manages which cameras belong to a recording plan. Two grids list the plan's cameras and the
 * cameras still selectable, and two calls add or remove cameras. The plan is sent as planId and
 * the cameras as cameraIds, although the Java parameters are named id and ids.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanCameraItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanSelectCameraItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * All four handlers share this base path and differ only by the params key in the query.
 */
@RequestMapping("/vidCameraRecordPlanCamera.do")
public interface VidCameraRecordPlanCameraRemote {
	
	/**
     * 获取摄像机录像计划摄像机列表
     * @param condition
     * @return
     */
    @RequestMapping( params = "list" )
    @ResponseBody
	DxGrid list(VidCameraRecordPlanCameraItem condition);

    /**
     * 获取摄像机录像计划可选摄像机列表
     * @param condition
     * @return
     */
    @RequestMapping(params = "recordSelectList")
    @ResponseBody
    DxGrid recordSelectList(VidCameraRecordPlanSelectCameraItem condition);
	
	/**
	 * 向摄像机录像计划添加摄像机
	 */
	@RequestMapping( params = "recordSaveCamera" )
	@ResponseBody
	ZKResultMsg recordSaveCamera( @RequestParam("planId") String id,@RequestParam("cameraIds") String ids);

	/**
	 * 从摄像机录像计划删除摄像机
	 */
	@RequestMapping( params = "recordDelCamera" )
	@ResponseBody
	ZKResultMsg recordDelCamera( @RequestParam("planId") String id,@RequestParam("cameraIds") String ids);

}
