/*
 * Builds a grid column for each attribute that the attribute service returns from getItemsByShow,
 * so the list gets one extra read-only column per attribute. Each label comes from a translation
 * lookup and falls back to the raw attribute name. Each column name points at the attribute's
 * value slot.
 */
package com.quanetia.zkbiosecurity.pers.web.extend;

import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PersPersonDyna implements DynamicColumn {//person列表动态扩展

    @Autowired
    private PersAttributeService persAttributeService;

    @Override
    public List<GridColumnItem> getColumn(String fieldName) {
        List<GridColumnItem> columns = new ArrayList<>();
        List<PersAttributeItem> attributes = persAttributeService.getItemsByShow();
        attributes.forEach(item -> {
            GridColumnItem c1 = new GridColumnItem();
            //动态产生的属性名称支持多语言
            String attrName = I18nUtil.i18nCode("pers_attr_" + item.getAttrName());
            // A result that still contains the key prefix counts as a missing translation. For
            // example, attribute "Blood" with no translation gives back "pers_attr_Blood", so the
            // label falls back to "Blood".
            if(StringUtils.isNotBlank(attrName) && !attrName.contains("pers_attr_")) {
                c1.setLabel(attrName);
            } else {
                c1.setLabel(item.getAttrName());
            }
            // The name links the column to the attribute's value slot, so a filed index of 3 gives
            // "attrValue3".
            c1.setName("attrValue" + item.getFiledIndex());
            c1.setColumnType("ro");
            c1.setWidth("100");
            // Each column carries the caller's fieldName unchanged.
            c1.setFieldName(fieldName);
            c1.setI18n(true);
            columns.add(c1);
        });
        return columns;
    }
}
