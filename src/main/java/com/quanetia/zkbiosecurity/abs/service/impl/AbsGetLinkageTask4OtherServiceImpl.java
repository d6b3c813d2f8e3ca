/*
 * Serves linkage tasks to other modules by translating between their item type and this module's:
 * the caller's condition is copied into an AbsLinkageTaskSelectItem, the paged query runs in
 * AbsLinkageTaskService, and each returned row is copied into an AbsLinkageTaskSelect4OtherItem.
 */
package com.quanetia.zkbiosecurity.abs.service.impl;

import com.quanetia.zkbiosecurity.abs.service.AbsGetLinkageTask4OtherService;
import com.quanetia.zkbiosecurity.abs.service.AbsLinkageTaskService;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskSelect4OtherItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTaskSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The linkage tasks that the linkage centre offers as its broadcast outputs.
 */
@Service
public class AbsGetLinkageTask4OtherServiceImpl implements AbsGetLinkageTask4OtherService {

    @Autowired
    private AbsLinkageTaskService absLinkageTaskService;

    @Override
    public Pager getLinkageTaskList(AbsLinkageTaskSelect4OtherItem condition, int pageNo, int pageSize) {
        Pager pager = absLinkageTaskService.getLinkageTaskSelectList(ModelUtil.copyProperties(condition, new AbsLinkageTaskSelectItem()), pageNo, pageSize);
        // The same pager is returned, so its paging counts stay as the query set them; only its
        // rows are swapped for the copied items.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), AbsLinkageTaskSelect4OtherItem.class));
        return pager;
    }
}
