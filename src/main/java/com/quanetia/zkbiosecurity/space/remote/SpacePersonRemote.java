/*
 * Declares the endpoints for editing space authorisations and for a person selection grid, under
 * one .do path keyed by the edit or spaceAreaSelectPerson parameter.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every mapping here has a params condition, so a bare request to this path matches none of them.
 */
@RequestMapping("/spacePerson.do")
public interface SpacePersonRemote {
	

	//空间授权新增/编辑 参数personId
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "personId", required = false) String personId);
	
	//空间授权人员选择区域
	@RequestMapping(params = "spaceAreaSelectPerson")
    @ResponseBody
	DxGrid spaceAreaSelectPerson(SpacePersonSelectItem condition) ;

}
