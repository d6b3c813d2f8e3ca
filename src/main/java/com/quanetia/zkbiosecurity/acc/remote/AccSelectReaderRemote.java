/*
 * Declares a single endpoint that binds reader selection filters from the request and returns the
 * matching rows as a grid written directly to the response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/accSelectReader.do")
public interface AccSelectReaderRemote {

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccSelectReaderItem item);	
	
}
