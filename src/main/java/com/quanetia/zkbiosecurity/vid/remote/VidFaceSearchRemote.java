/*
 * Declares the face search page, a search returning a DxGrid from bound VidFaceSearchParams, an
 * upload of a picture file, and an image capture call answering with a bare String, all under
 * /vidFaceSearch.do.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.param.VidFaceSearchParams;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vidFaceSearch.do")
public interface VidFaceSearchRemote
{
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "faceSearchAPI")
	@ResponseBody
	public DxGrid faceSearchAPI(VidFaceSearchParams paramsrParams);

	/**
	 * pictureFile is optional, so a request that carries no such file reaches the method with
	 * null.
	 */
	@ResponseBody
	@RequestMapping(params = "faceSearchImageFileUpload")
	public ZKResultMsg faceSearchImageFileUpload(@RequestParam(value = "pictureFile", required = false) MultipartFile pictureFile);

	@RequestMapping(params = "getFaceSearchImageCapture")
	@ResponseBody
	public String getFaceSearchImageCapture();

}
