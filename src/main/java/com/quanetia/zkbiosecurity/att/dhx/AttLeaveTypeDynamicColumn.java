/*
 * Builds one read-only grid column per leave type from the leave type service, each bound to the
 * caller's field name. The headers depend on that field name. For the abnormal report map, each
 * column's label is the type's unit-converted name. For any other field, the first column carries
 * the leave-detail key, later columns carry "#cspan", and the converted name goes into the second
 * header.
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

/**
 * <p>假类型</p>
 */
@Component
public class AttLeaveTypeDynamicColumn implements DynamicColumn{

    @Autowired
    private AttLeaveTypeService attLeaveTypeService;

    public List<GridColumnItem> getColumn(String filedName) {
        // The service's list order fixes column order, and an empty list yields an empty column
        // list.
        List<AttLeaveTypeItem> attLeaveTypeItemList=attLeaveTypeService.getLeaveTypeItems();
        List<GridColumnItem> gridColumnItem = new ArrayList<GridColumnItem>();
        for (int i = 0; i < attLeaveTypeItemList.size(); i++) {
            AttLeaveTypeItem attLeaveTypeItem = attLeaveTypeItemList.get(i);
            String leaveTypeName=attLeaveTypeService.getConvertUnit(attLeaveTypeItem);
            GridColumnItem lItem = new GridColumnItem();
            lItem.setName(attLeaveTypeItem.getLeaveTypeName());
            lItem.setColumnType("ro");
            lItem.setSort("na");
            lItem.setWidth("110");
            // Sort numbers start at 2000 and follow list position, so three leave types get 2000,
            // 2001 and 2002.
            lItem.setSortNo(2000 + i);
            //第一列显示请假明显,其余列显示为#cspan
            lItem.setFieldName(filedName);
            if("attAbnormalReportLeaveMap".equals(filedName)){
            	lItem.setLabel(leaveTypeName);
            }else{
            	// Only the first column gets the i18n key; every later one gets the literal
            	// "#cspan" label.
            	if(i==0){
            		lItem.setLabel("att_statistical_leaveDetail");
            	}else{
            		lItem.setLabel("#cspan");
            	}
            	lItem.setSecHeader(leaveTypeName);
            }
            gridColumnItem.add(lItem);
        }
        return gridColumnItem;
    }
}
