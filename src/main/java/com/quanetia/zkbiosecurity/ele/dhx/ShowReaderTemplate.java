/*
 * Decides whether a grid column shows for an external reader row by passing the row item to the
 * external reader service's isShowTemplate check.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.service.EleExternalReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ShowReaderTemplate implements ShowGridColumn {
    @Autowired
    private EleExternalReaderService eleExternalReaderService;

    @Override
    public boolean isShow(Object item) {
        // Any item that is not an EleExternalReaderItem makes this cast throw ClassCastException.
        return eleExternalReaderService.isShowTemplate((EleExternalReaderItem) item);
    }

}
