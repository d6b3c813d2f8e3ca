/*
 * Maps the real-time patrol screens: index and map views keyed by an optional id and mapId, alarm
 * and report edit views, a JSON punch-card call and a plan save.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidRtPatrol.do")
public interface VidRtPatrolRemote {

	@RequestMapping
	public ModelAndView index(@RequestParam(value = "id", required = false) String id,@RequestParam(value = "mapId", required = false) String mapId);

	/**
	 * All three parameters are optional, and any the request omits reach the implementation as
	 * null.
	 */
	@RequestMapping(params = "getMap")
	public ModelAndView getMap(@RequestParam(value = "id", required = false) String id,@RequestParam(value = "mapId", required = false) String mapId
			,@RequestParam(value = "shiftId", required = false)String shiftId
	);

	@RequestMapping(params = "editAlarm")
	public ModelAndView editAlarm(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "editReport")
	public ModelAndView editReport(@RequestParam(value = "id", required = false) String id);

	/**
	 * Unlike the view handlers, this one requires id.
	 */
	@RequestMapping(params = "punchCard")
	@ResponseBody
	public ZKResultMsg punchCard(@RequestParam("id") String id);

	/**
	 * Saves a VidPatrolPlanItem bound from request parameters, the same item type that the patrol
	 * plan save endpoint takes.
	 */
	@RequestMapping(params = "save")
	public @ResponseBody ZKResultMsg save(VidPatrolPlanItem item);

}
