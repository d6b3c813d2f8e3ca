/*
 * Declares one Spring MVC route. A request to /accAdvancedPerson.do that carries a
 * selectPersonlist parameter has its fields bound into the item, and the result comes back as a
 * DxGrid in the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAdvancedSelectPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accAdvancedPerson.do")
public interface AccAdvancedPersonRemote {
	@RequestMapping(params = "selectPersonlist")
	@ResponseBody
	DxGrid selectPersonlist(AccAdvancedSelectPersonItem itemParam);
}
