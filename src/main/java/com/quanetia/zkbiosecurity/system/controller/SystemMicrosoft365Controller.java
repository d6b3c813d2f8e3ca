/*
 * Handles the Microsoft 365 link settings: the page shows three stored system parameters, save
 * keeps only those keys, checkConnect builds an item from the stored tenant and client id for
 * SystemMicrosoft365Service, and downloadCert streams the credential's certificate from
 * SystemMicrosoftUtil as a PEM file. checkConnect reads the parameters that save wrote, so the
 * connection test uses the last saved settings rather than unsaved form input.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemMicrosoft365Remote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.SystemMicrosoft365Service;
import com.quanetia.zkbiosecurity.system.utils.SystemMicrosoftUtil;
import com.quanetia.zkbiosecurity.system.vo.microsoft365.SystemMicrosoft365Item;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Microsoft 365的对接参数与证书凭据
 */
@Controller
public class SystemMicrosoft365Controller extends BaseController implements SystemMicrosoft365Remote {

    /**
     * Names of the only parameters this page reads and save may write.
     */
    private static final List<String> PARAMS = Arrays.asList("microsoft.clientId", "microsoft.tenant", "microsoft.syncTime");

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private SystemMicrosoft365Service systemMicrosoft365Service;

    @Override
    @RequiresPermissions("system:microsoft")
    public ModelAndView index() {
        request.setAttribute("params", baseSysParamService.getParamsByNames(PARAMS));
        return new ModelAndView("system/microsoft365/systemMicrosoft365");
    }

    @Override
    @RequiresPermissions("system:microsoft:edit")
    public ZKResultMsg save(Map<String, String> pmap) {
        // Drops, in place, every submitted key outside PARAMS before saving, so only the three
        // listed names can be written.
        pmap.keySet().retainAll(PARAMS);
        baseSysParamService.saveParams(pmap);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    @RequiresPermissions("system:microsoft:edit")
    public ZKResultMsg checkConnect() {
        // Only tenant and client id are set on the item; every other field keeps its default.
        SystemMicrosoft365Item item = new SystemMicrosoft365Item();
        item.setTenant(baseSysParamService.getValByName("microsoft.tenant"));
        item.setClientId(baseSysParamService.getValByName("microsoft.clientId"));
        return I18nUtil.i18nMsg(systemMicrosoft365Service.checkConnect(item));
    }

    /**
     * The certificate of the credential (PEM), to upload to the Azure app.
     */
    @Override
    @RequiresPermissions("system:microsoft:edit")
    @ResponseBody
    public void downloadCert() {
        try {
            // The DER bytes of the certificate are Base64-encoded in lines of 64 characters joined
            // by \n, then wrapped in the BEGIN and END lines. For example, 1,000 bytes give 1,336
            // characters: 20 full lines and a last line of 56.
            String pem = "-----BEGIN CERTIFICATE-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(SystemMicrosoftUtil.getCredential().getCertificate().getEncoded())
                + "\n-----END CERTIFICATE-----\n";
            // Headers are set before anything is written, because they can't change once the
            // output stream has committed the response.
            response.setContentType("application/x-pem-file");
            response.setHeader("Content-Disposition", "attachment;filename=microsoft365.cer");
            response.getOutputStream().write(pem.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            log.error("download microsoft certificate error", e);
            // Any failure while getting the credential or writing the file is logged and turned
            // into status 500 instead of being thrown.
            response.setStatus(HttpStatus.INTERNAL_SERVER_ERROR.value());
        }
    }
}
