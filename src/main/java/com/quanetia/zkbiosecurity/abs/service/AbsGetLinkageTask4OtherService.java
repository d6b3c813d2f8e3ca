/*
 * Defines linkage-task lookup by ids, paged listing by a condition, and execution by ids as
 * default methods; each default returns null, so callers must handle null unless an implementation
 * overrides the method.
 */
package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskSelect4OtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AbsGetLinkageTask4OtherService {
    default List<AbsLinkageTaskSelect4OtherItem> getLinkageTaskByIds(String ids) {
        return null;
    }

    default Pager getLinkageTaskList(AbsLinkageTaskSelect4OtherItem condition, int pageNo, int pageSize) { return null; }

    default ZKResultMsg executeLinkageTask(String ids){ return null; }

}
