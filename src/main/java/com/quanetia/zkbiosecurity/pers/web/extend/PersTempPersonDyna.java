/*
 * Builds extra read-only grid columns from attributes, but only when the "pers.enableHealthInfo"
 * system parameter is on. The attributes come from a condition query, not from the display flag,
 * and the raw attribute names are used as labels with no translation. Otherwise the result is an
 * empty list.
 */
package com.quanetia.zkbiosecurity.pers.web.extend;

import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PersTempPersonDyna implements DynamicColumn {//person列表动态扩展

    @Autowired
    private PersAttributeService persAttributeService;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public List<GridColumnItem> getColumn(String fieldName) {
        List<GridColumnItem> columns = new ArrayList<>();
        String enableHealthInfo = baseSysParamService.getValByName("pers.enableHealthInfo");
        // Only the exact string "1" turns the columns on. Null, blank or any other value skips the
        // query completely.
        if("1".equals(enableHealthInfo)) {
            PersAttributeItem codition = new PersAttributeItem();
            // The attribute set is chosen by passing "initHep" as the condition's SQL string, so
            // the columns can differ from the ones in the person list.
            codition.setSqlStr("initHep");
            List<PersAttributeItem> attributes = persAttributeService.getByCondition(codition);
            attributes.forEach(item -> {
                GridColumnItem c1 = new GridColumnItem();
                // The label is the stored name as it is. There is no translation lookup, and i18n
                // is not set on the column.
                c1.setLabel(item.getAttrName());
                c1.setName("attrValue" + item.getFiledIndex());
                c1.setColumnType("ro");
                c1.setWidth("100");
                c1.setFieldName(fieldName);
                columns.add(c1);
            });
        }

        // When health info is disabled, an empty list is returned, not null.
        return columns;
    }
}
