package com.quanetia.zkbiosecurity.vdb.util;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import com.quanetia.zkbiosecurity.pers.util.PersExportInfoUtil;
import com.quanetia.zkbiosecurity.vdb.vo.VdbAttributeRuleItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionImportItem;

/**
 * The columns of the devices' and extensions' import templates, one rule a field of their import
 * items; field values are read as the persons' exports read them.
 */
public class VdbExportInfoUtil extends PersExportInfoUtil {

    public static Map<String, VdbAttributeRuleItem> getVdbDeviceAttributeRule() {
        return attributeRules(VdbDeviceImportItem.class);
    }

    public static Map<String, VdbAttributeRuleItem> getVdbExtensionAttributeRule() {
        return attributeRules(VdbExtensionImportItem.class);
    }

    private static Map<String, VdbAttributeRuleItem> attributeRules(Class<?> importItem) {
        Map<String, VdbAttributeRuleItem> map = new LinkedHashMap<>();
        for (Field field : importItem.getDeclaredFields()) {
            map.put(field.getName(), new VdbAttributeRuleItem(field.getName()));
        }
        return map;
    }
}
