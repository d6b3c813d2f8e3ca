/*
 * Declares the HTTP endpoints under /ivsPatrolPlan.do for patrol plans. These cover editing and
 * listing plans, shift status and task counts, stepping to the next device, clock-in, map data,
 * channel selection, email sending and settings, and a report picture cache update. Each action is
 * selected by the query parameter named in its params. In getNextIvsDevice, isLinkMap is an
 * optional primitive boolean, so Spring passes false when it is absent. updateReportPictureCache
 * requires both channelId and a multipart part named file, so it needs a multipart request.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolEmailSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * All mappings below share this path.
 */
@RequestMapping(value = { "/ivsPatrolPlan.do" })
public interface IvsPatrolPlanRemote {

    @RequestMapping
    ModelAndView index();

    // id is optional and arrives as null when absent.
    @RequestMapping(params = { "edit" })
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = { "save" })
    ZKResultMsg save(IvsPatrolPlanItem item);

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(IvsPatrolPlanItem item);

    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg del(@RequestParam("ids") String ids);

    // name is required, and the boolean itself is written as the response body.
    @ResponseBody
    @RequestMapping(params = { "isExistByName" })
    boolean isExistByName(@RequestParam("name") String name);

    // status is required and is passed as a string, not as a number.
    @ResponseBody
    @RequestMapping(params = { "getPatrolShiftsByStatus" })
    ZKResultMsg getPatrolShiftsByStatus(@RequestParam("status") String status);

    @ResponseBody
    @RequestMapping(params = { "getPatrolTaskCount" })
    ZKResultMsg getPatrolTaskCount();
    
    /**
     * 获取下一个巡更设备
     * @param planId
     * @param shiftId
     * @param previousIvsDevId
     * @return
     */
    @ResponseBody
    @RequestMapping(params = { "getNextIvsDevice" })
    ZKResultMsg getNextIvsDevice(@RequestParam("planId") String planId,
    							 @RequestParam("shiftId") String shiftId,
    							 @RequestParam("previousIvsDevId") String previousIvsDevId,
								 @RequestParam(value = "isLinkMap", required = false) boolean isLinkMap);
    
    /**
     * 验证班次的有效性
     * @param planId
     * @param shiftId
     * @return
     */
    @ResponseBody
    @RequestMapping(params = { "checkPlanShiftUser" })
    ZKResultMsg checkPlanShiftUser(@RequestParam("planId") String planId,
    							   @RequestParam("shiftId") String shiftId);

    // Callers must send the action parameter spelled ivsColckIn, and planId, shiftId and channelId
    // are all required.
    @ResponseBody
    @RequestMapping(params = { "ivsColckIn" })
    ZKResultMsg ivsColckIn(@RequestParam("planId") String planId,
    		@RequestParam("shiftId") String shiftId,
    		@RequestParam("channelId") String channelId);

    // All three parameters are required, and status is a string here as it is in
    // getPatrolShiftsByStatus.
    @ResponseBody
    @RequestMapping(params = { "setPatrolShiftStatus" })
    ZKResultMsg setPatrolShiftStatus(@RequestParam("planId") String planId,
    								 @RequestParam("shiftId") String shiftId,
    								 @RequestParam("status") String status);
    @ResponseBody
    @RequestMapping(params = { "getPatrolPlanMapData" })
    ZKResultMsg getPatrolPlanMapData();
    
    // item is bound from the request parameters by property name.
    @ResponseBody
    @RequestMapping(params = {"ivsPatrolSelectList"})
    DxGrid ivsPatrolSelectList(IvsPatrolChannelSelectItem item);
    
    // patrolPlanIds is required, and item is bound from the other parameters of the same request.
    @ResponseBody
    @RequestMapping(params = { "sendEmail" })
    ZKResultMsg sendEmail(@RequestParam("patrolPlanIds") String patrolPlanIds,
    					  IvsPatrolEmailSettingItem item);
    
    // patrolPlanId is required, so the settings page cannot open without it.
    @ResponseBody
  	@RequestMapping(params = {"viewEmailSetting"})
  	ModelAndView viewEmailSetting(@RequestParam("patrolPlanId") String patrolPlanId);

	/**
	 * 更新缓存巡检上报图片buff
	 *
	 * @param channelId
	 * @return
	 */

	@ResponseBody
	@RequestMapping(params = {"updateReportPictureCache"})
	ZKResultMsg updateReportPictureCache(@RequestParam("channelId") String channelId,
										 @RequestParam("file")MultipartFile file);
}
