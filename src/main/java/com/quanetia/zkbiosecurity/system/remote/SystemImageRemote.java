/*
 * Maps /systemImage.do to two capture endpoints that return strings in the body and a download
 * endpoint that writes to the servlet response. The flag parameter picks which one runs.
 */
package com.quanetia.zkbiosecurity.system.remote;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value="/systemImage.do")
public interface SystemImageRemote {
	
	/**
	 * Both capture methods return a String written as-is into the response body.
	 */
	@RequestMapping(params="getImageCapture")
	public @ResponseBody String getImageCapture();

	@RequestMapping(params="getImageCaptureBase64")
	public @ResponseBody String getImageCaptureBase64();
	
	@RequestMapping(params="downLoadVideoPlugin")
	public void downLoadVideoPlugin(HttpServletRequest request, HttpServletResponse response);
}
