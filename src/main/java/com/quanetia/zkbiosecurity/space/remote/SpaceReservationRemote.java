/*
 * Declares the booking endpoints under /spaceReservation.do, each chosen by the query parameter
 * the request carries. Handlers returning ModelAndView produce pages, including three selection
 * pages. The DxGrid handlers fill grids from an item whose properties Spring binds from request
 * parameters by name. reservationSpace submits a booking as a SpaceReservationItem, the same type
 * that list uses as its filter.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectPersonRadioItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSelectVisitorItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSystemZoomRadioItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceReservation.do")
public interface SpaceReservationRemote {

	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "reservationSpace")
	@ResponseBody
	public ZKResultMsg reservationSpace(SpaceReservationItem spaceReservationItem);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SpaceReservationItem spaceReservationItem);
	
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids")String ids);

	/**
	 * getRemindTimeList and getStartSignInTimeList take no input beyond their selector and return
	 * their values wrapped in a ZKResultMsg.
	 */
	@RequestMapping(params = "getRemindTimeList")
	@ResponseBody
	public ZKResultMsg getRemindTimeList();
	
	@RequestMapping(params = "getSelectPersonPage")
	@ResponseBody
	public ModelAndView getSelectPersonPage();
	
	@RequestMapping(params = "listSelectPersonRadioItem")
	@ResponseBody
	public DxGrid listSelectPersonRadioItem(SpaceSelectPersonRadioItem spaceSelectPersonRadioItem);

	@RequestMapping(params = "getSelectParticipantsPage")
	@ResponseBody
	public ModelAndView getSelectParticipantsPage();
	
	@RequestMapping(params = "listSelectPersonItem")
	@ResponseBody
	public DxGrid listSelectPersonItem(SpaceSelectPersonItem spaceSelectPersonItem);

	@RequestMapping(params = "getStartSignInTimeList")
	@ResponseBody
	public ZKResultMsg getStartSignInTimeList();

	/**
	 * subject has no annotation, so it binds by parameter name and is null when absent, and the
	 * boolean answer is written as the response body.
	 */
	@RequestMapping(params = "isExistSubject")
	@ResponseBody
	public boolean isExistSubject(String subject);
	
	@RequestMapping(params = "selectSystemZoomList")
	@ResponseBody
	public DxGrid selectSystemZoomList(SpaceSystemZoomRadioItem spaceSystemZoomRadioItem);
	
	@RequestMapping(params = "getSelectVisParticipantsPage")
	@ResponseBody
	public ModelAndView getSelectVisParticipantsPage();
	
	@RequestMapping(params = "listSelectVisitorItem")
	@ResponseBody
	public DxGrid listSelectVisitorItem(SpaceSelectVisitorItem spaceSelectVisitorItem);

}
