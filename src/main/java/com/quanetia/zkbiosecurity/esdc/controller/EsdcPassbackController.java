/*
 * Serves the passback pages. index() checks the keyaccesscontrol module license and returns either
 * the license-check view or the passback chart view. psgReaderPage() returns one grid page of
 * readers, filtered by the condition and the caller's session id.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcPassbackRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcLicenseCheckService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcPassbackConfigService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcPassbackController extends BaseController implements EsdcPassbackRemote {
    @Autowired
    private EsdcPassbackConfigService passbackConfigService;
    @Autowired
    private EsdcLicenseCheckService esdcLicenseCheckService;

    @Override
    @RequiresPermissions("esdc:quitJobPerson")
    public ModelAndView index() {
        Boolean keyAccessControl=esdcLicenseCheckService.checkByModuleCode("keyaccesscontrol");

        // A null answer from the license check counts as false, so an unknown license state also
        // gets the license-check view.
        if (keyAccessControl==null || !keyAccessControl) {

            return new ModelAndView("esdc/license/licenseCheck");
        }
        return new ModelAndView("esdc/passback/esdcPassbackChart");
    }
    @Override
    public DxGrid psgReaderPage(EsdcPassbackConfigSelectPsgReaderItem condition) {
        String sessionId = request.getSession().getId();
        // The HTTP session id is passed along with the filter. Page number and size come from the
        // base controller's request helpers.
        Pager pager = passbackConfigService.getPsgReaderPage(sessionId, condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
