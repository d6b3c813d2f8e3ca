/*
 * Maps /accMusterPoint.do requests to handler methods, chosen by the action parameter present.
 * Besides editing, listing and deleting muster points, it activates and cancels them by an ids
 * string and adds or removes departments for one point. It also serves selector grids for readers
 * and departments, returns point lists, and writes an export directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectDeptItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccMusterPointSignPointItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accMusterPoint.do")
public interface AccMusterPointRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional and is null when absent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccMusterPointItem accMusterPointItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccMusterPointItem musterPointSearch);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "selectReaderList")
	@ResponseBody
	DxGrid selectReaderList(AccMusterPointSelectReaderItem accMusterPointSearch);

	@RequestMapping(params = "signPointList")
	@ResponseBody
	DxGrid signPointList(AccMusterPointSignPointItem accMusterPointSearch);

	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(@RequestParam("name") String name);

	@RequestMapping(params = "export")
	@ResponseBody
	void export(HttpServletRequest req, HttpServletResponse resp);

	/**
	 * activate and cancel each take the same required ids string.
	 */
	@RequestMapping(params = "activate")
	@ResponseBody
	ZKResultMsg activate(@RequestParam("ids") String ids);

	@RequestMapping(params = "cancel")
	@ResponseBody
	ZKResultMsg cancel(@RequestParam("ids") String ids);

	@RequestMapping(params = "deptList")
	@ResponseBody
	DxGrid deptList(AccMusterPointDeptItem accMusterPointDeptSearch);
	/**
	 * delDept and addDept each require a muster point id plus an id string. The id strings have
	 * different names, musterPointDeptIds here and deptIds in addDept, so callers must send the
	 * name the mapping expects.
	 */
	@RequestMapping(params = "delDept")
	@ResponseBody
	ZKResultMsg delDept(@RequestParam(value = "musterPointId") String musterPointId,
			@RequestParam(value = "musterPointDeptIds") String musterPointDeptIds);
	@RequestMapping(params = "addDept")
	@ResponseBody
	ZKResultMsg addDept(@RequestParam(value = "musterPointId") String musterPointId,
			@RequestParam(value = "deptIds") String deptIds);
	@RequestMapping(params = "selectDeptList")
	@ResponseBody
	DxGrid selectDeptList(AccMusterPointSelectDeptItem item);

	/**
	 * Takes no request input and wraps its result in a ZKResultMsg, like getAllMusterPointList
	 * below.
	 */
	@RequestMapping(params = "getMusterPointList")
	@ResponseBody
	ZKResultMsg getMusterPointList();

	@RequestMapping(params = "getAllMusterPointList")
	@ResponseBody
	ZKResultMsg getAllMusterPointList();
}
