package com.quanetia.zkbiosecurity.core.utils;

import java.util.Date;

import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Reads a field of a bean as the text that SQLUtil puts into a query.
 */
public class ZkBeanUtil {

    /**
     * @return the field's value as text (a date as yyyy-MM-dd HH:mm:ss), or null when it is null
     * @throws IllegalArgumentException when the bean has no such field
     */
    public static String getProperty(Object bean, String name) {
        try {
            Object value = FieldUtils.readField(bean, name, true);
            if (value == null) {
                return null;
            }
            return value instanceof Date ? DateUtil.dateToString((Date) value, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS)
                : value.toString();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
