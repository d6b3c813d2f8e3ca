/*
 * Adds the workflow module's i18n key script to the list of extra JavaScript and CSS resources
 * collected through ExtendJSAndCSS.
 */
package com.quanetia.zkbiosecurity.workflow.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class WfExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-wf.js");
        return exts;
    }
}
