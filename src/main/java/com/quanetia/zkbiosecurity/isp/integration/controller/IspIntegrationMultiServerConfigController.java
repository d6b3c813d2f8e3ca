/*
 * Handles multi-server settings on the primary-server side. The index page shows the local server
 * id, the local info, the license-check result and whether the primary is reachable. Save first
 * requires enableStatus and refuses to enable without a license. It then sets the primary role
 * from the license and checks role-specific fields only on a first enable. After that it passes
 * the DTO to the multi-server service. resetSecret only generates a fresh random key for the
 * client. testPrimaryConnect turns the service's "1" result into success and any other result into
 * failure.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.dto.MultiServerDTO;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationMultiServerConfigRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationMultiServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationSecondaryServerService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 主从服务器集成配置-主服务器侧-配置
 */
@Controller
public class IspIntegrationMultiServerConfigController extends BaseController implements IspIntegrationMultiServerConfigRemote {

    @Autowired
    private IspIntegrationMultiServerService ispIntegrationMultiServerService;

    @Autowired
    private IspIntegrationSecondaryServerService ispIntegrationSecondaryServerService;

    @RequiresPermissions("ispIntegration:multiServer:manager")
    @Override
    public ModelAndView index() {
        request.setAttribute("localServerId", ispIntegrationMultiServerService.getLocalServerId());
        request.setAttribute("localInfo", ispIntegrationMultiServerService.getLocalInfo());
        request.setAttribute("licenseCheck", ispIntegrationMultiServerService.licenseCheck());
        // Querying online status with an empty id string is used as a reachability probe. A
        // non-null JSON array means reachable, and null is treated as failure.
        request.setAttribute("primaryOnline", Objects.nonNull(ispIntegrationSecondaryServerService.getOnlineStatus("")));
        return new ModelAndView("ispIntegration/multiserver/multiServerConfig");
    }

    @RequiresPermissions("ispIntegration:multiServer:manager")
    @Override
    public ZKResultMsg save(MultiServerDTO multiServerDTO) {
        // enableStatus must be present whether enabling or disabling, because it is unboxed in the
        // checks below.
        if (Objects.isNull(multiServerDTO.getEnableStatus())) {
            return ZKResultMsg.failMsg("illegal parameter : enableStatus empty");
        }
        String licenseCheck = ispIntegrationMultiServerService.licenseCheck();
        // A blank license result blocks only enabling. Disabling still goes through without a
        // license.
        if (multiServerDTO.getEnableStatus() && StringUtils.isBlank(licenseCheck)) {
            // i18n
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_license_purchase"));
        }
        // 是否主服务器仅以license是否授权为准，授权则为主服务器
        multiServerDTO.setPrimaryFlag("1".equals(licenseCheck));
        MultiServerDTO localInfo = ispIntegrationMultiServerService.getLocalInfo();
        // Required fields are checked only when the local server is not yet initialised and the
        // request enables it. Later saves and disables skip these checks. For example, a first
        // enable on a licensed server with an empty siteCode returns "primary illegal parameters".
        if (!localInfo.getInitFlag() && multiServerDTO.getEnableStatus()) {
            if (multiServerDTO.getPrimaryFlag()) {
                if (StringUtils.isAnyEmpty(multiServerDTO.getCommunicationKey(), multiServerDTO.getSiteCode(), multiServerDTO.getServerName())) {
                    return ZKResultMsg.failMsg("primary illegal parameters");
                }
            } else {
                // An unlicensed server becomes a secondary and needs the primary's URL and secret
                // to reach it.
                if (StringUtils.isAnyEmpty(multiServerDTO.getPrimarySecret(), multiServerDTO.getPrimaryServerUrl())) {
                    return ZKResultMsg.failMsg("secondary illegal parameters");
                }
            }
        }
        // The service applies the change, and success is returned unconditionally afterwards.
        ispIntegrationMultiServerService.changeEnableMultiServer(multiServerDTO);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg resetSecret() {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // A random UUID with its dashes removed and upper-cased gives 32 hexadecimal characters.
        // The value is only returned here, not stored.
        resultMsg.setData(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return resultMsg;
    }

    @Override
    public ZKResultMsg testPrimaryConnect(MultiServerDTO multiServerDTO) {
        // Uses the URL and secret typed in the form rather than saved values. Any result other
        // than "1", null included, yields a failure message.
        String result = ispIntegrationMultiServerService.testPrimaryConnect(multiServerDTO.getPrimaryServerUrl(), multiServerDTO.getPrimarySecret());
        return "1".equals(result) ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg();
    }
}
