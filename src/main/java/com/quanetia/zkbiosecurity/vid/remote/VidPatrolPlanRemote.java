/*
 * Maps the patrol plan requests in two groups. The first handles plan maintenance: the edit page,
 * save, the grid, delete and the name check. The second handles run-time calls that query today's
 * plans and their shifts, step to the next IVS device, record an IVS clock-in and set a shift's
 * status. These run-time calls name their target by planId and, where needed, shiftId, both sent
 * as required request parameters, and they answer in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolPlanItem;
import com.quanetia.zkbiosecurity.vid.vo.VidTodayPatrolPlanItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidPatrolPlan.do")
public interface VidPatrolPlanRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	public @ResponseBody
	ZKResultMsg save(VidPatrolPlanItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VidPatrolPlanItem item);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Returns a bare boolean as the body instead of a ZKResultMsg.
	 */
	@ResponseBody
	@RequestMapping(params = "isExistByName")
	boolean isExistByName(@RequestParam("name") String name);

	@RequestMapping(params = "getTodayPatrolPlan")
	@ResponseBody
	public ZKResultMsg getTodayPatrolPlan(VidTodayPatrolPlanItem vidTodayPatrolPlanItem);

	/**
	 * Both planId and status are required, so a shift lookup always has to name a status filter.
	 */
	@RequestMapping(params = "getPatrolShiftByPlanId")
	@ResponseBody
	public ZKResultMsg getPatrolShiftByPlanId(@RequestParam("planId") String planId, @RequestParam("status") String status);
	
	@RequestMapping(params = "getPatrolShiftsByStatus")
	@ResponseBody
	public ZKResultMsg getPatrolShiftsByStatus(@RequestParam("status") String status);
	
	/**
	 * All three parameters are required, so the request must also send previousIvsDevId.
	 */
	@RequestMapping(params = "getNextIvsDevice")
	@ResponseBody
	public ZKResultMsg getNextIvsDevice(@RequestParam("planId") String planId, @RequestParam("shiftId") String shiftId, @RequestParam("previousIvsDevId") String previousIvsDevId);
	
	/**
	 * The mapping name is spelled ivsColckIn, so callers must send exactly that parameter name to
	 * reach this handler.
	 */
	@RequestMapping(params = "ivsColckIn")
	@ResponseBody
	public ZKResultMsg ivsColckIn(@RequestParam("planId") String planId, @RequestParam("shiftId") String shiftId, @RequestParam("devSn") String devSn);
	
	/**
	 * All three parameters are required, and status is passed through as an unconverted String.
	 */
	@RequestMapping(params = "setPatrolShiftStatus")
	@ResponseBody
	public ZKResultMsg setPatrolShiftStatus(@RequestParam("planId") String planId, @RequestParam("shiftId") String shiftId, @RequestParam("status") String status);	
}
