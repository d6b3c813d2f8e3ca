/*
 * Serves the package report page through an index method declared by
 * SisStatisticsTransactionRemote, and inherits export behaviour from ExportController.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisStatisticsTransactionRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisStatisticsTransactionControllrt extends ExportController implements SisStatisticsTransactionRemote {

	@Override
	public ModelAndView index() {
		// No model attributes are added, so the view renders with no data from this method.
		return new ModelAndView("sis/reports/sisPackageReport");
	}
}
