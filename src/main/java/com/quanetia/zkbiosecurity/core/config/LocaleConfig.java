/*
 * Runs once when Spring initialises this component. It resets the JVM-wide default locale to
 * English when the default language is Turkish or the format locale is Thai, and logs the locale
 * before and after.
 */
package com.quanetia.zkbiosecurity.core.config;

import java.util.Locale;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 系统当前语言为土耳其语(tr)或默认格式语言为泰语(th_TH)时, 全局设置默认语言为英语.
 **/

@Component
public class LocaleConfig {
    private static final Logger log = LoggerFactory.getLogger(LocaleConfig.class);

    @PostConstruct
    public void initLocaleConfig() {
        log.info(" current  Locale = " + Locale.getDefault().getLanguage() + "  LocaleTag=" + Locale.getDefault().toLanguageTag());
        if ("tr".equals(Locale.getDefault().getLanguage())) {
            Locale.setDefault(Locale.ENGLISH);
        }

        // This is an exact string match, so a Thai locale carrying a variant or extension does not
        // equal th_TH.
        if ("th_TH".equals(Locale.getDefault(Locale.Category.FORMAT).toString())) {
            Locale.setDefault(Locale.ENGLISH);
        }
        log.info("change current  Locale = " + Locale.getDefault().getLanguage() + " change LocaleTag=" + Locale.getDefault().toLanguageTag());
    }

}
