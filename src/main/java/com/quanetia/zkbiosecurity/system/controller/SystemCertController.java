/*
 * Forwards the certificate check and creation requests to SystemCertService and returns the
 * service's result message as it comes back.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.remote.SystemCertRemote;
import com.quanetia.zkbiosecurity.system.service.SystemCertService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class SystemCertController extends BaseController implements SystemCertRemote {

    @Autowired
    private SystemCertService systemCertService;

    @Override
    public ZKResultMsg check() {
        return systemCertService.checkServerInfo();
    }

    @Override
    public ZKResultMsg create(String ids) {
        return systemCertService.createCert();
    }
}
