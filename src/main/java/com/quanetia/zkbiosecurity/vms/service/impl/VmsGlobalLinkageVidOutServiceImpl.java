/*
 * Spring service bean for the video-output side of global linkage; both of its methods throw
 * UnsupportedOperationException, so no record is ever deleted or paged through it.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageVidOutService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkageVidOutService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGlobalLinkageVidOutServiceImpl implements VmsGlobalLinkageVidOutService {

    @Override
    public boolean deleteByIds(String ids) {
        // Throws before ids is read, so null, empty or malformed ids all end the same way.
        throw new UnsupportedOperationException("VmsGlobalLinkageVidOutService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The exception text carries the interface and method name for tracing the caller.
        throw new UnsupportedOperationException("VmsGlobalLinkageVidOutService.getItemsByPage");
    }
}
