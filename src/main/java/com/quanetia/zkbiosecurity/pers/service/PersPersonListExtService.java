/*
 * Declares an optional hook that takes a personnel list item; its default body is empty, so
 * implementers need not override it.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

public interface PersPersonListExtService {
    /**
     * 编辑人员名单信息
     * @param persPersonnalListItem
     */
    default void editPersonListExt(PersPersonnalListItem persPersonnalListItem){
    }
}
