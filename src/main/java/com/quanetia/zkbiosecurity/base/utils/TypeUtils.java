/*
 * Sorts runtime objects into primitive wrappers, strings, dates and containers (arrays,
 * Collection, Map), and treats any other non-null object as a bean. Every method returns false for
 * null. The string and date tests compare the exact class, so subclasses do not match them.
 */
package com.quanetia.zkbiosecurity.base.utils;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.ClassUtils;

public class TypeUtils {

    /**
     * 判定是否是基本类型（基本类型的包装类也是基本类型）
     * @param obj
     * @return
     */
    public static boolean isBaseType(Object obj) {
        if (obj == null) {
            return false;
        }
        // The argument is already boxed, so only wrapper classes can match. An int 5 arrives as
        // Integer and returns true, while a BigDecimal returns false.
        return ClassUtils.isPrimitiveOrWrapper(obj.getClass());
    }

    /**
     * 判定是否是bean类型
     * @param obj
     * @return
     */
    public static boolean isBeanType(Object obj) {
        if (obj == null) {
            return false;
        }
        // A bean is whatever is left after the other checks. For example, a BigDecimal, a
        // java.sql.Date or a StringBuilder each counts as a bean here.
        return !isBaseType(obj)
                && !isString(obj)
                && !isDate(obj)
                && !isCollectionType(obj);
    }

    /**
     * 判定是否是字符串
     * @param obj
     * @return
     */
    public static boolean isString(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj.getClass() == String.class;
    }

    /**
     * 判定是否是日期类型
     * @param obj
     * @return
     */
    public static boolean isDate(Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match means a java.sql.Date or java.sql.Time instance returns false, even
        // though both extend Date.
        return obj.getClass() == Date.class || obj.getClass() == Timestamp.class;
    }

    /**
     * 判定是否是集合类型（数组、Collection、Map）
     * @param obj
     * @return
     */
    public static boolean isCollectionType(Object obj) {
        if (obj == null) {
            return false;
        }
        return isArray(obj) || isCollection(obj) || isMap(obj);
    }

    /**
     * 判定是否是数组类型
     * @param obj
     * @return
     */
    public static boolean isArray(Object obj) {
        // This covers primitive arrays as well, so an int[] counts as a collection type in
        // isCollectionType.
        return obj != null && obj.getClass().isArray();
    }

    /**
     * 判定是否是Collection类型
     * @param obj
     * @return
     */
    public static boolean isCollection(Object obj) {
        // instanceof is false for null, so no explicit null check is needed here or in isMap.
        return obj instanceof Collection;
    }

    /**
     * 判定是否是Map类型
     * @param obj
     * @return
     */
    public static boolean isMap(Object obj) {
        return obj instanceof Map;
    }

}
