/*
 * Contributes one script path to the ExtendJSAndCSS extension point as a Spring-managed component.
 */
package com.quanetia.zkbiosecurity.isp.integration.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IspIntegrationExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        // Each call builds a new list, so a caller that changes it never affects later calls.
        List<String> exts = new ArrayList<>();
        exts.add("/js/i18n-keys-ispIntegration.js");
        return exts;
    }
}
