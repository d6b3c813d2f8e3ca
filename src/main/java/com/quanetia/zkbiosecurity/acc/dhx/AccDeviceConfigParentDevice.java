/*
 * Decides whether a device grid column is shown for one row. Rows with comm type 4 or a non-empty
 * parent device id are hidden, and any other row is shown only if the option service reports
 * support for entry 31 of the function list for that row's serial number.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccDeviceConfigParentDevice implements ShowGridColumn {
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    @Override
    public boolean isShow(Object accDeviceItemObj) {
        AccDeviceItem accDeviceItem = (AccDeviceItem)accDeviceItemObj;
        // The argument must be an AccDeviceItem or the cast throws. A null comm type also throws
        // here, because equals is called on it.
        if (accDeviceItem.getCommType().equals((short)4)
            || (accDeviceItem.getParentDeviceId() != null && !"".equals(accDeviceItem.getParentDeviceId()))) {
            return false;
        }
        return accDeviceOptionService.isSupportFunList(accDeviceItem.getSn(), 31);
    }
}
