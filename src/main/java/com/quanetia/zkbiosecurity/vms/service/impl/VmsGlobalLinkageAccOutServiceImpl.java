/*
 * Spring service bean for VmsGlobalLinkageAccOutService that holds no fields and no DAO. Its two
 * methods throw UnsupportedOperationException with a message naming the interface and method, such
 * as "VmsGlobalLinkageAccOutService.deleteByIds". VmsGlobalLinkageServiceImpl writes, reads and
 * removes the linkage door and auxiliary-output rows through its own accOutDao.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsGlobalLinkageAccOutService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsGlobalLinkageAccOutService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsGlobalLinkageAccOutServiceImpl implements VmsGlobalLinkageAccOutService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsGlobalLinkageAccOutService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsGlobalLinkageAccOutService.getItemsByPage");
    }
}
