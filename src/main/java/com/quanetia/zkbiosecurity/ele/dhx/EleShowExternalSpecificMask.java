/*
 * Grid-column visibility check for external reader rows: the row is cast to EleExternalReaderItem,
 * and the column shows only when its manufacturer is exactly "KONE". The comparison is
 * case-sensitive.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;

import org.springframework.stereotype.Component;

@Component
public class EleShowExternalSpecificMask implements ShowGridColumn {
    @Override
    public boolean isShow(Object row) {
        EleExternalReaderItem eleExternalReaderItem = (EleExternalReaderItem) row;
        return eleExternalReaderItem.getManufacturer().equals("KONE");
    }
}
