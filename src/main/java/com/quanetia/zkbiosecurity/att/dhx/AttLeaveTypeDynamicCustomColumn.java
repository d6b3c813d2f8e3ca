/*
 * Builds one grid column for each leave type returned by the leave type service, so a grid gains a
 * column per configured leave type. Each column is keyed by the leave type name and labelled with
 * the service's unit-converted text, and every column is bound to the field name passed in.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AttLeaveTypeDynamicCustomColumn implements DynamicColumn {
    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    @Override
    public List<GridColumnItem> getColumn(String filedName) {
        List<AttLeaveTypeItem> attLeaveTypeItemList = attLeaveTypeService.getLeaveTypeItems();

        List<GridColumnItem> columns = new ArrayList<>();
        // The index sets each column's sort number to 2000 + i, so the first leave type sorts at
        // 2000 and the third at 2002, following the order of getLeaveTypeItems.
        for (int i = 0; i < attLeaveTypeItemList.size(); i++) {
            AttLeaveTypeItem attLeaveTypeItem = attLeaveTypeItemList.get(i);
            // The visible label comes from getConvertUnit, while setName below uses the raw leave
            // type name.
            String leaveTypeName = attLeaveTypeService.getConvertUnit(attLeaveTypeItem);

            GridColumnItem columnItem = new GridColumnItem();
            columnItem.setName(attLeaveTypeItem.getLeaveTypeName());
            columnItem.setColumnType("ro");
            columnItem.setSort("na");
            columnItem.setWidth("120");
            columnItem.setSortNo(i + 2000);
            // Every column receives the same caller-supplied field name.
            columnItem.setFieldName(filedName);
            columnItem.setLabel(leaveTypeName);
            columns.add(columnItem);
        }

        return columns;
    }
}
