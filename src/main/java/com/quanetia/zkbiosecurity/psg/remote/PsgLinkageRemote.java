/*
 * Declares the Spring MVC endpoints under /psgLinkage.do for linkage records: page views, save,
 * list and delete, plus helper queries about trigger options, mail settings, lock support, name
 * uniqueness, in/out direction, device selection and trigger text. Each request is routed by the
 * selector parameter it carries, and index answers requests with none of them. Every method except
 * index and edit writes its result to the response body.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLinkageSelectDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgLinkageRemote.java
 * @Description:TODO联动控制器入口
 */
@RequestMapping("/psgLinkage.do")
public interface PsgLinkageRemote {
    
	/**
	 * Default handler for /psgLinkage.do, used when no params-qualified mapping matches the
	 * request.
	 */
	@RequestMapping
    public ModelAndView index();
	
	/**
	 * id is optional and binds null when the request omits it.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required=false)String id);
	
	@RequestMapping(params="editPsgLinkageItemByDevId")
	@ResponseBody
	public ModelAndView editPsgLinkageItemByDevId(String deviceId);
	
	/**
	 * Binds the linkage form from request parameters into PsgLinkageItem.
	 */
	@RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(PsgLinkageItem linkageItem);
	
	/**
	 * Reuses PsgLinkageItem, bound from request parameters, as the query input for the grid.
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(PsgLinkageItem linkageItem);
	
	/**
	 * The selector here is del, not delete as on some other controllers in this package; ids is
	 * required, so a request without it is rejected before the method runs.
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);
	
	/**
	 * 
	 * @Title:checkTriggerOpt
	 * @Description:TODO验证闸机联动条件
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="checkTriggerOpt")
	@ResponseBody
	public ZKResultMsg checkTriggerOpt();
	/**
	 * 
	 * @Title:checkMailParam
	 * @Description:TODO判断邮件参数设置
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="checkMailParam")
	@ResponseBody
	public ZKResultMsg checkMailParam();
	/**
	 * 
	 * @Title:isSupportLockGate
	 * @Description:TODO判断该设备是否支持闭锁门锁功能
	 * @Param:@param devId
	 * @Param:@return true 支持，false 不支持
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="isSupportLockGate")
	@ResponseBody
	public ZKResultMsg isSupportLockGate(@RequestParam("devId")String devId);
	
    /**
     * 
     * @Title:valid
     * @Description:TODO联动名称验重
     * @Param:@param name
     * @Param:@return
     * @Return:String
     * @Throws
     */
	@RequestMapping(params="valid")
	@ResponseBody
	public String valid(@RequestParam("name")String name);
	/**
	 * 
	 * @Title:getLinkTriggerOpt
	 * @Description:TODO获取闸机选项信息
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getLinkTriggerOpt")
	@ResponseBody
	public ZKResultMsg getLinkTriggerOpt();
	
	/**
	 * 
	 * @Title:getInOutInfo
	 * @Description:TODO获取进门出门方向
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getInOutInfo")
	@ResponseBody
	public ZKResultMsg getInOutInfo();
	/**
	 * 
	 * @Title:selectDevicelist
	 * @Description:选择联动设备信息列表
	 * @Param:@param selectDeviceItem
	 * @Param:@return
	 * @Return:DxGrid
	 * @Throws
	 */
	@RequestMapping(params="selectDevicelist")
	@ResponseBody
	public DxGrid selectDevicelist(PsgLinkageSelectDeviceItem selectDeviceItem);
	/**
	 * 
	 * @Title:convertTriggerCond
	 * @Description:TODO将触发条件转换为文字描述
	 * @Param:@param value
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="convertTriggerCond")
	@ResponseBody
	public ZKResultMsg convertTriggerCond(@RequestParam("value")String value);
	/**
	 * 
	 * @Title:getPsgLinkageCountByDevId
	 * @Description:TODO判断同一触发条件下的联动事件不能超过最大设置条数
	 * @Param:@param deviceId
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getPsgLinkageCountByDevId")
	@ResponseBody
	public ZKResultMsg getPsgLinkageCountByDevId(String deviceId);
	

}
