/*
 * Opens the key person page only when the license check for the "personnelcontrol" module returns
 * true, and otherwise shows the license check page.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.esdc.remote.EsdcKeyPersonRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcKeyPersonController implements EsdcKeyPersonRemote {

    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;

    @RequiresPermissions("esdc:keyPerson")
    @Override
    public ModelAndView index() {
        Boolean keyAccessControl = esdcLicenseCheckService.checkByModuleCode("personnelcontrol");
        // A null result is treated like false, so the license page is shown and no
        // NullPointerException comes from unboxing.
        if (keyAccessControl != null && keyAccessControl) {
            return new ModelAndView("esdc/keyperson/esdcKeyPerson");
        }
        return new ModelAndView("esdc/license/licenseCheck");
    }
}
