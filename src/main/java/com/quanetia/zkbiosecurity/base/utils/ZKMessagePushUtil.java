/*
 * Builds a FactSet-shaped map, holding type and facts entries, from a ZKMessagePushTeamsItem by
 * reflection. Each field marked ZKMessagePush with a non-null value becomes one fact, whose title
 * is the translated annotation name and whose value is the field's String.valueOf form.
 * LinkedHashMaps keep keys in insertion order.
 */
package com.quanetia.zkbiosecurity.base.utils;

import com.quanetia.zkbiosecurity.base.annotation.ZKMessagePush;
import com.quanetia.zkbiosecurity.base.vo.ZKMessagePushTeamsItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZKMessagePushUtil {
    private static final Logger log = LoggerFactory.getLogger(ZKMessagePushUtil.class);

    /**
     * 通过推送对象构造 fact set
     *
     * @param object 消息推送的内容对象
     * @return {@link Map<String, Object>}
     */
    public static Map<String, Object> buildFactSetFromObject(ZKMessagePushTeamsItem object) {
        Map<String, Object> factSet = new LinkedHashMap<>();
        factSet.put("type", "FactSet");

        List<Map<String, String>> facts = new ArrayList<>();
        Class<?> clazz = object.getClass();

        // 遍历所有父类和子类字段
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                ZKMessagePush annotation = field.getAnnotation(ZKMessagePush.class);
                if (null == annotation) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (null == value) {
                        continue;
                    }
                    Map<String, String> fact = new LinkedHashMap<>();
                    fact.put("title", I18nUtil.i18nCode(annotation.name()));
                    fact.put("value", String.valueOf(value));
                    facts.add(fact);
                } catch (IllegalAccessException e) {
                    // A field that cannot be read is logged and skipped, so that fact is left out
                    // while the rest are still returned.
                    log.error("=====> 无法获取字段: {} 的值: {}", field.getName(), e.getMessage());
                }
            }
            clazz = clazz.getSuperclass();
        }

        factSet.put("facts", facts);
        return factSet;
    }

}
