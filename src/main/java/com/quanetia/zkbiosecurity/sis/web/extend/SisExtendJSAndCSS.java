/*
 * Supplies two script paths through the ExtendJSAndCSS interface as a Spring component.
 */
package com.quanetia.zkbiosecurity.sis.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class SisExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        // Each call builds a new list, returned in insertion order: the warning script first, then
        // the menu-control script.
        List<String> exts = new ArrayList<>();
        exts.add("/js/sisWarnMessage.js");
        exts.add("/js/sisMenuControl.js");
        return exts;
    }
}
