/*
 * Grid visibility rule, registered as a Spring bean, that returns true only for global linkage
 * rows whose apply-to-all flag equals 1.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalLinkageItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

@Component
public class AccGlobalLinkageAddPersonShow implements ShowGridColumn {
    @Override
    public boolean isShow(Object o) {
        // Any row that is not an AccGlobalLinkageItem makes this cast throw ClassCastException.
        AccGlobalLinkageItem item = (AccGlobalLinkageItem) o;
        if (item.getIsApplyToAll() == 1) {
            return true;
        }
        return false;
    }
}
