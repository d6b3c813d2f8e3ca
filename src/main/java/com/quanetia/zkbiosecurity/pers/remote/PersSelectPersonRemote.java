/*
 * Declares the single /persSelectPerson.do endpoint. It returns a grid of people for a selection
 * view, filtered by the request item and a selection type.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The handler is chosen by the selectItem parameter and requires perstype. That value reaches the
 * method as selectType, and its absence causes the request to be rejected.
 */
@RequestMapping("/persSelectPerson.do")
public interface PersSelectPersonRemote {

	/**
	 * 获取人员列表(分页、条件，排序)
	 * 
	 * @param item
	 * @param selectType
	 *            选择类型
	 * @return DxGrid
	 */
	@RequestMapping(params = "selectItem")
	@ResponseBody
	public DxGrid list(PersSelectPersonItem item, @RequestParam("perstype") String selectType);
}
