/*
 * Contributes one script path, the device center i18n key file, to the ExtendJSAndCSS extension
 * point, building a new list on each call.
 */
package com.quanetia.zkbiosecurity.device.center.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DeviceCenterExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-deviceCenter.js");
        return exts;
    }
}
