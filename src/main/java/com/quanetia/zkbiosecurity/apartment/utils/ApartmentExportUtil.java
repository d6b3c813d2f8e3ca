/*
 * Turns export request parameters into a map holding the query item and a zero-based row range for
 * the caller. apartmentExport starts from the default range of 0 to 30000. It replaces that range
 * only when exportType is "3" and both recordstart and recordcount are non-blank. A non-blank
 * queryConditions string is handed to setConditionValue, which writes its name=value pairs into
 * same-named fields of the item by reflection. Callers read the keys "item", "beginIndex" and
 * "endIndex".
 */
package com.quanetia.zkbiosecurity.apartment.utils;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.web.ExportController;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class ApartmentExportUtil extends ExportController {
    private static final int exportDataBeginIndex = 0;
    private static final int exportDataEndIndex = 30000;

    private static final String exportDataType = "3";

    public static Map<String, Object> apartmentExport(HttpServletRequest request, BaseItem baseItem) {
        Map<String, Object> list = new HashMap<>(16);
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        String queryCondition = request.getParameter("queryConditions");
        int beginIndex = exportDataBeginIndex;
        int endIndex = exportDataEndIndex;
        // Integer.valueOf throws NumberFormatException on non-numeric start or count text, so such
        // a request fails here.
        if (exportDataType.equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)) {
            beginIndex = Integer.valueOf(recordStart);
            // The start is treated as one-based. With recordstart=1 and recordcount=50 the range
            // is 0 to 49, and the end index is inclusive; a count of 50000 is capped at 30000.
            beginIndex = beginIndex > 0 ? beginIndex - 1 : beginIndex;
            int maxCount = Integer.valueOf(recordCount) > exportDataEndIndex ? exportDataEndIndex : Integer.valueOf(recordCount);
            endIndex = beginIndex + maxCount - 1;
        }
        if (!StringUtils.isBlank(queryCondition)) {
            setConditionValue(queryCondition, baseItem);
        }
        list.put("item", baseItem);
        list.put("beginIndex", beginIndex);
        list.put("endIndex", endIndex);
        return list;
    }

    private static BaseItem setConditionValue(String queryCondition, BaseItem baseItem) {
        // Spaces arrive encoded as %20. For example, "name=Ann%20Lee&code=" sets name to "Ann Lee"
        // and skips code because its value is blank.
        String[] conditionArry = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        int conditionArryLength = conditionArry.length;
        for (int conditionIndex = 0; conditionIndex < conditionArryLength; conditionIndex++) {
            String condition = conditionArry[conditionIndex];
            if (condition.contains("=")) {
                // The limit of 2 keeps any further '=' inside the value.
                String[] strAry = condition.split("=", 2);
                String fieldName = strAry[0];
                String fieldValue = strAry[1];
                try {
                    // Only fields declared on the item's own runtime class are found. Unknown
                    // names and non-String fields throw, and the empty catch ignores them.
                    Field field = baseItem.getClass().getDeclaredField(fieldName);
                    field.setAccessible(true);
                    if (StringUtils.isNotBlank(fieldValue)) {
                        field.set(baseItem, fieldValue);
                    }
                } catch (Exception e) {
                }
            }
        }
        return baseItem;
    }

}
