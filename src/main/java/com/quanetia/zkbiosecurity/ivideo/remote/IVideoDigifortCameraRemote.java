/*
 * Maps camera requests under /iVideoDigifortCamera.do, each handler selected by the request
 * parameter it names. Besides edit, save, list, isExist and del, it serves the liveView and
 * editBookmark pages. It also returns a camera status check and session info as ZKResultMsg
 * bodies. saveBookMark binds its data into the same IVideoDigifortCameraItem type that save uses.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoDigifortCameraItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iVideoDigifortCamera.do")
public interface IVideoDigifortCameraRemote {
	@RequestMapping
	ModelAndView index();

	/**
	 * The id is optional, so a request without it reaches edit with null.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IVideoDigifortCameraItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IVideoDigifortCameraItem item);

	@ResponseBody
	@RequestMapping(params = "isExist")
	boolean isExist(IVideoDigifortCameraItem item);

	/**
	 * These three selection lists take the same filter item types as the connector endpoints and
	 * return a DxGrid body.
	 */
	@ResponseBody
	@RequestMapping(params = "selectAccDoorList")
	DxGrid selectAccDoorList(IVideoConnectorSelectDoorItem item);

	@ResponseBody
	@RequestMapping(params = "selectAccAuxInList")
	DxGrid selectAccAuxInList(IVideoConnectorSelectAuxInItem item);

	@ResponseBody
	@RequestMapping(params = "selectAccAuxOutList")
	DxGrid selectAccAuxOutList(IVideoConnectorSelectAuxOutItem item);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(String id);

	@RequestMapping(params = "liveView")
	ModelAndView liveView(String id);

	@RequestMapping(params = "editBookmark")
	ModelAndView editBookmark(String id);

	/**
	 * isCameraWorking takes the camera id and reports through a ZKResultMsg body instead of a bare
	 * boolean.
	 */
	@ResponseBody
	@RequestMapping(params = "isCameraWorking")
	ZKResultMsg isCameraWorking(String id);

	@ResponseBody
	@RequestMapping(params = "getSessionInfo")
	ZKResultMsg getSessionInfo();

	@ResponseBody
	@RequestMapping(params = "saveBookMark")
	ZKResultMsg saveBookMark(IVideoDigifortCameraItem item);
}
