/*
 * Declares the Spring MVC endpoints under /psgPerson.do for person records: the page and edit
 * form, save, bulk parameter setting, list, delete, level membership, person pickers,
 * per-department counts and card assignment. Each handler is chosen by the selector parameter on
 * the request, with index answering requests that carry none. Every method except index and edit
 * writes its result to the response body.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgLevelPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSelectPersonRadioItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @Pattern:门禁系统人员
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgPersonRemote.java
 */
@RequestMapping("/psgPerson.do")
public interface PsgPersonRemote {

    @RequestMapping
	public ModelAndView index();
	
	/**
	 * The key here is personId, not id as on the other edit endpoints; it is optional and binds
	 * null when absent.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="personId",required=false)String personId);
	
    @RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(PsgPersonItem personItem);
    /**
     * Combines form fields bound into PsgPersonItem with the required ids parameter, which arrives
     * in the Java parameter personId; save, by contrast, takes the form alone.
     */
    @RequestMapping(params="saveParamSet")
	@ResponseBody
	public ZKResultMsg saveParamSet(PsgPersonItem personItem,@RequestParam("ids")String personId);
	
	@RequestMapping(params="list")
	@ResponseBody
	public  DxGrid list(PsgPersonItem personItem);
	
	/**
	 * The required request parameter is ids, received here as personIds.
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String personIds);
	
	/**
	 * Lists level membership using query fields bound from request parameters into
	 * PsgLevelPersonItem.
	 */
	@RequestMapping(params="getLevelPerson")
	@ResponseBody
	public DxGrid getLevelPerson(PsgLevelPersonItem levelPersonItem);
	
	
	 /**
     * 获取未发卡人员列表
     * @param radioItem
     * @return
     */
    @RequestMapping(params = "getNoCardPerson")
    @ResponseBody
    public DxGrid getNoCardPerson(PsgSelectPersonRadioItem radioItem);
    
    /**
     * 选择人员列表
     * @param selectPersonItem
     * @return
     */
    @RequestMapping(params = "selectPersonlist")
    @ResponseBody
    public DxGrid selectPersonlist(PsgSelectPersonItem selectPersonItem);

	
	/**
	 * 
	 * @Title:getPersonCountByDept
	 * @Description:TODO获取父部门下的人员数目
	 * @Param:@param deptId
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="getPersonCountByDept")
	@ResponseBody
	public ZKResultMsg getPersonCountByDept(String deptId);
	
	/**
     * 根据卡号过滤人员
     * @param cardNo
     * @return
     */
    @RequestMapping(params = "filterPersonByVaildCard")
    @ResponseBody
    public ModelAndView  filterPersonByVaildCard(@RequestParam("cardNo")String cardNo);
    
    /**
     * 为人员设置卡号
     * @param personId
     * @param cardNo
     * @return
     */
    @RequestMapping(params = "setPersonCard")
    @ResponseBody
    public ZKResultMsg  setPersonCard(String personId,String cardNo);
	
}
