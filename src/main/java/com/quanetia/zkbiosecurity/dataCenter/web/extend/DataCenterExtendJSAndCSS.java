/*
 * Registers one script path, the data center i18n keys file, as a Spring bean implementing the
 * ExtendJSAndCSS extension point.
 */
package com.quanetia.zkbiosecurity.dataCenter.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class DataCenterExtendJSAndCSS implements ExtendJSAndCSS{
    public List<String> extend() {

        // A fresh mutable list is built on every call.
        List<String> exts = new ArrayList<String>();
        exts.add("js/i18n-keys-dataCenter.js");
        return exts;
    }
}
