/*
 * Returns the paths of scripts and stylesheets to add to pages, and adds one more stylesheet when
 * right-to-left layout is enabled.
 */
package com.quanetia.zkbiosecurity.pers.web.extend;

import com.quanetia.zkbiosecurity.core.utils.PropertiesUtil;
import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PersExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-pers.js");
        exts.add("js/pers.js");
        exts.add("css/person.css");
        // The RTL stylesheet is appended after person.css, so it follows the base styles in the
        // returned order.
        if(PropertiesUtil.enableRTL()) {
            exts.add("css/personRTL.css");
        }
        return exts;
    }

}
