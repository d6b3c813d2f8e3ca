package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;
import org.springframework.stereotype.Service;

/**
 * The module's VmsUserService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsUserServiceImpl implements VmsUserService {

    @Override
    public VmsUserItem getByUserName(String userName) {
        throw new UnsupportedOperationException("VmsUserService.getByUserName");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsUserService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsUserService.getItemsByPage");
    }
}
