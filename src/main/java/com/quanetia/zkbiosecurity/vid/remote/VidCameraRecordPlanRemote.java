/*
 * Covers recording plan administration under /vidCameraRecordPlan.do. index and edit render pages,
 * and list feeds the grid. save, del, enablePlan, disAblePlan and addCameraCheck return a
 * ZKResultMsg body. The state-changing calls need a required ids string, while edit tolerates a
 * missing id.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCameraRecordPlanItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Shared base path; each handler is chosen by the params key it declares.
 */
@RequestMapping( "/vidCameraRecordPlan.do" )
public interface VidCameraRecordPlanRemote {
	
	/**
	 * Renders the main page when no other params key matches.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 编辑界面跳转
	 */
	@RequestMapping( params = "edit" )
    ModelAndView edit( @RequestParam( value = "id", required = false ) String id );

	/**
	 * 列表grid获取数据
	 */
	@RequestMapping( params = "list" )
	@ResponseBody
	DxGrid list( VidCameraRecordPlanItem condition );

	/**
	 * 验证是否有增加摄像机的权限
	 */
	@ResponseBody
    @RequestMapping( params = "addCameraCheck")
    ZKResultMsg addCameraCheck( @RequestParam("id") String id );

	/**
	 * 保存计划设置详情
	 */
	@RequestMapping( params = "save" )
	@ResponseBody
	ZKResultMsg save( VidCameraRecordPlanItem item );

	/**
	 * 删除计划
	 */
	@RequestMapping( params = "del" )
	@ResponseBody
	ZKResultMsg del( @RequestParam( "ids" ) String ids );

	/**
	 * 启动计划
	 */
	@RequestMapping( params = "enablePlan" )
	@ResponseBody
	ZKResultMsg enablePlan( @RequestParam( "ids" ) String ids );

	/**
	 * 停止计划
	 */
	@RequestMapping( params = "disAblePlan" )
	@ResponseBody
	ZKResultMsg disAblePlan( @RequestParam( "ids" ) String ids );
}
