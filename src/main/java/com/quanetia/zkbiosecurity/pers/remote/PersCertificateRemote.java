/*
 * Declares the /persCertificate.do endpoints for person registration types. index and edit return
 * page views, while save, list and del return results serialized into the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersCertificateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persCertificate.do")
public interface PersCertificateRemote {

	/**
	 * This mapping has no params condition, so it takes a bare request to the base path. Requests
	 * naming edit, save, list or del go to their more specific mappings. edit accepts a missing id
	 * as null, but del rejects a request that lacks ids.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 修改人员登记类型
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存人员登记类型
	 * 
	 * @param item
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PersCertificateItem item);

	/**
	 * 获取人员登记类型(分页、条件，排序)
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersCertificateItem item);

	/**
	 * 删除人员登记类型
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
}
