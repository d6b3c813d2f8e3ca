/*
 * Routes each message to the first provider whose match accepts it, and answers the licence and
 * settings checks. Both provider beans read the same whatsapp.solutionProvider setting, so the one
 * it names does the sending. checkWhatsAppModelInfo checks, per provider, that its required
 * settings are filled.
 */
package com.quanetia.zkbiosecurity.whatsapp.service.impl;

import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.whatsapp.service.SolutionProvider;
import com.quanetia.zkbiosecurity.whatsapp.service.Whatsapp4OtherService;
import com.quanetia.zkbiosecurity.whatsapp.service.WhatsappNotificationService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Sends WhatsApp messages through the solution provider chosen in the settings (whatsapp.solutionProvider), and
 * tells the other modules whether WhatsApp is licensed.
 */
@Service
public class WhatsappNotificationServiceImpl implements WhatsappNotificationService, Whatsapp4OtherService {

    /**
     * Every SolutionProvider bean, in the order Spring injects them.
     */
    @Autowired
    private List<SolutionProvider> solutionProviders;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public Boolean sendMessageByNumber(String number, String message) {
        for (SolutionProvider provider : solutionProviders) {
            // Boolean.TRUE.equals treats a null answer from match as no.
            if (Boolean.TRUE.equals(provider.match(number))) {
                return provider.sendMessage(number, message);
            }
        }
        // If no provider matched (for example a blank number, or a setting naming neither
        // provider), nothing is sent.
        return false;
    }

    @Override
    public boolean isShowMenu() {
        // A null licence answer counts as unlicensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("whatsapp"));
    }

    /**
     * @return whether the chosen provider has all of its settings
     */
    @Override
    public Boolean checkWhatsAppModelInfo() {
        String provider = baseSysParamService.getValByName("whatsapp.solutionProvider");
        if (RapiwhaSolutionProvider.NAME.equals(provider)) {
            return StringUtils.isNotBlank(baseSysParamService.getValByName("whatsapp.rapiwha.apikey"));
        }
        // For twilio all three settings must be non-blank, so a blank sender gives false. Any
        // other provider value also gives false.
        return TwilioSolutionProvider.NAME.equals(provider)
            && StringUtils.isNoneBlank(baseSysParamService.getValByName("whatsapp.twilio.sid"),
                baseSysParamService.getValByName("whatsapp.twilio.token"), baseSysParamService.getValByName("whatsapp.twilio.from"));
    }

    @Override
    public boolean checkShowWhatsappLicense() {
        // Other modules get the same answer as the menu check.
        return isShowMenu();
    }
}
