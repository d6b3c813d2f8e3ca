/*
 * Turns an export request into paging bounds and a filled query item. hotelExport reads the export
 * parameters from the request and works out a zero-based start index and an inclusive end index.
 * If query conditions are present, it passes them to setConditionValue, which writes each
 * name=value pair into the same-named field of baseItem by reflection. convertValue turns each
 * text value into the field's type. The caller gets back a map with the keys "item", "beginIndex"
 * and "endIndex".
 */
package com.quanetia.zkbiosecurity.hotel.utils;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HotelExportUtil extends ExportController {

    private static final Logger log = LoggerFactory.getLogger(HotelExportUtil.class);
    /**
     * Without a usable record range the export covers indexes 0 to 30000, and a requested count is
     * capped at 30000.
     */
    private static final int exportDataBeginIndex = 0;
    private static final int exportDataEndIndex = 30000;
    private static final String exportDataType = "3";

    public static Map<String,Object> hotelExport(HttpServletRequest request,BaseItem baseItem){
        Map<String,Object>   dataMap = new HashMap<>(16);
        String exportType = request.getParameter("exportType");
        String recordStart = request.getParameter("recordstart");
        String recordCount = request.getParameter("recordcount");
        String queryCondition = request.getParameter("queryConditions");
        int beginIndex = exportDataBeginIndex;
        int endIndex = exportDataEndIndex;
        // The range is applied only for export type "3" with both numbers present; a non-numeric
        // number throws NumberFormatException out of this method.
        if(exportDataType.equals(exportType) && StringUtils.isNotBlank(recordStart) && StringUtils.isNotBlank(recordCount)){
            beginIndex = Integer.parseInt(recordStart);
            // recordstart counts from 1, so it is moved to a zero-based index; zero or a negative
            // value is kept as is.
            beginIndex = beginIndex > 0 ? beginIndex-1 : beginIndex;
            int maxCount = Math.min(Integer.parseInt(recordCount), exportDataEndIndex);
            // The end index is inclusive: recordstart=1 and recordcount=100 give begin 0, maxCount
            // 100 and end 99.
            endIndex = beginIndex + maxCount -1;
        }
        if(StringUtils.isNotBlank(queryCondition)){
            setConditionValue(queryCondition, baseItem);
        }
        dataMap.put("item",baseItem);
        dataMap.put("beginIndex",beginIndex);
        dataMap.put("endIndex",endIndex);
        return dataMap;
    }


    private static void setConditionValue(String queryCondition,BaseItem baseItem){
        // Only "%20" is decoded; pairs are split on "&", and an entry without "=" is skipped.
        String[] conditionArr = StringUtils.defaultString(queryCondition).replaceAll("%20", " ").split("&");
        for (String condition : conditionArr) {
            if (condition.contains("=")) {
                // The limit of 2 splits on the first "=" only, so a value may itself contain "=".
                String[] strAry = condition.split("=",2);
                String fieldName = strAry[0];
                String fieldValue = strAry[1];
                try {
                    // FieldUtils.getField with forceAccess also searches superclasses and returns
                    // null for an unknown name; the resulting exception is caught below.
                    Field field = FieldUtils.getField(baseItem.getClass(), fieldName, true);
                    field.setAccessible(true);
                    // A blank value leaves the field's current value in place instead of clearing
                    // it.
                    if(StringUtils.isNotBlank(fieldValue)){
                        field.set(baseItem, convertValue(field.getType(), fieldValue));
                    }
                } catch (Exception e) {
                    // A failing pair is logged and skipped, so the remaining conditions are still
                    // applied.
                    log.error("setConditionValue error is {}",e.getMessage());
                }
            }
        }
    }

    private static Object convertValue(Class<?> type, String value) throws ReflectiveOperationException {
        if (type == String.class) {
            return value;
        }
        if (type == Date.class) {
            return DateUtil.stringToDate(value);
        }
        // Primitive types map to their wrappers: an int field with "5" calls Integer.valueOf("5").
        Class<?> wrapper = ClassUtils.primitiveToWrapper(type);
        try {
            return wrapper.getMethod("valueOf", String.class).invoke(null, value);
        } catch (NoSuchMethodException e) {
            // Types with no static valueOf(String) fall back to a public String constructor.
            return wrapper.getConstructor(String.class).newInstance(value);
        }
    }

}
