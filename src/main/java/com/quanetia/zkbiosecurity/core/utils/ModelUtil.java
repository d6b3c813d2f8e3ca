package com.quanetia.zkbiosecurity.core.utils;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Copies between models and items: each property that both have, of a type that fits, is copied.
 */
public class ModelUtil {

    public static <T> T copyProperties(Object source, T target) {
        BeanUtils.copyProperties(source, target);
        return target;
    }

    /**
     * Like copyProperties, but a null in the source leaves the target's value as it is.
     */
    public static <T> T copyPropertiesIgnoreNull(Object source, T target) {
        BeanUtils.copyProperties(source, target, nullProperties(source));
        return target;
    }

    public static <T> List<T> copyListProperties(Collection<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                targets.add(copyProperties(source, BeanUtils.instantiateClass(targetClass)));
            }
        }
        return targets;
    }

    /**
     * Like copyListProperties, with the null values of each source left out.
     */
    public static <T> List<T> copyListPropertiesWithIgnore(Collection<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                targets.add(copyPropertiesIgnoreNull(source, BeanUtils.instantiateClass(targetClass)));
            }
        }
        return targets;
    }

    private static String[] nullProperties(Object source) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(source);
        List<String> names = new ArrayList<>();
        for (PropertyDescriptor descriptor : wrapper.getPropertyDescriptors()) {
            if (wrapper.isReadableProperty(descriptor.getName()) && wrapper.getPropertyValue(descriptor.getName()) == null) {
                names.add(descriptor.getName());
            }
        }
        return names.toArray(new String[0]);
    }
}
