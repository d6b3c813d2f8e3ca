/*
 * At startup it logs the JVM default locale and replaces it with English when the language is
 * Turkish or the format locale is exactly th_TH. Setting the default locale this way changes every
 * locale category, including formatting.
 */
package com.quanetia.zkbiosecurity.cuserver.config;

import java.util.Locale;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LocaleConfig {
    private static final Logger log = LoggerFactory.getLogger(LocaleConfig.class);

    @PostConstruct
    public void initLocaleConfig() {
        log.info(" current  Locale = {}  LocaleTag={}", Locale.getDefault().getLanguage(), Locale.getDefault().toLanguageTag());
        if ("tr".equals(Locale.getDefault().getLanguage())) {
            Locale.setDefault(Locale.ENGLISH);
        }
        // Compares the toString of the format locale, so Thai locales with a variant or extension,
        // such as the Thai-digits form, do not match.
        if ("th_TH".equals((Locale.getDefault(Locale.Category.FORMAT).toString()))) {
            Locale.setDefault(Locale.ENGLISH);
        }
        log.info("change current  Locale = {} change LocaleTag={}", Locale.getDefault().getLanguage(), Locale.getDefault().toLanguageTag());
    }
}
