/*
 * Visibility rule for a grid column that ignores the row and returns the system.levelTime.support
 * setting, which is false when the property is unset.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class AccShowLevelTime implements ShowGridColumn {
    @Value("${system.levelTime.support:false}")
    private boolean isSupportLevelTime;
    @Override
    public boolean isShow(Object rowObject) {
        return isSupportLevelTime;
    }
}
