/*
 * Supplies, through the ExtendJSAndCSS hook, the single script path js/i18n-keys-intg.js, building
 * a new list on each call.
 */
package com.quanetia.zkbiosecurity.intg.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IntgExtendJSAndCSS implements ExtendJSAndCSS{

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-intg.js");
        return exts;
    }
}
