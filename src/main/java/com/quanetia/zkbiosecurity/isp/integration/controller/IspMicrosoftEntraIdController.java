/*
 * Starts Microsoft Entra ID single sign-on by checking the preconditions in order. They are an SSO
 * license, a configured instance found by platform code, and that instance being enabled. The
 * first check that fails returns a translated failure message. When all pass, the fixed
 * authorization path is returned as data. Any exception is logged and returned as a failure
 * carrying its message.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.param.IspMicrosoftEntraIdParams;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspMicrosoftEntraIdRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.sso.IspIntegrationSsoService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @Description: 门户入口
 */
@Controller
public class IspMicrosoftEntraIdController extends BaseController implements IspMicrosoftEntraIdRemote {

    private static final Logger log = LoggerFactory.getLogger(IspMicrosoftEntraIdController.class);

    @Autowired
    private IspIntegrationSsoService ispIntegrationSsoService;

    @Override
    public ZKResultMsg azureVerify(HttpServletRequest request, HttpServletResponse response) {
        try {
            // A blank license count means no SSO license, and the result is the translated
            // purchase message.
            String licenseCount = ispIntegrationSsoService.ssoLicenseCheck();
            if (StringUtils.isBlank(licenseCount)) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("auth_license_purchase"));
            }
            IspMicrosoftEntraIdParams params = ispIntegrationSsoService.getParamsByPlatformCode();
            String id = params.getId();
            // A blank id on the loaded parameters means no configured Entra ID instance was found.
            if (StringUtils.isBlank(id)) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("ispIntegration_server_entraId_instance_not_find"));

            }
            Boolean enabled = params.getEnabled();
            // enabled is unboxed here. A null value throws, which the catch below turns into a
            // failure message.
            if (!enabled) {
                return ZKResultMsg.failMsg(I18nUtil.i18nCode("ispIntegration_azure_notEnable"));
            }

            ZKResultMsg msg = ZKResultMsg.successMsg();
            // On success the data is only the authorization path, and nothing is redirected on the
            // server side.
            msg.setData("/oauth2/authorization/azure");
            return msg;
        } catch (Exception e) {
            // Every exception, including ones from the service, is logged with its message only
            // and returned as a failure with that same message.
            log.error("=====> Request Forwarding Exception : {}", e.getMessage());
            return ZKResultMsg.failMsg(e.getMessage());
        }
    }
}
