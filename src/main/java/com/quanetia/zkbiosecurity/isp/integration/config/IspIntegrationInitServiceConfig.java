/*
 * Registers one IspIntegrationInitService bean per kind of integrated platform, each an
 * IspIntegrationPlatformInitServiceImpl built from the IspIntegrationPlatformService and the
 * platform code constants it is handed. Spring resolves that service by type for every factory
 * method, so with the default singleton scope all these beans work through the same instance. The
 * beans differ only in their names and the codes they pass.
 */
package com.quanetia.zkbiosecurity.isp.integration.config;

import static com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil.*;

import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInitService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.service.impl.IspIntegrationPlatformInitServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The platform inits that IspIntegrationDataInit asks for by name, one per kind of platform, each
 * registering its platform codes.
 */
@Configuration
public class IspIntegrationInitServiceConfig {

    @Bean("ispIntegrationIvsInitService")
    public IspIntegrationInitService ispIntegrationIvsInitService(IspIntegrationPlatformService service) {
        // Passes two platform codes, so this single bean registers both; every other bean in this
        // class passes exactly one.
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_IVS_V1800, ISP_INTEGRATION_PLATFORM_IVS_V3800);
    }

    /**
     * Each bean from here on has the same shape: the shared service and one code constant, with
     * nothing else differing.
     */
    @Bean("ispIntegrationBolidInitService")
    public IspIntegrationInitService ispIntegrationBolidInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_BOLID);
    }

    /**
     * This and the next five beans each pass one ELE_ constant, so each of those platforms is
     * registered by its own init.
     */
    @Bean("ispIntegrationHitachiInitService")
    public IspIntegrationInitService ispIntegrationHitachiInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ELE_HITACHI);
    }

    @Bean("ispIntegrationKoneInitService")
    public IspIntegrationInitService ispIntegrationKoneInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ELE_KONE);
    }

    @Bean("ispIntegrationMitsubishiInitService")
    public IspIntegrationInitService ispIntegrationMitsubishiInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI);
    }

    /**
     * Kept apart from the MITSUBISHI bean above with its own ELSGW code, so either can be looked
     * up without the other.
     */
    @Bean("ispIntegrationMitsubishiELSGWInitService")
    public IspIntegrationInitService ispIntegrationMitsubishiELSGWInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ELE_MITSUBISHI_ELSGW);
    }

    @Bean("ispIntegrationSchindlerInitService")
    public IspIntegrationInitService ispIntegrationSchindlerInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ELE_SCHINDLER);
    }

    @Bean("ispIntegrationOtisInitService")
    public IspIntegrationInitService ispIntegrationOtisInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ELE_OTIS);
    }

    /**
     * This and the next three beans pass the SENDMESSAGE_ codes, one per bean.
     */
    @Bean("ispIntegrationLineInitService")
    public IspIntegrationInitService ispIntegrationLineInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_SENDMESSAGE_LINE);
    }

    @Bean("ispIntegrationWhatsAppInitService")
    public IspIntegrationInitService ispIntegrationWhatsAppInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_SENDMESSAGE_WHATSAPP);
    }

    /**
     * The name starts with a capital I, unlike the method, and bean names are case-sensitive, so a
     * lookup must use this exact spelling.
     */
    @Bean("IspIntegrationTwilioInitService")
    public IspIntegrationInitService ispIntegrationTwilioInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_SENDMESSAGE_TWILIO);
    }

    @Bean("ispIntegrationSmsModemInitService")
    public IspIntegrationInitService ispIntegrationSmsModemInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_SENDMESSAGE_SMSMODEM);
    }

    @Bean("ispIntegrationMilestoneInitService")
    public IspIntegrationInitService ispIntegrationMilestoneInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_MILESTONE);
    }

    /**
     * The name has no Init in it, unlike its neighbours, and the bean passes the
     * MOBILE_CREDENTIAL_ACMS code; lookups must use the name as written.
     */
    @Bean("ispIntegrationCredentialService")
    public IspIntegrationInitService ispIntegrationCredentialService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_MOBILE_CREDENTIAL_ACMS);
    }

    @Bean("ispIntegrationZoomInitService")
    public IspIntegrationInitService ispIntegrationZoomInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ONLINE_MEETING_ZOOM);
    }

    @Bean("ispIntegrationWifiAttInitService")
    public IspIntegrationInitService ispIntegrationWifiAttInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_WIFI_ATT);
    }

    @Bean("ispIntegrationLinkingvisionInitService")
    public IspIntegrationInitService ispIntegrationLinkingvisionInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_LINKINGVISION);
    }

    /**
     * This name also starts with a capital I; the exact string is the bean's only name.
     */
    @Bean("IspIntegrationVideoIntercomInitService")
    public IspIntegrationInitService ispIntegrationVideoIntercomInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_VIDEO_INTERCOM);
    }

    @Bean("ispIntegrationHanwhaInitService")
    public IspIntegrationInitService ispIntegrationHanwhaInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_HANWHA);
    }

    @Bean("ispIntegrationArtecoInitService")
    public IspIntegrationInitService ispIntegrationArtecoInitService(IspIntegrationPlatformService service) {
        return new IspIntegrationPlatformInitServiceImpl(service, ISP_INTEGRATION_PLATFORM_ARTECO);
    }
}
