/*
 * Supplies four POS script paths through the ExtendJSAndCSS extension point, as a Spring
 * component.
 */
package com.quanetia.zkbiosecurity.pos.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class PosExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        // A new list is built on each call, so a caller changing it leaves later results
        // unchanged.
        List<String> exts = new ArrayList<>();
        exts.add("/js/i18n-keys-pos.js");
        exts.add("/js/editPosDevice.js");
        exts.add("/js/cardManage.js");
        exts.add("/js/posValidate.js");
        return exts;
    }
}
