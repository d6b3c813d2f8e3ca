/*
 * Spring-managed grid-column visibility rule that shows an attendance node row only when its init
 * flag is false.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.vo.AttNodeItem;
import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.stereotype.Component;

@Component
public class AttNodeNotShowOperate implements ShowGridColumn {

    @Override
    public boolean isShow(Object t) {
        // Callers must pass an AttNodeItem, or the cast fails.
        AttNodeItem ans = (AttNodeItem) t;
        return !ans.getInitFlag();
    }

}
