/*
 * Builds a JSON object that maps each field name of the item's own class to the translated label
 * of its GridColumn annotation. Inherited fields are not seen, because only getDeclaredFields is
 * read. The LinkedHashMap keeps the order that call returns. Fields without the annotation, or
 * marked as checkbox columns, are skipped.
 */
package com.quanetia.zkbiosecurity.pers.util;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class ItemUtil {

    public static String itemFiledToJsonColumn(BaseItem item) {
        Class<?> itemCls = item.getClass();
        Field[] fields = itemCls.getDeclaredFields();
        Map<String,String> map = new LinkedHashMap<>();
        for (Field field : fields) {
            GridColumn gridColumn = field.getAnnotation(GridColumn.class);
            // the check column of a grid (checkbox) holds no data to export
            if (Objects.nonNull(gridColumn) && !gridColumn.checkbox()){
                // A column whose show expression hides it for Chinese is left out when the current
                // language is zh_CN.
                if ("#language!='zh_CN'".equals(gridColumn.showExpression()) && "zh_CN".equals(LocaleMessageSourceUtil.language)){
                    continue;
                }
                map.put(field.getName(), I18nUtil.i18nCode(gridColumn.label()));
            }
        }
        return JSON.toJSONString(map);
    }
}
