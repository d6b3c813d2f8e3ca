/*
 * Adds the SMS modem module's i18n key script to the shared JS/CSS extension hook, building a new
 * one-item list on each call.
 */
package com.quanetia.zkbiosecurity.sms.modem.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SmsModemExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-smsModem.js");
        return exts;
    }
}
