package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiGroupService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiGroupItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationWifiGroupServiceImpl implements IspIntegrationWifiGroupService {

    @Override
    public List<IspIntegrationWifiGroupItem> getAll() {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.getAll");
    }

    @Override
    public List<IspIntegrationWifiGroupItem> getByCondition(IspIntegrationWifiGroupItem param) {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.getByCondition");
    }

    @Override
    public IspIntegrationWifiGroupItem getItemById(String id) {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.getItemById");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.deleteAll");
    }

    @Override
    public IspIntegrationWifiGroupItem saveItem(IspIntegrationWifiGroupItem ispIntegrationWifiGroupItem) {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.saveItem");
    }

    @Override
    public Pager getItemsByPage(BaseItem param, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.getItemsByPage");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationWifiGroupService.deleteByIds");
    }
}
