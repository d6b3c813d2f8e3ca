/*
 * Decides per row whether a media file grid column is shown, hiding it for items flagged as
 * initial data.
 */
package com.quanetia.zkbiosecurity.system.web.extend;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;

import org.springframework.stereotype.Component;

/**
 * System initialization data cannot be deleted or edited
 *
 *
 */
@Component
public class BaseMediaFileDelShow implements ShowGridColumn {

    @Override
    public boolean isShow(Object obj) {
        BaseMediaFileItem item = (BaseMediaFileItem) obj;
        // A null init flag counts as not initial, so the column is shown.
        return item.getInitFlag() == null || !item.getInitFlag();
    }

}
