/*
 * Declares the parking meter endpoints under /parkParkingMeter.do: views, CRUD, a file export and
 * a photo lookup. Each handler is chosen by its request parameter key.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkParkingMeter.do")
public interface ParkParkingMeterRemote {
	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional, so the edit view also opens when no id is sent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(ParkParkingMeterItem parkParkingMeterItem);

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(ParkParkingMeterItem parkParkingMeterItem);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * The void return with a response parameter means the implementation writes the export
	 * directly and no view is resolved.
	 */
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * meterId and columnName are both required, so a request missing either is rejected before the
	 * implementation runs.
	 */
	@ResponseBody
    @RequestMapping(params = "getPhotoByMeterId")
    ZKResultMsg getPhotoByMeterId(@RequestParam(value = "meterId") String meterId,
    		@RequestParam(value = "columnName") String columnName);
	
}
