/*
 * Adds the ins module's i18n key script to the shared script and style extension list, returning a
 * new one-element list on each call.
 */
package com.quanetia.zkbiosecurity.ins.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class InsExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        final List<String> exts = new ArrayList<String>();
        exts.add("js/i18n-keys-ins.js");
        return exts;
    }
}
