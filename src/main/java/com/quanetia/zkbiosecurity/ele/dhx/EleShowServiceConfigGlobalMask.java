/*
 * Grid-column visibility check for service-config rows: the row is cast to EleServiceConfigItem,
 * and the column shows only when its manufacturer is exactly "KONE" or "MITSUBISHI". Because the
 * comparison is case-sensitive, "kone" hides the column.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.vo.EleServiceConfigItem;

import org.springframework.stereotype.Component;

@Component
public class EleShowServiceConfigGlobalMask implements ShowGridColumn {
    @Override
    public boolean isShow(Object row) {
        EleServiceConfigItem eleServiceConfigItem = (EleServiceConfigItem) row;
        String manufacturer = eleServiceConfigItem.getManufacturer();
        return manufacturer.equals("KONE") || manufacturer.equals("MITSUBISHI");
    }
}
