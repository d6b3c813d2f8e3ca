/*
 * Maps /systemVcmLog.do to a page view, a grid query and a removal action. Each is selected by its
 * flag parameter, and the data results are returned in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemVcmLogItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/systemVcmLog.do")
public interface SystemVcmLogRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(SystemVcmLogItem item);
	
	@RequestMapping(params = "del")
	public @ResponseBody ZKResultMsg delete(String id);

}
