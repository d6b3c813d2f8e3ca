/*
 * Visibility rule for a grid column over alarm monitor rows: the column is hidden for rows whose
 * status equals the high-priority constant and shown for every other status.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.vo.AccAlarmMonitorItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

@Component
public class AccShowAcknowledgedAlarm implements ShowGridColumn {
    @Override
    public boolean isShow(Object rowObject) {
        // The cast throws ClassCastException if the grid passes any row type other than an alarm
        // monitor item.
        AccAlarmMonitorItem alarm = (AccAlarmMonitorItem) rowObject;
        if (AccConstants.DEV_ALARMEVENTPRIORITY_HIGH.equals(alarm.getStatus())) {
            return false;
        }
        return true;
    }
}
