/*
 * Grid-column visibility check for internal reader rows: the row is cast to EleInternalReaderItem,
 * and the column shows only when its manufacturer is exactly "KONE". The comparison is
 * case-sensitive.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;

import org.springframework.stereotype.Component;

@Component
public class EleShowInternalSpecificMask implements ShowGridColumn {
    @Override
    public boolean isShow(Object row) {
        EleInternalReaderItem eleInternalReaderItem = (EleInternalReaderItem) row;
        return eleInternalReaderItem.getManufacturer().equals("KONE");
    }
}
