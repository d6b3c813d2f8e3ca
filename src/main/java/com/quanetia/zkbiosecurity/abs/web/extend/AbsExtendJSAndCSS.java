/*
 * Registers as a Spring component that, through ExtendJSAndCSS, returns a single script path to
 * add: js/i18n-keys-abs.js.
 */
package com.quanetia.zkbiosecurity.abs.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AbsExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        // Each call builds and returns a new list.
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-abs.js");
        return exts;
    }
}
