/*
 * Builds a DetectObjectBean box from any object that has fields named leftTopX, leftTopY,
 * rightBtmX and rightBtmY. getAttribute reads each field through reflection and its text is parsed
 * as an Integer, so the source type needs no shared interface or getters.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.DetectObjectBean;

import java.lang.reflect.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectionUtils {

    private static final Logger log = LoggerFactory.getLogger(ReflectionUtils.class);

    public static DetectObjectBean getDetectObject(Object obj) {
        DetectObjectBean detectObjectBean = new DetectObjectBean();
        detectObjectBean.setLeft(Integer.valueOf(getAttribute(obj, "leftTopX")));
        detectObjectBean.setTop(Integer.valueOf(getAttribute(obj, "leftTopY")));
        detectObjectBean.setRight(Integer.valueOf(getAttribute(obj, "rightBtmX")));
        detectObjectBean.setBottom(Integer.valueOf(getAttribute(obj, "rightBtmY")));
        return detectObjectBean;
    }

    /**
     * 通过反射获取属性
     * @param entity Object
     * @param field String
     * @return String
     */
    public static String getAttribute(Object entity, String field) {
        String result = "";
        try {
            // getDeclaredField looks only at the runtime class itself, so a field inherited from a
            // superclass is not found and ends up in the catch.
            Field f = entity.getClass().getDeclaredField(field);
            f.setAccessible(true);
            result = f.get(entity).toString();
        } catch (Exception e) {
            // Any failure, such as a missing field or a null value, is logged and yields the empty
            // string. getDetectObject then throws NumberFormatException on Integer.valueOf("").
            log.error("reflection getAttribute fail", e);
        }
        return result;
    }

}
