/*
 * Reads transactions for one pin within a datetime window as a list, or pages them by a BaseItem
 * condition; both default to null, so callers get null rather than an empty result.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttTransaction4OtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;

public interface AttTransaction4OtherService {

   default List<AttTransaction4OtherItem> getAttTransactionList(String pin, Date startAttDatetime, Date endAttDatetime) {
        return null;
    }

    default Pager getTransactionByPage(BaseItem condition, int page, int size) {
        return null;
    }


}
