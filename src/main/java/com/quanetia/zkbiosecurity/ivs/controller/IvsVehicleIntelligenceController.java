/*
 * Exposes the vehicle intelligence page plus two calls that read and write its settings. Each call
 * passes the submitted IvsVehicleIntelligenceInfoItem to IvsVehicleIntelligenceService and returns
 * that service's message unchanged. index requires the ivs:ext:vehicleIntelligence permission. The
 * get and set calls carry no RequiresPermissions annotation here, and both are recorded through
 * LogRequest using the opContent request parameter.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.remote.IvsVehicleIntelligenceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsVehicleIntelligenceService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVehicleIntelligenceInfoItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsVehicleIntelligenceController extends BaseController implements IvsVehicleIntelligenceRemote {

	@Autowired
	IvsVehicleIntelligenceService ivsVehicleIntelligenceService;

	@RequiresPermissions("ivs:ext:vehicleIntelligence")
	@Override
	public ModelAndView index() {
		return new ModelAndView("ivs/vehicleIntelligence/ivsVehicleIntelligence");
	}

	@Override
	@LogRequest(module ="ivs_module", object = "ivs_VehicleIntelligence",
			opType ="ivs_log_opType_get", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg getVehicleIntelligence(IvsVehicleIntelligenceInfoItem condition) {
		// Reading the settings is logged as an operation, the same way as writing them.
		return this.ivsVehicleIntelligenceService.getVehicleIntelligence(condition);
	}

	@Override
	@LogRequest(module ="ivs_module", object = "ivs_VehicleIntelligence",
			opType ="ivs_log_opType_set", requestParams = "opContent", opContent = "ivs_log_opContent")
	public ZKResultMsg setVehicleIntelligence(IvsVehicleIntelligenceInfoItem condition) {
		// Any success or failure placed in the service's message goes straight back to the client.
		return this.ivsVehicleIntelligenceService.setVehicleIntelligence(condition);
	}
}
