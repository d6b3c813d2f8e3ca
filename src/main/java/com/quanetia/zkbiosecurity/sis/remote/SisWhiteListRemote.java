package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisWhiteListItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 白名单
 */
@RequestMapping("/sisWhiteList.do")
public interface SisWhiteListRemote {
	/**
	 * 首页
	 */
	@RequestMapping
	public ModelAndView index();
	/**
	 * 编辑
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	/**
	 * 保存
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisWhiteListItem sisWhiteListItem);
	/**
	 * 白名单下发
	 */
	@RequestMapping(params="synWhiteListByIds")
	@ResponseBody
	public ZKResultMsg synWhiteListByIds(String ids);
	/**
	 * 列表分页
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisWhiteListItem SisWhiteListItem);
	/**
	 * 删除
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
     * 验证身份证是否重复
     */
    @RequestMapping(params = "validateIdCardNumber")
    @ResponseBody
    public String validateIdCardNumber(@RequestParam("idCardNumber") String nameNumber);
    
    /**
	* @Title: findById 
	* @Description: 根据ID查询白名单
	* @param id
	* @return ZKResultMsg
     */
    @RequestMapping(params = "findById")
    @ResponseBody
	public ZKResultMsg findById(@RequestParam("id")String id);
}
