/*
 * Supports person export with two helpers. One is a fixed, ordered table of attribute rules keyed
 * by attribute name. The other reads an object's field by reflection and turns Date or Timestamp
 * values into strings using the pattern getDateFormt picks from the field's DateType annotation.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeRuleItem;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PersExportInfoUtil {

    /**
     * Builds a new map on each call; LinkedHashMap keeps the insertion order pin, dept.code,
     * dept.name, validCardNo.
     */
    public static Map<String, PersAttributeRuleItem> getPersAttributeRule() {
        Map<String, PersAttributeRuleItem> map = new LinkedHashMap<>();

        List<PersAttributeRuleItem> persAttributeRuleItemList = new ArrayList<>();

        persAttributeRuleItemList.add(new PersAttributeRuleItem("pin", Boolean.TRUE, false, false));
        persAttributeRuleItemList.add(new PersAttributeRuleItem("dept.code", false, false, false));
        persAttributeRuleItemList.add(new PersAttributeRuleItem("dept.name", false, false, false));
        persAttributeRuleItemList.add(new PersAttributeRuleItem("validCardNo", false, true, true));

        for (PersAttributeRuleItem persAttributeRuleItem : persAttributeRuleItemList) {
            map.put(persAttributeRuleItem.getName(), persAttributeRuleItem);
        }
        return map;
    }

    /**
     * getDeclaredField finds only fields declared on the object's own runtime class, not inherited
     * ones, and throws NoSuchFieldException otherwise; setAccessible lets private fields be read,
     * and null date values are returned unchanged.
     */
    public static Object getFieldValue(Object obj, String filedname) throws Exception {
        Class<?> cls = obj.getClass();
        Field field = cls.getDeclaredField(filedname);
        field.setAccessible(true);
        Object val = field.get(obj);
        if ((field.getType() == Date.class || field.getType() == Timestamp.class) && val != null) {
            DateType dateType = field.getAnnotation(DateType.class);
            String format = getDateFormt(dateType);
            // A new SimpleDateFormat is created on each call, so no formatter is shared between
            // calls.
            val = new SimpleDateFormat(format).format(val);
        }
        return val;
    }

    /**
     * With no annotation, or an unknown type such as "datetime", the date-and-time pattern is
     * kept; "time" gives "HH:mm:ss" and "date" gives "yyyy-MM-dd".
     */
    public static String getDateFormt(DateType dateType) {
        String format = "yyyy-MM-dd HH:mm:ss";
        if (dateType != null) {
            switch (dateType.type()) {
                case "date":
                    format = "yyyy-MM-dd";
                    break;
                case "time":
                    format = "HH:mm:ss";
                    break;
                case "timestamp":
                    format = "yyyy-MM-dd HH:mm:ss";
                    break;
                default:
                    break;
            }
        }
        return format;
    }

}
