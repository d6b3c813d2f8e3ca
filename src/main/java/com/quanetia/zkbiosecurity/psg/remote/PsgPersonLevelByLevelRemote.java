/*
 * Declares the Spring MVC endpoints under /psgPersonLevelByLevel.do that work from a level:
 * listing levels, listing the people on a level, adding people and departments, removing people,
 * and export.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonListItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgPersonLevelByLevel.do")
public interface PsgPersonLevelByLevelRemote {
    
	@RequestMapping
    public ModelAndView index();
	
	@RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(PsgPersonLevelByLevelItem levelItem);
	@RequestMapping(params="getLevelPerson")
	@ResponseBody
	public DxGrid getLevelPerson(PsgPersonListItem personItem);
	
	/**
	 * All three parameters are required; the request names them personIds and deptIds, while the
	 * Java parameter for people is called personList.
	 */
	@RequestMapping(params="addPerson")
	@ResponseBody
	public ZKResultMsg addPerson(@RequestParam("levelId")String levelId,@RequestParam("personIds")String personList,@RequestParam("deptIds")String deptIds);
	
	/**
	 * Both levelId and personIds are required, and there is no deptIds here, so removal takes
	 * people only.
	 */
	@RequestMapping(params="delPerson")
	@ResponseBody
	public ZKResultMsg delPerson(@RequestParam("levelId")String levelId,@RequestParam("personIds")String personList);
	
	
	/**
	 * Writes its output through the HttpServletResponse itself, so the void return adds no body of
	 * its own.
	 */
	@RequestMapping(params="export")
    @ResponseBody
    public void export(final HttpServletRequest request,final HttpServletResponse response); 

}
