/*
 * Maps connector screens and operations under /iVideoConnector.do, with each handler chosen by the
 * request parameter it names. The index and edit handlers return views. The save, list,
 * existence-check and del handlers return data bodies. Each of the three select handlers takes its
 * own filter item type and returns a DxGrid: one for doors, one for auxiliary inputs and one for
 * auxiliary outputs.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxInItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectAuxOutItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoConnectorSelectDoorItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iVideoConnector.do")
public interface IVideoConnectorRemote {
	@RequestMapping
	ModelAndView index();

	/**
	 * With no id in the request the argument is null rather than a missing-parameter error.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IVideoConnectorItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IVideoConnectorItem item);

	/**
	 * isExist and isExistConnectorId both take the whole connector item bound from the request and
	 * answer with a bare true or false body.
	 */
	@ResponseBody
	@RequestMapping(params = "isExist")
	boolean isExist(IVideoConnectorItem item);

	@ResponseBody
	@RequestMapping(params = "isExistConnectorId")
	boolean isExistConnectorId(IVideoConnectorItem item);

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
}
