/*
 * Decides whether a grid column entry shows for an allowance log record: only a non-null record
 * whose isCheck equals 0 shows it.
 */
package com.quanetia.zkbiosecurity.pos.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.pos.vo.PosAllowanceLogRecordItem;

import org.springframework.stereotype.Component;

@Component
public class PosAllowanceLogRecordShowEdit implements ShowGridColumn {

    @Override
    public boolean isShow(Object obj) {
        PosAllowanceLogRecordItem item = (PosAllowanceLogRecordItem) obj;
        if(item != null && item.getIsCheck() == 0){
            return true;
        }
        return false;
    }
}
