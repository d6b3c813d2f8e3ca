/*
 * Grid column visibility rule: the column shows only for global linkage rows whose apply-to-all
 * flag equals 1.
 */
package com.quanetia.zkbiosecurity.vms.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageItem;

import org.springframework.stereotype.Component;

@Component
public class VmsGlobalLinkageAddPersonShow implements ShowGridColumn {

    @Override
    public boolean isShow(Object bean) {
        VmsGlobalLinkageItem globalLinkageItem = (VmsGlobalLinkageItem) bean;
        // A null flag throws here, and so does a bean of another type at the cast above.
        return globalLinkageItem.getIsApplyToAll().shortValue() == 1;
    }
}
