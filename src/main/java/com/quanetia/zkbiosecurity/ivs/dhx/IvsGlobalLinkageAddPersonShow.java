/*
 * Decides for a grid column whether a row shows its content: the row object is cast to
 * IvsGlobalLinkageEntityItem, and the column is shown only when its isApplyToAll flag equals 1.
 */
package com.quanetia.zkbiosecurity.ivs.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEntityItem;

import org.springframework.stereotype.Component;

/**
 * @Description 表格联动列show
 */
@Component
public class IvsGlobalLinkageAddPersonShow implements ShowGridColumn {
    /**
     * 是否应用于全部通道（isApplyToAll 为 1 时显示）
     *
     * @param object
     * @return
     */
    @Override
    public boolean isShow(Object object) {
        // The cast throws ClassCastException if the grid passes a row of any other type.
        IvsGlobalLinkageEntityItem item = (IvsGlobalLinkageEntityItem) object;
        // Any other flag value, such as 0, hides the column; a null flag makes the shortValue call
        // throw.
        return 1 == item.getIsApplyToAll().shortValue();
    }
}
