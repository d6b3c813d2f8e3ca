/*
 * Builds the starting schedule entry for a person: a one-element list holding an AttPersonSchBO
 * with the given exception schedule type and shift id and an empty time-slot list. Each call
 * creates new objects, so callers can fill the slot list freely.
 */
package com.quanetia.zkbiosecurity.att.calculation.utils;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤人员班次数据map工具类
 *
 */
public abstract class AttPersonSchDataMapUtils {


    public static List<AttPersonSchBO> initAttPersonSchDataMapValue(String attExceptionSchType , String attShiftId) {
        List<AttPersonSchBO> attPersonSchBOList = new ArrayList<>();
        AttPersonSchBO attPersonSchBO = new AttPersonSchBO();
        attPersonSchBO.setAttExceptionSchType(attExceptionSchType);
        attPersonSchBO.setAttShiftId(attShiftId);
        attPersonSchBO.setAttTimeSlotArray(new ArrayList<>());
        attPersonSchBOList.add(attPersonSchBO);
        return attPersonSchBOList;
    }

}
