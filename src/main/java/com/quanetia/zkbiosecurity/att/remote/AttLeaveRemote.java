/*
 * Declares the leave endpoints: page and edit views, saving a leave with optional images, listing,
 * deleting, export and import, approval and refusal by ids, and helpers that compute leave time,
 * check for overlapping applications and look up leave images. The overlap checks take dates as
 * request parameters, so each value must convert to Date. existApply needs personIds, both times
 * and exceptionType, with leaveTypeId optional. existAdjustOrClassApply needs only the adjusting
 * person and date; the swap person and date are optional.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttLeaveItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * The consumes condition on save means only multipart/form-data requests are routed to it, so a
 * plain form post carrying the save parameter is not. leaveImage may be absent or may hold several
 * files. calLeaveTime and getLeaveImage declare no arguments at all.
 */
@RequestMapping(value="/attLeave.do")
public interface AttLeaveRemote {
	
	  /**
     * Index Action
     */
    @RequestMapping()
    public ModelAndView index();
    
	  /**
     * edit Action
     */
    @RequestMapping(params="edit")
    public ModelAndView edit (@RequestParam(value="id",required=false)String id);

    /**
	 * viewLeavePhoto
     */
    @RequestMapping(params="viewLeavePhoto")
	public ModelAndView viewLeavePhoto(@RequestParam(value="key",required=false)String key);

	/**
     * 保存请假及请假图片
     */
	@RequestMapping(params="save", consumes = {"multipart/form-data"})
	@ResponseBody
	public ZKResultMsg save (AttLeaveItem attLeaveItem, @RequestParam(value="leaveImage",required=false)MultipartFile[] leaveImage);

	/**
	 * list
	 * @param AttLeaveItem
	 * @return DxGrid
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid  list (AttLeaveItem AttLeaveItem);
	
	/**
	 * del
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete  (@RequestParam(value = "ids") String ids);
	
	/**
	 * 导出
	 * @param request
	 * @param response
	 */
	@RequestMapping(params="export")
	public void export (HttpServletRequest request, HttpServletResponse response);
	/**
	 * 显示图片
	 * req的文件名称必须是id
	 * @param id
	 * @return ModelAndView
	 */
	@RequestMapping(params="showImage")
	@ResponseBody
	public ModelAndView showImage(@RequestParam("id") String id );
	
	/**
	 * calLeaveTime
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="calLeaveTime")
    @ResponseBody
	public ZKResultMsg calLeaveTime();
	 
	/**
	 * 判断同一时间段跨多天是否重复提交
	 * @param personIds
	 * @param startTime
	 * @param endTime
	 * @param exceptionType
	 * @param leaveTypeId
	 * @return
	 */
	@RequestMapping(params="existApply")
    @ResponseBody
    public ZKResultMsg existApply(@RequestParam(value = "personIds") String personIds,
								  @RequestParam(value = "startTime") Date startTime, 
								  @RequestParam(value = "endTime") Date endTime, 
								  @RequestParam(value = "exceptionType") String exceptionType, 
								  @RequestParam(value = "leaveTypeId", required = false) String leaveTypeId);

	/**
	 * 判断同一时间段调整或换班是否重复提交
	 * @param adjustPersonId
	 * @param adjustDate
	 * @param swapPersonId
	 * @param swapDate
	 * @return
	 */
	@RequestMapping(params="existAdjustOrClassApply")
	@ResponseBody
	public ZKResultMsg existAdjustOrClassApply(@RequestParam(value = "adjustPersonId") String adjustPersonId,
												@RequestParam(value = "adjustDate") Date adjustDate,
												@RequestParam(value = "swapPersonId", required = false) String swapPersonId,
												@RequestParam(value = "swapDate", required = false) Date swapDate);


	
	/**
	 * importTemplate writes its output straight to the response and has no return value, like
	 * export.
	 */
	@RequestMapping(params="importTemplate")
	public void importTemplate(HttpServletRequest request, HttpServletResponse response);


	/**
	 * The spreadsheet comes from the required multipart part named upload, so a missing part is
	 * rejected before this method runs. The declared IOException lets file-reading failures reach
	 * Spring's error handling.
	 */
	@RequestMapping(params="import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam(value="upload")MultipartFile file) throws IOException;
	
	/**
	 * 审批
	 * @param ids
	 * @return
	 */
	@RequestMapping(params="approval")
	@ResponseBody
	public ZKResultMsg approval(@RequestParam(value = "ids") String ids);
	/**
	 * 拒绝
	 * @param ids
	 * @return
	 */
	@RequestMapping(params="refuse")
	@ResponseBody
	public ZKResultMsg refuse(@RequestParam(value = "ids") String ids);
	/**
	 * 查询是否上传请假图片
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params="getLeaveImage")
    public String getLeaveImage();
	
	/**
	 * 获取图片url
	 * @param id
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params="getImageUrl")
	public ZKResultMsg getImageUrl(@RequestParam(value="id")String id);
	
}
