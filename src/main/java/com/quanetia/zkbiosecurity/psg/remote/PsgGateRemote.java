package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgGateRemote.java
 * @Description:TODO 控制器接口
 */
@RequestMapping("/psgGate.do")
public interface PsgGateRemote {
    
	/**
	 * Handles /psgGate.do requests that carry no action parameter; every other method is picked by
	 * the presence of its named parameter, so a request should carry only one of them.
	 */
	@RequestMapping
    public ModelAndView index();
	
	/**
	 * id may be left out, and the argument is then null.
	 */
	@RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required=false)String id);
	/**
	 * gateItem is filled from request parameters by property name; devIds has no annotation, so it
	 * is optional and null when absent.
	 */
	@RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(PsgGateItem gateItem ,String devIds);
	@RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(PsgGateItem gateItem);
	/**
	 * The device id is sent under the name "ids", not "deviceId"; a request without it is rejected
	 * before this method runs.
	 */
	@RequestMapping(params="getGateIds")
	@ResponseBody
	public ModelAndView getGateIds(@RequestParam("ids")String deviceId);
	/**
	 * The device name is sent as "name" and is required.
	 */
	@RequestMapping(params="isExist")
	@ResponseBody
	public boolean isExist(@RequestParam("name")String deviceName);
	
	/**
	 * 
	 * @Title:checkPwd
	 * @Description:TODO验证防胁迫密码
	 * @Param:@param forcePwd
	 * @Param:@return
	 * @Return:boolean
	 * @Throws
	 */
	@RequestMapping(params="checkPwd")
	@ResponseBody
	public boolean checkPwd(@RequestParam("forcePwd")String forcePwd);
	/**
	 * 
	 * @Title:getPsgDeviceOpt
	 * @Description:TODO获设备选项值(显示、禁用)
	 * @Param:@param deviceId
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getPsgDeviceOpt")
	@ResponseBody
	public ZKResultMsg getPsgDeviceOpt(@RequestParam("deviceId")String deviceId);
	  /**
     * 
     * @Title:getVerifyMode
     * @Description:TODO获取通行验证方式
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getVerifyMode")
    @ResponseBody
    public ZKResultMsg getVerifyMode(String deviceId);
    /**
     * 
     * @Title:openInGate
     * @Description:TODO入口开关
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="openInGate")
    @ResponseBody
    public ZKResultMsg openInGate(String deviceId);
    /**
     * 
     * @Title:openOutGate
     * @Description:TODO出口开关
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="openOutGate")
    @ResponseBody
    public ZKResultMsg openOutGate(String deviceId);
    
    /**
     * 
     * @Title:cancelAlarm
     * @Description:TODO取消报警
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="cancelAlarm")
    @ResponseBody
    public ZKResultMsg cancelAlarm(String deviceId);
    
    /**
     * 
     * @Title:lockGate
     * @Description:TODO锁定闸机
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="lockGate")
    @ResponseBody
    public ZKResultMsg lockGate(String deviceId);
    
    /**
     * 
     * @Title:unLockGate
     * @Description:TODO解锁闸机(取消锁定)
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="unLockGate")
    @ResponseBody
    public ZKResultMsg unLockGate(String deviceId);
    /**
     * 
     * @Title:normalOpenGate
     * @Description:TODO常开闸机
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="normalOpenGate")
    @ResponseBody
    public ZKResultMsg normalOpenGate(String deviceId);
    /**
     * 
     * @Title:enableNormalOpenGate
     * @Description:TODO启用常开
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="enableNormalOpenGate")
    @ResponseBody
    public ZKResultMsg  enableNormalOpenGate(String deviceId);
    /**
     * 
     * @Title:disableNormalOpenGate
     * @Description:TODO禁用常开
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="disableNormalOpenGate")
    @ResponseBody
    public ZKResultMsg disableNormalOpenGate(String deviceId);
    /**
     * 
     * @Title:editPsgGateItemByDevId
     * @Description:TODO修改闸机参数(公司节点跳转，只能修改闸机)
     * @Param:@param deviceId
     * @Param:@return
     * @Return:ModelAndView
     * @Throws
     */
    @ResponseBody
    @RequestMapping(params="editPsgGateItemByDevId")
	public ModelAndView editPsgGateItemByDevId(String deviceId);
    
}
