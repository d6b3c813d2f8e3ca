/*
 * Declares the endpoints at /vmsPersonnelTrajectory.do: a page, a map TreeItem, a map view by id,
 * a person's face track queried through VmsImageSearchItem, and a photo list keyed by person and
 * channel.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsPersonnelTrajectory.do")
public interface VmsPersonnelTrajectoryRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "getMapTree")
	public TreeItem getMapTree();

	/**
	 * id is required and named explicitly, so a getMap request without it fails with 400.
	 */
	@ResponseBody
	@RequestMapping(params = "getMap")
	public ModelAndView getMap(@RequestParam("id") String id);

	@ResponseBody
	@RequestMapping(params = "getPersonFaceTrack")
	public ZKResultMsg getPersonFaceTrack(VmsImageSearchItem item);

	/**
	 * Both ids are unannotated Strings, bound by name as optional request parameters, so either
	 * may be null.
	 */
	@ResponseBody
	@RequestMapping(params = "getPhotoList")
	public ZKResultMsg getPhotoList(String personId, String channelId);

}
