/*
 * Decides whether a grid column shows for an internal reader row by passing the row item to the
 * internal reader service's isShowTemplate check.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.service.EleInternalReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShowInternalCleanTemplate implements ShowGridColumn {
    @Autowired
    private EleInternalReaderService eleInternalReaderService;

    @Override
    public boolean isShow(Object item) {
        // Any item that is not an EleInternalReaderItem makes this cast throw ClassCastException.
        return eleInternalReaderService.isShowTemplate((EleInternalReaderItem) item);
    }

}
