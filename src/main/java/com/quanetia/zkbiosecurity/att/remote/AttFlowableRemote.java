package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAdjustItem;
import com.quanetia.zkbiosecurity.att.vo.AttClassItem;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.att.vo.AttOutItem;
import com.quanetia.zkbiosecurity.att.vo.AttOvertimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttProcessInfoItem;
import com.quanetia.zkbiosecurity.att.vo.AttSignItem;
import com.quanetia.zkbiosecurity.att.vo.AttTripItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * flowable流程相关
 *
 */
@RequestMapping(value = "/attFlowable.do")
public interface AttFlowableRemote {
	/**
	 *  Index Action
	 * @return ModelAndView
	 */
	@RequestMapping()
	public ModelAndView index();
	
	/**
	 *  我的申请Action
	 * @return ModelAndView
	 */
	@RequestMapping(params="myApply")
	public ModelAndView myApply();
	
	/**
	 *  待办任务Action
	 * @return ModelAndView
	 */
	@RequestMapping(params="pendingTask")
	public ModelAndView pendingTask();
	
	/**
	 *  已审批Action
	 * @return ModelAndView
	 */
	@RequestMapping(params="approvedTask")
	public ModelAndView approvedTask();
	
	/**
	 *  我的申请的表格数据
	 * @return DxGrid
	 */
	@RequestMapping(params="myApplyList")
	@ResponseBody
	public DxGrid myApplyList(AttProcessInfoItem processInfoItem);

	/**
	 *  待办任务的表格数据
	 * @return DxGrid
	 */
	@RequestMapping(params="pendingTaskList")
	@ResponseBody
	public DxGrid pendingTaskList(AttProcessInfoItem processInfoItem);
	
	/**
	 *  已办任务的表格数据
	 * @return DxGrid
	 */
	@RequestMapping(params="approvedTaskList")
	@ResponseBody
	public DxGrid approvedTaskList(AttProcessInfoItem processInfoItem);
	
	/**
	 * sign Action
	 * @param attSignItem
	 * @return ZKResultMsg    
	 */
	@RequestMapping(params="startSign")
    @ResponseBody
    public ZKResultMsg startSign(AttSignItem attSignItem);

    /**
     * 请假申请
     * @param attLeaveItem
     * @param leaveImage
     * @return
     */
    @RequestMapping(params="startLeave", consumes = {"multipart/form-data"})
    @ResponseBody
    public ZKResultMsg startLeave(AttLeaveItem attLeaveItem, @RequestParam(value="leaveImage",required=false)MultipartFile[] leaveImage);
	/**
	 * 加班申请
	 * @param attOvertimeItem
	 * @return
	 */
	@RequestMapping(params="startOvertime")
	@ResponseBody
	public ZKResultMsg startOvertime(AttOvertimeItem attOvertimeItem);
	/**
	 * 外出申请
	 * @param attOutItem
	 * @param leaveImage
	 * @return
	 */
	@RequestMapping(params="startOut", consumes = {"multipart/form-data"})
	@ResponseBody
	public ZKResultMsg startOut(AttOutItem attOutItem, @RequestParam(value="leaveImage",required=false)MultipartFile[] leaveImage);
	/**
	 * 公出申请
	 * @param attTripItem
	 * @param leaveImage
	 * @return
	 */
	@RequestMapping(params="startTrip", consumes = {"multipart/form-data"})
	@ResponseBody
	public ZKResultMsg startTrip(AttTripItem attTripItem, @RequestParam(value="leaveImage",required=false)MultipartFile[] leaveImage);
	/**
	 * 换班申请
	 * @param attClassItem
	 * @return
	 */
	@RequestMapping(params="startClass")
	@ResponseBody
	public ZKResultMsg startClass(AttClassItem attClassItem);
	/**
	 * 调整申请
	 * @param attAdjustItem
	 * @return
	 */
	@RequestMapping(params="startAdjust")
	@ResponseBody
	public ZKResultMsg startAdjust(AttAdjustItem attAdjustItem);
	/**
	 * 上传附件
	 * @param leaveImage
	 * @return
	 */
	@RequestMapping(params="attachment")
	@ResponseBody
	public ZKResultMsg attachment(@RequestParam(value="leaveImage") MultipartFile leaveImage);
  
	/**
	 * 审批
	 * @param taskId
	 * @param processInstanceId
	 * @param approvalResult
	 * @param comment
	 * @return
	 */
	@RequestMapping(params="complete")
	@ResponseBody
	public ZKResultMsg complete(String taskId, String processInstanceId,String approvalResult,String comment);
	/**
	 * 取消申请
	 * @param taskId 任务ID
	 * @param processInstanceId 流程实例ID
	 * @return
	 */
	@RequestMapping(params="cancelApply")
	@ResponseBody
	public ZKResultMsg cancelApply(String taskId, String processInstanceId);
	
	/**
	 * 判断是否可以开启流程审批
	 * @return
	 */
	@RequestMapping(params="isCanOpenFlowable")
	@ResponseBody
	public ZKResultMsg isCanOpenFlowable();
}
