/*
 * Maps control entity requests under /iVideoControlEntity.do, where the parameter present in the
 * request picks the handler. Only edit returns a view. The save and list handlers bind an
 * IVideoControlEntityItem. The add, delete, bind and isArteco handlers declare no arguments and
 * return a ZKResultMsg or boolean body.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iVideoControlEntity.do")
public interface IVideoControlEntityRemote {
	/**
	 * The id is optional, so edit is reached with null when no id is sent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IVideoControlEntityItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IVideoControlEntityItem item);

	@ResponseBody
	@RequestMapping(params = "addDoor")
	ZKResultMsg addDoor();

	@ResponseBody
	@RequestMapping(params = "addAuxIn")
	ZKResultMsg addAuxIn();

	@ResponseBody
	@RequestMapping(params = "addAuxOut")
	ZKResultMsg addAuxOut();

	@ResponseBody
	@RequestMapping(params = "delEntity")
	ZKResultMsg delEntity();

	@ResponseBody
	@RequestMapping(params = "bindChannel")
	ZKResultMsg bindChannel();

	@ResponseBody
	@RequestMapping(params = "isArteco")
	boolean isArteco();
}
