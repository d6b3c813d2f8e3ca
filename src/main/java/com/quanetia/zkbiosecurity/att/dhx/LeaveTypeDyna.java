/*
 * Builds two adjacent grid columns for each leave type from the leave type service, both bound to
 * the caller's field name. The first is a count column rendered through a custom converter, and
 * the second is a read-only duration column. The unit-converted leave type name labels the count
 * column, while translated count and duration texts serve as the second headers beneath the pair.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.service.AttLeaveTypeService;
import com.quanetia.zkbiosecurity.att.vo.AttLeaveTypeItem;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 假类型动态列
 */
@Component
public class LeaveTypeDyna implements DynamicColumn{

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;
    
    @Override
    public List<GridColumnItem> getColumn(String fieldName) {
        List<GridColumnItem> gridColumnItem = new ArrayList<>();
        List<AttLeaveTypeItem> attLeaveTypeItemList = attLeaveTypeService.getLeaveTypeItems();
        for (int i = 0; i < attLeaveTypeItemList.size(); i++) {
            AttLeaveTypeItem attLeaveType = attLeaveTypeItemList.get(i);
            String leaveTypeNameUnit=attLeaveTypeService.getConvertUnit(attLeaveType);
            GridColumnItem count = new GridColumnItem();
            // The count column is named by the raw leave type name joined with the translated
            // count text, while the duration column is named by the unit-converted name alone.
            count.setName(attLeaveType.getLeaveTypeName()+I18nUtil.i18nCode("att_statistical_numberOfTimes"));
            count.setColumnType("custom");
            // Count cells go through the attLeaveViewDetail converter, unlike the read-only
            // duration cells.
            count.setConvert("attLeaveViewDetail");
            count.setSort("na");
            // Each type takes two consecutive sort slots from 7 upward, so the first type gets 7
            // and 8 and the second gets 9 and 10.
            count.setSortNo(7+i*2);
            count.setWidth("70");
            count.setLabel(leaveTypeNameUnit);
            count.setSecHeader(I18nUtil.i18nCode("att_statistical_numberOfTimes"));
            count.setFieldName(fieldName);
            gridColumnItem.add(count);
            
            GridColumnItem sum = new GridColumnItem();
            sum.setName(leaveTypeNameUnit);
            sum.setColumnType("ro");
            sum.setSort("na");
            sum.setSortNo(count.getSortNo()+1);
            sum.setWidth("70");
            sum.setLabel("#cspan");
            sum.setSecHeader(I18nUtil.i18nCode("att_common_timeLongs"));
            sum.setFieldName(fieldName);
            gridColumnItem.add(sum);
            
        }
        return gridColumnItem;
    }
}
