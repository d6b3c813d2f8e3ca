/*
 * Declares the /accPerson.do routes for person records. They cover edit and index pages, save and
 * parameter-set save, delete, and several DxGrid lists, each bound from a different filter item.
 * Other endpoints count people by department, find people with a valid card, and assign a card to
 * a person. The card endpoints take bitCount and siteCode as plain optional strings alongside
 * cardNo.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.Acc4DefenceLibraryItem;
import com.quanetia.zkbiosecurity.acc.vo.AccEmployeeSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * edit reads its argument from the request parameter "personId", not "id", and allows it to be
 * absent. A missing value reaches the implementation as null.
 */
@RequestMapping("/accPerson.do")
public interface AccPersonRemote {

	/**
	 * 跳转到编辑页面
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value = "personId", required = false)String id);

	/**
	 * 执行保存门禁参数设置操作
	 */
	@RequestMapping(params="saveParamSet")
	@ResponseBody
	public ZKResultMsg saveParamSet(AccPersonItem accPerson, @RequestParam("ids") String ids);
	
	/**
	 * 根据部门获取人员数量
	 */
	@RequestMapping(params="getPersonCountByDept")
	@ResponseBody
	public ZKResultMsg getPersonCountByDept(@RequestParam(value="deptIds",required=false) String deptIds);

	/**
	 * 获取全局联动中所有允许作用到人的人员
	 */
	@RequestMapping(params = "getGlobalLinkagePerson")
	@ResponseBody
	public DxGrid getGlobalLinkagePerson(AccPersonListItem accPersonItem);
	
	/** 代为刷卡单独过滤出有效卡号的人员用于获取头像*/
	@RequestMapping(params="filterPersonByVaildCard")
	@ResponseBody
	public ModelAndView filterPersonByVaildCard(@RequestParam("cardNo")String cardNo, String bitCount, String siteCode);
	/**
	 * 获取没有卡号的人员
	 */
	@RequestMapping(params = "getNoCardPerson")
	@ResponseBody
	public DxGrid getNoCardPerson(AccSelectPersonRadioItem accRadioPersonItem);

	//单选获取人员列表
	@RequestMapping(params = "selectPersonlist")
	@ResponseBody
	public DxGrid selectPersonlist(AccSelectPersonItem accSelectPersonItem);
	
	//上页设置卡号用于扫码将卡设置到人员上
	@RequestMapping(params = "setPersonCard")
	@ResponseBody
	public ZKResultMsg setPersonCard(@RequestParam("personId")String personId, @RequestParam("cardNo")String cardNo, String bitCount, String siteCode);
	
	//获取用户的所有信息
	@RequestMapping(params = "getAllField")
	public ModelAndView getAllField(@RequestParam(value = "bitCount", required = false) String bitCount, @RequestParam(value = "siteCode", required = false) String siteCode, @RequestParam(value = "cardNo", required = false)String cardNo);

	//获权限的单选人员
	@RequestMapping(params = "selectLevelPersonList")
	@ResponseBody
	public DxGrid selectLevelPersonList(AccSelectPersonItem accSelectPersonItem);

    /**
     * The bare mapping makes index the fallback for requests to /accPerson.do that match no named
     * parameter.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * The AccPersonItem is bound from request parameters by field name. saveParamSet binds the
     * same type and also requires ids.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(AccPersonItem item);

    /**
     * Binds its filter from request parameters into an Acc4DefenceLibraryItem and returns the
     * matching page as a grid.
     */
    @RequestMapping(params = "personGrouplist")
    @ResponseBody
    DxGrid personGrouplist(Acc4DefenceLibraryItem groupManageItem);

    /**
     * Binds the query condition as an AccPersonItem, the same type that save accepts.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccPersonItem codition);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);

    /**
     * Binds an AccEmployeeSelectItem from the request and returns a DxGrid for a selection list.
     */
    @RequestMapping(params = "listEmployeeSelectItem")
    @ResponseBody
    DxGrid listEmployeeSelectItem(AccEmployeeSelectItem condition);
}
