/*
 * Declares the face repository page, a search that returns a DxGrid, and an image capture call
 * answering with a bare String, all under /vidFaceRepositories.do.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vid.param.VidFaceRepositoriesSearchParams;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidFaceRepositories.do")
public interface VidFaceRepositoriesRemote
{
	@RequestMapping()
	public ModelAndView index();
	
	/**
	 * VidFaceRepositoriesSearchParams is filled from request parameters by data binding.
	 */
	@RequestMapping(params = "faceSearchFaceRepositoriesAPI")
	@ResponseBody
	public DxGrid faceSearchFaceRepositoriesAPI(VidFaceRepositoriesSearchParams paramsrParams);
	
	@RequestMapping(params = "getFaceRepositoriesImageCapture")
	@ResponseBody
	public String getFaceRepositoriesImageCapture();
}
