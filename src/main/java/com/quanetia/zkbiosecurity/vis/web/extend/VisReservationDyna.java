/*
 * Turns custom visitor attributes whose attrType has bit 2 set into extra grid columns. The query
 * condition sets showTable, and each matching attribute yields one read-only column of width 100,
 * with its attribute name as both label and name and the caller's fieldName attached.
 */
package com.quanetia.zkbiosecurity.vis.web.extend;

import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.vis.service.VisAttributeService;
import com.quanetia.zkbiosecurity.vis.vo.VisAttributeItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VisReservationDyna implements DynamicColumn {
    @Autowired
    private VisAttributeService visAttributeService;

    @Override
    public List<GridColumnItem> getColumn(String fieldName) {
        List<GridColumnItem> columns = new ArrayList<>();

        VisAttributeItem codition = new VisAttributeItem();
        codition.setShowTable(true);
        List<VisAttributeItem> attributes = visAttributeService.getByCondition(codition);
        attributes.forEach(item -> {
            Short attrType = item.getAttrType();
            // Skipping a null attrType avoids unboxing it in the mask test below.
            if(attrType!=null){
                // Bit 2 is isolated with mask 4 and shifted down: attrType 5 (binary 101) gives (5
                // & 4) >> 2 = 1, so it gets a column; 3 (binary 011) gives 0.
                Integer showReservation = ((attrType & 4) >> 2) == 1 ? 1 : 0;
                if (showReservation == 1) {
                    GridColumnItem c1 = new GridColumnItem();
                    String attrName = item.getAttrName();
                    c1.setLabel(attrName);
                    c1.setName(attrName);
                    c1.setColumnType("ro");
                    c1.setWidth("100");
                    c1.setFieldName(fieldName);
                    columns.add(c1);
                }
            }
        });
        return columns;
    }
}
