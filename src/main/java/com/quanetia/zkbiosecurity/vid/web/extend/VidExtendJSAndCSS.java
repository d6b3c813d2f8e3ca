/*
 * Adds the two vid script paths to the pages' extra JavaScript list.
 */
package com.quanetia.zkbiosecurity.vid.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VidExtendJSAndCSS implements ExtendJSAndCSS {

    /**
     * Builds a new list on each call, so callers may change it.
     */
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("/js/i18n-keys-vid.js");
        exts.add("/js/vid.js");
        return exts;
    }
}
