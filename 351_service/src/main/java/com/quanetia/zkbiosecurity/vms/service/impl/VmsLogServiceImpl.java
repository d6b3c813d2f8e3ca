package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsLogService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLogItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLogService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLogServiceImpl implements VmsLogService {

    @Override
    public Pager getLogsByPage(VmsLogItem item, int page, int rows) {
        throw new UnsupportedOperationException("VmsLogService.getLogsByPage");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsLogService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsLogService.getItemsByPage");
    }
}
