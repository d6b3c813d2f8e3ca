/*
 * Maps /psgParam.do to a page view and a save endpoint that receives every request parameter at
 * once.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgParam.do")
public interface PsgParamRemote {
    
	@RequestMapping
    public ModelAndView index();
	
	
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam()Map<String,String> parama);

}
