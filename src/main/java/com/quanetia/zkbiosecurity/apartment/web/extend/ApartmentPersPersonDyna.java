/*
 * Builds read-only grid columns for the DynamicColumn extension, one for each person attribute
 * that PersAttributeService.getItemsByShow returns. Each label comes from the i18n key
 * "pers_attr_" plus the attribute name, or from the raw name when no translation is found. Every
 * column carries the fieldName the caller passes in.
 */
package com.quanetia.zkbiosecurity.apartment.web.extend;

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
public class ApartmentPersPersonDyna implements DynamicColumn {

    /**
     * With required=false this field stays null when no PersAttributeService bean exists.
     */
    @Autowired(required = false)
    private PersAttributeService persAttributeService;

    @Override
    public List<GridColumnItem> getColumn(String fieldName) {
        List<GridColumnItem> columns = new ArrayList<>();
        List<PersAttributeItem> attributes = persAttributeService.getItemsByShow();
        attributes.forEach(item -> {
            GridColumnItem gridColumnItem = new GridColumnItem();
            // 人员字段国际化
            String attrName = I18nUtil.i18nCode("pers_attr_" + item.getAttrName());
            // A result that is blank or still contains the key prefix counts as untranslated. For
            // example, attribute "hobby" looks up "pers_attr_hobby" and otherwise shows "hobby".
            if (StringUtils.isNotBlank(attrName) && !attrName.contains("pers_attr_")) {
                gridColumnItem.setLabel(attrName);
            } else {
                gridColumnItem.setLabel(item.getAttrName());
            }
            // The column name pairs with the attribute's field index, so index 3 gives
            // "attrValue3".
            gridColumnItem.setName("attrValue" + item.getFiledIndex());
            gridColumnItem.setColumnType("ro");
            gridColumnItem.setWidth("100");
            gridColumnItem.setFieldName(fieldName);
            columns.add(gridColumnItem);
        });
        return columns;
    }
}
