/*
 * Backs the gaze transaction report page and two JSON endpoints for it. Both endpoints call the
 * gate transaction service and wrap the returned object as the data of a new ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisGazeTransactionRemote;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisGazeTransactionConteoller extends ExportController implements SisGazeTransactionRemote {

	@Autowired
	private SisGateTransactionService sisGateTransactionService;

	@Override
	public ModelAndView index() {
		return new ModelAndView("sis/reports/sisGazeTransaction");
	}

	@Override
	public ZKResultMsg getAlarmGateDate() {
    	ZKResultMsg resultMsg = new ZKResultMsg();
    	// The alarm data comes from setGateDoardDate and is passed through unchanged as the
    	// response data.
    	JSONObject obj = sisGateTransactionService.setGateDoardDate();
		resultMsg.setData(obj);
        return resultMsg;
	}

	@Override
	public ZKResultMsg getGateTrancatTodayEchart(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// This makes the same service call as the real-time monitor controller, so both endpoints
		// return the same chart data.
		zkResultMsg.setData(sisGateTransactionService.getGateTrancatEchart());
		return zkResultMsg;
	}
}
