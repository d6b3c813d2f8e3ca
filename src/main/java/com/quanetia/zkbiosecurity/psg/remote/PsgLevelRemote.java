/*
 * Declares the Spring MVC endpoints under /psgLevel.do for managing levels: the page and edit
 * form, saving, grid listing and deletion of levels, and adding or removing gates on a level.
 * Spring picks a method by which named request parameter is present, such as ?list or ?addGate,
 * and the unqualified index mapping answers requests that carry none of them. Every method except
 * index and edit writes its return value to the response body instead of rendering a view.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelGateItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelSelectGateItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgLevelRemote.java
 * @Description:TODO普通用户门禁权限控制器入口
 */
@RequestMapping("/psgLevel.do")
public interface PsgLevelRemote {
    /**
     * Answers a bare request to /psgLevel.do, because Spring prefers a params-qualified mapping
     * whenever its parameter is present.
     */
    @RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, so a request without it binds null here instead of being rejected.
	 */
	@RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required=false)String id);
	
	/**
	 * The level fields are bound from request parameters onto PsgLevelItem by Spring data binding,
	 * not read from a JSON body.
	 */
	@RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(PsgLevelItem levelItem);
	
	/**
	 * The same bean type is bound from request parameters here and serves as the query input for
	 * the returned grid.
	 */
	@RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(PsgLevelItem levelItem);
	
	/**
	 * ids is a required parameter, so a request without it fails with a missing-parameter error
	 * before this method is called.
	 */
	@RequestMapping(params="delete")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids")String ids);
	
	@RequestMapping(params="levelIsDelete")
	@ResponseBody
	public ZKResultMsg levelIsDelete(String ids);
	/**
	 * 
	 * @Title:getLevelList
	 * @Description:TODO获取权限list
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getLevelList")
	@ResponseBody
	public ZKResultMsg getLevelList();
	/**
	 * Binds the grid query from request parameters into PsgLevelSelectGateItem, a different bean
	 * from the PsgLevelGateItem that gateList uses.
	 */
	@RequestMapping(params="selectGatelist")
	@ResponseBody
	 public DxGrid selectGatelist(PsgLevelSelectGateItem selectGateItem);
	
	/**
	 * Both levelId and gateIds are required, and gateIds arrives as a single string; deleteGate
	 * takes the same pair.
	 */
	@RequestMapping(params="addGate")
	@ResponseBody
	public ZKResultMsg addGate(@RequestParam("levelId")String levelId,@RequestParam("gateIds")String gateIds);
	
	/**
	 * Takes the same two required parameters as addGate, so removing gates uses the same request
	 * shape as adding them.
	 */
	@RequestMapping(params="deleteGate")
	@ResponseBody
	public ZKResultMsg deleteGate(@RequestParam("levelId")String levelId,@RequestParam("gateIds")String gateIds);
	
	/**
	 * Lists gates using query fields bound from request parameters into PsgLevelGateItem.
	 */
	@RequestMapping(params="gateList")
	@ResponseBody
	public DxGrid gateList(PsgLevelGateItem gateItem);
	/**
	 * 
	 * @Title:validName
	 * @Description:TODO验证权限名称
	 * @Param:@param name
	 * @Param:@return
	 * @Return:String
	 * @Throws
	 */
	@RequestMapping(params="validName")
    @ResponseBody
	public String validName(@RequestParam("name")String name);
	
	/**
	 * 
	 * @Title:export
	 * @Description:TODO导出门禁权限
	 * @Param:@param request
	 * @Param:@param response
	 * @Return:void
	 * @Throws
	 */
	@RequestMapping(params="export")
    @ResponseBody
    public void export(final HttpServletRequest request,final HttpServletResponse response);
	/**
	 * 
	 * @Title:getPersonCount
	 * @Description:TODO获取已分配该权限人员的数目
	 * @Param:@param levelId
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getPersonCount")
	@ResponseBody
	public ZKResultMsg getPersonCount(String levelId);
	/**
	 * 
	 * @Title:getLevelByDevId
	 * @Description:TODO获取所有权限信息(存在该闸机)
	 * @Param:@return
	 * @Return:ModelAndView
	 * @Throws
	 */
	@RequestMapping(params="getLevelByDevId")
	@ResponseBody
	public ModelAndView getLevelByDevId();
	/**
	 * 
	 * @Title:addGateToLevel
	 * @Description:TODO将闸机编码添加到选中权限的阐机编码里
	 * @Param:@param levelId
	 * @Param:@param gateId
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="addGateToLevel")
	@ResponseBody
	public ZKResultMsg addGateToLevel(String levelId,String gateId);
	/**
	 * 
	 * @Title:getLevelGateCountByDevId
	 * @Description:TODO判断选中的权限数是否大于最大允许设置的权限数
	 * @Param:@param deviceId
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getLevelGateCountByDevId")
	@ResponseBody
	public ZKResultMsg getLevelGateCountByDevId(String deviceId);
	
	
}
