/*
 * Registers the video intercom module's i18n key script with the shared JS/CSS extension hook,
 * returning a new one-entry list on each call.
 */
package com.quanetia.zkbiosecurity.videoIntercom.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 引入视频对讲模块的国际化js
 */
@Component
public class VideoIntercomExtendJSAndCSS implements ExtendJSAndCSS {
    @Override
    public List<String> extend() {
        List<String> exts = new ArrayList<>();
        exts.add("js/i18n-keys-videoIntercom.js");
        return exts;
    }
}
