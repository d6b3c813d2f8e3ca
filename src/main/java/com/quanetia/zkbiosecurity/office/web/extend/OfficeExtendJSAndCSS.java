/*
 * Registers the office module's i18n key script through the ExtendJSAndCSS extension point, as a
 * Spring component, and reports true for module loading filtering.
 */
package com.quanetia.zkbiosecurity.office.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class OfficeExtendJSAndCSS implements ExtendJSAndCSS {

    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("/js/i18n-keys-office.js");
        return exts;
    }

    public boolean isFilterLoadingForModule() {
        return true;
    }
}
