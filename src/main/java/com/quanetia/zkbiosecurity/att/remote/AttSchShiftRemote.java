/*
 * Exposes one @ResponseBody list endpoint returning grid data, with filter criteria bound from
 * request parameters into AttSchShiftItem.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttSchShiftItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/attSchShift.do")
public interface AttSchShiftRemote {
	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttSchShiftItem item);
}
