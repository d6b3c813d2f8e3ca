package com.quanetia.zkbiosecurity.base.utils;

import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;

import java.lang.reflect.Field;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;

/**
 * Masks sensitive values before they are shown.
 */
public class ZKDesensitizedUtil {

    /**
     * Keeps the first front and the last end characters and masks the rest with '*', for
     * example ("12345", 1, 1) gives "1***5". A value too short to keep both ends is masked whole.
     */
    public static String encryptString(String value, int front, int end) {
        if (StringUtils.isEmpty(value)) {
            return value;
        }
        if (front + end >= value.length()) {
            return StringUtils.repeat('*', value.length());
        }
        return value.substring(0, front) + StringUtils.repeat('*', value.length() - front - end)
            + value.substring(value.length() - end);
    }

    /**
     * Masks, in each item, the text fields marked {@link ZKDesensitized} whose alias is one of the
     * given names.
     */
    public static <T> List<T> desensitized(List<T> items, Class<T> itemClass, List<String> names) {
        if (items == null || names == null || names.isEmpty()) {
            return items;
        }
        for (Field field : FieldUtils.getFieldsWithAnnotation(itemClass, ZKDesensitized.class)) {
            if (field.getType() != String.class
                || !names.contains(field.getAnnotation(ZKDesensitized.class).alias().getName())) {
                continue;
            }
            field.setAccessible(true);
            for (T item : items) {
                try {
                    field.set(item, encryptString((String) field.get(item), 1, 1));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return items;
    }
}
