/*
 * Turns a list of beans of a grid-annotated class into one JSONObject per bean for grid display.
 * Fields come from getSortFields with the id field first, and only those whose GridColumn passes
 * showGridColumn are written. Date and Timestamp values become formatted strings, and other values
 * go through a dictionary lookup, a default label or i18n translation. Editable columns may get an
 * "INIT_ITEM" prefix via convertInitFlag and isShowExtend.
 */
package com.quanetia.zkbiosecurity.core.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

public class ItemFormatUtil {

    /**
     * itemCls must carry GridConfig, or the next line throws NullPointerException, and each
     * element of data must be an instance of itemCls so Field.get works. Any checked failure while
     * reading fields is rethrown as a RuntimeException.
     */
    public static List itemFormat(List<?> data, Class itemCls) {
        GridConfig gridConfig = (GridConfig) itemCls.getAnnotation(GridConfig.class);
        List list = new ArrayList();
        Field[] fields = itemCls.getDeclaredFields();
        List<Field> fieldList = getSortFields(fields, gridConfig.idField());
        JSONObject jsonObject = null;
        try {
            for (Object obj : data) {
                jsonObject = new JSONObject();
                for (Field f : fieldList) {
                    // The id is written even when the field has no GridColumn; if it also has a
                    // visible GridColumn, the put below overwrites it under the same key.
                    if (gridConfig.idField().equals(f.getName())) {
                        jsonObject.put(gridConfig.idField(), getFieldValue(obj, f, itemCls));
                    }
                    GridColumn gridColumn = f.getAnnotation(GridColumn.class);
                    if (!showGridColumn(gridColumn)) {
                        continue;
                    }
                    // Timestamp extends Date, so the cast below holds for both; a DateType value
                    // other than the three cases keeps the full date-time pattern.
                    if (f.getType() == Date.class || f.getType() == Timestamp.class) {
                        DateType dateType = f.getAnnotation(DateType.class);
                        String format = "yyyy-MM-dd HH:mm:ss";
                        if (dateType != null) {
                            switch (dateType.type()) {
                                case "timestamp":
                                    format = "yyyy-MM-dd HH:mm:ss";
                                    break;
                                case "date":
                                    format = "yyyy-MM-dd";
                                    break;
                                case "time":
                                    format = "HH:mm:ss";
                                    break;
                            }
                        }
                        Object value = getFieldValue(obj, f, itemCls);
                        if (value == null) {
                            // A null date always gets the default label translated, whatever
                            // gridColumn.i18n() says.
                            jsonObject.put(f.getName(), I18nUtil.i18nCode(gridColumn.defaultValue()));
                        } else {
                            jsonObject.put(f.getName(), DateUtil.dateToString((Date) value, format));
                        }
                    } else {
                        String format = gridColumn.format();
                        Object value = getFieldValue(obj, f, itemCls);
                        // With a format such as "1=a,2=b", a value of 2 maps to the translated
                        // "b", and a value that is blank after lookup falls back to the column
                        // default.
                        if (StringUtils.isNotBlank(format)) {
                            jsonObject.put(f.getName(), getColumnEmptyLabel(getDictionaryVal(format, value), gridColumn.defaultValue(), gridColumn.i18n()));
                        } else {
                            value = convertInitFlag(getColumnEmptyLabel(value, gridColumn.defaultValue(), gridColumn.i18n()), obj, gridColumn.columnType(), gridConfig.isInitNotEdit());
                            // An edit column whose item's showConvertor method returns false is
                            // prefixed, unless convertInitFlag has already added the prefix.
                            if (value != null && gridColumn.columnType().equals("edit") &&
                                    !isShowExtend(gridColumn.filter(), gridColumn.showConvertor(), obj) &&
                                    !value.toString().startsWith("INIT_ITEM")) {
                                jsonObject.put(f.getName(), "INIT_ITEM" + value.toString());
                            } else {
                                jsonObject.put(f.getName(), value);
                            }

                        }
                    }
                }
                list.add(jsonObject);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /**
     * Returns the no-argument method's result when showConvertor names one; a blank name or a
     * failed call counts as true, so the value is not prefixed.
     */
    private static boolean isShowExtend(String className, String showConvertor, Object item) {
        try {
            if (!StringUtils.isNotBlank(showConvertor)) return true;
            return (Boolean) MethodUtils.invokeMethod(item, showConvertor, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Prefixes only non-null values of edit columns, only when isNot is set, and only when src
     * declares a field named initFlag whose value prints as "true".
     */
    private static Object convertInitFlag(Object val, Object src, String type, boolean isNot) {
        if (val == null || !type.equals("edit") || !isNot) return val;
        try {
            Object flag = FieldUtils.readDeclaredField(src, "initFlag", true);
            if (flag != null && flag.toString().equals("true")) {
                return "INIT_ITEM" + val.toString();
            } else {
                return val;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }

    /**
     * For example, a null or blank value with def "x" becomes "x", or its translation when i18n is
     * true. A non-blank String is translated when i18n is true, and other values pass through.
     */
    private static Object getColumnEmptyLabel(Object val, String def, boolean i18n) {
        if (def != null && (val == null || StringUtils.isBlank(val.toString()))) {
            return i18n ? I18nUtil.i18nCode(def) : def;
        } else if (i18n && val != null && val instanceof String) {
            return I18nUtil.i18nCode(val.toString());
        }
        return val;
    }

    /**
     * Pairs without "=" are skipped, the limit of 2 keeps any later "=" in the label, and a
     * repeated key keeps its last label. A null value gives "", and an unmatched value comes back
     * as its string form.
     */
    public static String getDictionaryVal(String format, Object value) {
        if (value == null) return "";
        String[] formatArray = format.split(",");
        Map<String, String> map = new HashMap<String, String>();
        for (String fa : formatArray) {
            String[] array = fa.split("=", 2);
            if (array.length == 2) map.put(array[0], I18nUtil.i18nCode(array[1]));
        }
        return map.containsKey(value.toString()) ? map.get(value.toString()) : value + "";
    }

    private static Object getFieldValue(Object obj, Field f, Class clazz) throws Exception {
        Object result = f.get(obj);
        return result;
    }

    /**
     * getDeclaredFields promises no particular order, so the final column order follows whatever
     * the JVM returns. For [id, a, b, c] with idField "id", the result is [id, c, b, a].
     */
    private static List<Field> getSortFields(Field[] fieldArray, String idField) {
        Field idF = null;
        List<Field> fileds = new ArrayList<Field>();
        for (Field field : fieldArray) {
            // Made accessible here so that Field.get in getFieldValue can read private fields.
            field.setAccessible(true);
            if (field.getName().equals(idField)) {
                idF = field;
            } else {
                fileds.add(field);
            }
        }
        Field[] array = new Field[fileds.size()];
        Field[] a = fileds.toArray(array);
        int len = a.length;
        //无条件相邻交换，结果是属性顺序反转
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < len - i - 1; j++) {
                Field temp;
                temp = a[j];
                a[j] = a[j + 1];
                a[j + 1] = temp;
            }
        }
        List<Field> filedsList = new ArrayList<Field>();
        if (idF != null) filedsList.add(idF);
        filedsList.addAll(Arrays.asList(a));
        return filedsList;
    }

    private static boolean showGridColumn(GridColumn gridColumn) {
        if (gridColumn == null) {
            return false;
        }

        return showGridColumn(new GridColumnItem(gridColumn));
    }

    /**
     * A blank showExpression falls back to the static show flag. Otherwise the SpEL expression
     * runs with #language set to the current language, so a column can be shown per locale.
     */
    private static boolean showGridColumn(GridColumnItem gridColumn) {
        if (gridColumn == null) {
            return false;
        }
        String showExpression = gridColumn.getShowExpression();
        if (StringUtils.isBlank(showExpression)) {
            return gridColumn.isShow();
        } else {
            ExpressionParser parser = new SpelExpressionParser();
            EvaluationContext context = new StandardEvaluationContext();
            context.setVariable("language", LocaleMessageSourceUtil.language);
            boolean show = parser.parseExpression(showExpression).getValue(context, Boolean.class);
            return show;
        }
    }
}
