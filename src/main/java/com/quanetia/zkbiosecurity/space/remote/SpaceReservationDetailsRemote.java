/*
 * Declares the endpoints for managing existing reservations under /spaceReservationDetails.do,
 * each chosen by query parameter. Besides the grid and its export, they cancel or finish
 * reservations named in an ids string. getProlongReservationPage returns a view for one id, and
 * prolongReservation takes an id with a startTime.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceReservationDetails.do")
public interface SpaceReservationDetailsRemote {

	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id" , required = false) String id);
	
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SpaceReservationItem spaceReservationItem);
	
	@RequestMapping(params = "export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);

	@RequestMapping(params = "cancelReservation")
	@ResponseBody
	public ZKResultMsg cancelReservation(String ids);

	@RequestMapping(params = "finishReservation")
	@ResponseBody
	public ZKResultMsg finishReservation(String ids);

	@RequestMapping(params = "getProlongReservationPage")
	@ResponseBody
	public ModelAndView getProlongReservationPage(String id);
	
	/**
	 * id and startTime are unannotated, so they bind by name as plain strings, and any parsing of
	 * startTime happens in the implementation.
	 */
	@RequestMapping(params = "prolongReservation")
	@ResponseBody
	public ZKResultMsg prolongReservation(String id, String startTime);
		
	/**
	 * Takes no request parameters beyond its selector.
	 */
	@RequestMapping(params = "syncMicrosoft365Event")
	@ResponseBody
	public ZKResultMsg syncMicrosoft365Event();

}
