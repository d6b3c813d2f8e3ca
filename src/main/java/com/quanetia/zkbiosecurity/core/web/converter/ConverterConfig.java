package com.quanetia.zkbiosecurity.core.web.converter;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;

import java.util.Date;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.converter.Converter;
import org.springframework.format.FormatterRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * How the routes read dates and times from request parameters: a date in any of the patterns
 * that DateUtil.stringToDate knows (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, ...), a time as HH:mm
 * (StringToTimeConverter).
 */
@Configuration
public class ConverterConfig implements WebMvcConfigurer {

    @Override
    public void addFormatters(FormatterRegistry registry) {
        registry.addConverter(new StringToTimeConverter());
        registry.addConverter(String.class, Date.class, (Converter<String, Date>) DateUtil::stringToDate);
    }
}
