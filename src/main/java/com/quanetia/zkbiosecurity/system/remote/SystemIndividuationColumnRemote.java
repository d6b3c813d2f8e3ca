/*
 * Maps /systemIndividuationColumn.do to a save action and a read action. Both bind the same item
 * type from request fields and return a ZKResultMsg in the body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemIndividuationColumnItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/systemIndividuationColumn.do")
public interface SystemIndividuationColumnRemote {
	@RequestMapping(params = "save")
	public @ResponseBody ZKResultMsg save(SystemIndividuationColumnItem item);

	/**
	 * This uses the same item type as save, so the same field names serve as the lookup input
	 * here.
	 */
	@RequestMapping(params = "getIndividuationColumn")
	public @ResponseBody ZKResultMsg getIndividuationColumn(SystemIndividuationColumnItem item);

}
