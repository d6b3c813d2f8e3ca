/*
 * Adds the module's front-end assets to the shared page extension list: its i18n key script, its
 * stylesheet, and the chat widget's markdown renderer, script and stylesheet.
 */
package com.quanetia.zkbiosecurity.ais.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AisExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        // Paths are kept in insertion order; the first two are relative and the chat assets start
        // with "/".
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-ais.js");
        exts.add("css/ais.css");
        exts.add("/js/chat/markdown-it.min.js");
        exts.add("/js/chat/chat.js");
        exts.add("/js/chat/chat.css");
        return exts;
    }
}
