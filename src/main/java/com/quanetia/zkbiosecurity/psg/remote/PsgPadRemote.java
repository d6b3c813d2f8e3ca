package com.quanetia.zkbiosecurity.psg.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgPadRemote.java
 * @Description:TODO 门禁pad平板管理
 */
@RequestMapping("/psgPad.do")
public interface PsgPadRemote {
    /**
     * 
     * @Title:logout
     * @Description:TODO平板管理员登出
     * @Param:@param accessToken
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="logout")
    @ResponseBody
    public ZKResultMsg logout(@RequestParam(name="access_token")String accessToken);
    /**
     * 
     * @Title:getRtMonitorAllGates
     * @Description:TODO获取pad平板实时监控
     * @Param:@param accessToken
     * @Param:@param jSonParam
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getRtMonitorAllGates")
    @ResponseBody
    public ZKResultMsg getRtMonitorAllGates(@RequestParam(name="access_token") String accessToken,@RequestBody JSONObject jSonParam);
    /**
     * 
     * @Title:setGatePassMode
     * @Description:TODO临时设置通行模式
     * @Param:@param jSonParam
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="setGatePassMode")
    @ResponseBody
    public ZKResultMsg setGatePassMode(@RequestBody JSONObject jSonParam);
    /**
     * 
     * @Title:switchPassRule
     * @Description:TODO一键切换规则
     * @Param:@param upJsonParam
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="switchPassRule")
    @ResponseBody
    public ZKResultMsg switchPassRule(@RequestBody JSONObject upJsonParam);
    /**
     * 
     * @Title:resetCounter
     * @Description:TODO 重置计数器
     * @Param:@param upJsonParam
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="resetCounter")
    @ResponseBody
    public ZKResultMsg resetCounter(@RequestBody JSONObject upJsonParam);
    /**
     * 
     * @Title:getGateById
     * @Description:TODO展示门禁的详细信息
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getGateById")
    @ResponseBody
    public ZKResultMsg getGateById(@RequestParam String gateId);
    /**
     * 
     * @Title:saveGateOptions
     * @Description:TODO修改门禁参数
     * @Param:@param gateOptionItem
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="saveGateOptions")
    @ResponseBody
    public ZKResultMsg saveGateOptions(@RequestBody PsgGateOptionItem gateOptionItem);
    /**
     * 
     * @Title:openInGate
     * @Description:TODO开入口门
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="openInGate")
    @ResponseBody
    public ZKResultMsg openInGate(@RequestParam String gateId);
    /**
     * 
     * @Title:openOutGate
     * @Description:TODO开出口门
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="openOutGate")
    @ResponseBody
    public ZKResultMsg openOutGate(@RequestParam String gateId);
    /**
     * 
     * @Title:lockGate
     * @Description:TODO锁定闸机
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="lockGate")
    @ResponseBody
    public ZKResultMsg lockGate(@RequestParam String gateId);
    /**
     * 
     * @Title:unLockGate
     * @Description:TODO解锁闸机
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="unLockGate")
    @ResponseBody
    public ZKResultMsg unLockGate(@RequestParam String gateId);
    /**
     * 
     * @Title:normalOpenGate
     * @Description:TODO常开闸机
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="normalOpenGate")
    @ResponseBody
    public ZKResultMsg normalOpenGate(@RequestParam String gateId);
    /**
     * 
     * @Title:disableNormalOpenGate
     * @Description:TODO禁用常开使用
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="disableNormalOpenGate")
    @ResponseBody
    public ZKResultMsg disableNormalOpenGate(@RequestParam String gateId);
    /**
     * 
     * @Title:reboot
     * @Description:TODO重启闸机
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="reboot")
    @ResponseBody
    public ZKResultMsg reboot(@RequestParam String gateId);
    /**
     * 
     * @Title:syncGateOptions
     * @Description:TODO初始化参数
     * @Param:@param gateOptionItem
     * @Param:@param gateId
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="syncGateOptions")
    @ResponseBody
    public ZKResultMsg syncGateOptions(@RequestBody PsgGateOptionItem gateOptionItem,@RequestParam String gateId);
    /**
     * 
     * @Title:getLevelPersons
     * @Description:TODO权限管理 人员列表
     * @Param:@param accessToken
     * @Param:@param jSonParam
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getLevelPersons")
    @ResponseBody
    public ZKResultMsg getLevelPersons(@RequestParam(name="access_token")String accessToken, @RequestBody JSONObject jSonParam);
    /**
     * 
     * @Title:getTransactions
     * @Description:TODO权限管理 通行记录
     * @Param:@param accessToken
     * @Param:@param upJsonParam
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getTransactions")
    @ResponseBody
    public ZKResultMsg getTransactions(@RequestParam(name="access_token") String accessToken, @RequestBody JSONObject upJsonParam);
    /**
     * 
     * @Title:getAuthAreaGateList
     * @Description:TODO权限管理 获取区域列表
     * @Param:@param accessToken
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getAuthAreaGateList")
    @ResponseBody
    public ZKResultMsg getAuthAreaGateList(@RequestParam(name="access_token")String accessToken);
    
	 /**
     * 
     * @Title:getGateSelectList
     * @Description:TODO下拉获取本区域门禁列表
     * @Param:@param accessToken
     * @Param:@return
     * @Return:ZKResultMsg
     * @Throws
     */
    @RequestMapping(params="getGateSelectList")
    @ResponseBody
    public ZKResultMsg getGateSelectList(@RequestParam(name="access_token") String accessToken);
    
    
}
