package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmConfirmParams;
import com.quanetia.zkbiosecurity.vid.param.VidAlertsAlarmGridParams;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
* @ClassName: VidAlarmRemote 
* @Description: 报警事件查询
 */
@RequestMapping("/vidAlarm.do")
public interface VidAlarmRemote {
	
	/**
	 * 
	* @Title: confirmAlarm 
	* @Description: 报警事件确认
	* @param: @param item
	* @return: ZKResultMsg
	 */
	@RequestMapping(params = "confirmAlarm")
	@ResponseBody
	ZKResultMsg confirmAlarm(VidAlarmConfirmParams item);
	
	/**
	 * 详情
	 */
	@RequestMapping( params = "detail" )
	@ResponseBody
	ZKResultMsg detail( @RequestParam( value = "id",required=false ) String id );
	
	/**
	 * 
	* @Title: list 
	* @Description: 报警事件列表
	* @param: @param paramsItem
	* @return: DxGrid
	 */
	@RequestMapping( params = "list" )
	@ResponseBody
	DxGrid list( VidAlertsAlarmGridParams paramsItem );

}
