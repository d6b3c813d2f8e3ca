/*
 * Lists the locker module's extra front-end resources as relative paths: one i18n script and two
 * stylesheets.
 */
package com.quanetia.zkbiosecurity.locker.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LockerExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        // A fresh list is built on each call, so callers can change it freely.
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-locker.js");
        exts.add("css/lockerLightGreen.css");
        exts.add("css/lockerPanel.css");
        return exts;
    }
}
