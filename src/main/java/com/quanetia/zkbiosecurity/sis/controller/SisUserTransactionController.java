/*
 * Serves the user transaction report page by returning its view name from index; any other request
 * handling comes from ExportController, which this class extends.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.sis.remote.SisUserTransactionRemote;

import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SisUserTransactionController extends ExportController implements SisUserTransactionRemote {

    @Override
    public ModelAndView index(){
        return new ModelAndView("sis/reports/sisUserTransaction");
    }
}
