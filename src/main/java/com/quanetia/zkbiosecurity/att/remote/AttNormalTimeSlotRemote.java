/*
 * Exposes one @ResponseBody endpoint, selected by the list parameter, returning grid data for
 * criteria bound from request parameters into AttNormalTimeSlotItem.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttNormalTimeSlotItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/attNormalTimeSlot.do")
public interface AttNormalTimeSlotRemote {
	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttNormalTimeSlotItem item);
}
