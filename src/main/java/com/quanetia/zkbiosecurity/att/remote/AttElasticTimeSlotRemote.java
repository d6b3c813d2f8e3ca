/*
 * Exposes one @ResponseBody list endpoint, selected by the list parameter, that returns grid data
 * using criteria bound from request parameters into AttElasticTimeSlotItem.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttElasticTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/attElasticTimeSlot.do")
public interface AttElasticTimeSlotRemote {
	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttElasticTimeSlotItem item);
}
