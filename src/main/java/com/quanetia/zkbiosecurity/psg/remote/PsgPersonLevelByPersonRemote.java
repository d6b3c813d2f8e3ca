/*
 * Declares Spring MVC endpoints under /psgPersonLevelByPerson.do: a page view, a person grid and a
 * grid of levels to pick from, with each grid's query fields bound from request parameters.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonSelectLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgPersonLevelByPersonRemote.java
 * @Description:TODO 按人员权限设置控制器入口
 */
@RequestMapping("/psgPersonLevelByPerson.do")
public interface PsgPersonLevelByPersonRemote {
    @RequestMapping
	public ModelAndView index();
	@RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(PsgPersonLevelByPersonItem personItem);
	
	/**
	 * Like list, it returns a DxGrid body, but it binds a different bean,
	 * PsgPersonSelectLevelItem.
	 */
	@RequestMapping(params="getPersonSelectLevel")
	@ResponseBody
	public DxGrid getPersonSelectLevel(PsgPersonSelectLevelItem personItem);
	

}
