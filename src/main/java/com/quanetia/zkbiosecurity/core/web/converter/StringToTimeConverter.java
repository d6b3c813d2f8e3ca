/*
 * Parses an "HH:mm" string into a java.sql.Time, and returns null when the input is null or cannot
 * be parsed.
 */
package com.quanetia.zkbiosecurity.core.web.converter;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Optional;

import org.springframework.core.convert.converter.Converter;

/**
 * 将 HH:mm 格式的字符串转换为 Time, 无法解析时返回 null
 */
public class StringToTimeConverter implements Converter<String, Time> {

    private static final String timeFormat = "HH:mm";

    @Override
    public Time convert(String s) {
        return Optional.ofNullable(s)
                .map(x -> {
                    // A new formatter is built on each call because SimpleDateFormat is not
                    // thread-safe; parse ignores trailing text, so "09:30xyz" still yields 09:30.
                    DateFormat sdf = new SimpleDateFormat(timeFormat);
                    try {
                        return sdf.parse(x);
                    } catch (ParseException e) {
                        // Returning null here empties the Optional, so orElse gives null.
                        return null;
                    }
                })
                .map(x -> new Time(x.getTime()))
                .orElse(null);
    }
}
