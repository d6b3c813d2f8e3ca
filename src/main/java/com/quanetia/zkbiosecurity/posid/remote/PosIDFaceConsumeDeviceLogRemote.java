/*
 * Maps log endpoints for face consumption devices under /posIDFaceConsumeDeviceLog.do, each keyed
 * by a devId request value that is optional and null when missing.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDFaceConsumeDeviceLog.do")
public interface PosIDFaceConsumeDeviceLogRemote {
	@RequestMapping
	public ModelAndView index(String devId);
	
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(String devId);
	
	@RequestMapping(params = "delByDeviceId")
	@ResponseBody
	public ZKResultMsg delByDeviceId(String devId);

	/**
	 * fileNames and sn are plain optional parameters that arrive as null when omitted. Any
	 * exception thrown passes up to Spring's exception handling.
	 */
	@RequestMapping(params = "downLoadFiles")
	@ResponseBody
	public void downLoadFiles(String devId, String fileNames, String sn) throws Exception;
	
	/**
	 * Only devId is taken. Whatever is uploaded is chosen by the implementation, not by the
	 * request.
	 */
	@RequestMapping(params = "uploadDevLog")
	@ResponseBody
	public ZKResultMsg uploadDevLog(String devId);
}
