package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetAccLevelService;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspMobileGetAccLevelServiceImpl implements IspMobileGetAccLevelService {

    @Override
    public Pager getAccLevelList(String operatorId, Integer pageIndex, Integer pageSize, String searchKey) {
        throw new UnsupportedOperationException("IspMobileGetAccLevelService.getAccLevelList");
    }
}
