/*
 * A stateless VmsAreaService bean with no dao. Each of its two methods throws
 * UnsupportedOperationException, and the message names the interface and the method, so a caller
 * can see which entry point it reached.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsAreaService;
import org.springframework.stereotype.Service;

/**
 * The module's VmsAreaService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsAreaServiceImpl implements VmsAreaService {

    /**
     * The ids are never read, and no false result is ever returned.
     */
    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsAreaService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsAreaService.getItemsByPage");
    }
}
