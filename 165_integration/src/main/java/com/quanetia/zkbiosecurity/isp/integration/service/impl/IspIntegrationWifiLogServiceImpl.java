package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationWifiLogService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationWifiLogItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationWifiLogServiceImpl implements IspIntegrationWifiLogService {

    @Override
    public List<IspIntegrationWifiLogItem> getAll() {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.getAll");
    }

    @Override
    public List<IspIntegrationWifiLogItem> getByCondition(IspIntegrationWifiLogItem param) {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.getByCondition");
    }

    @Override
    public IspIntegrationWifiLogItem getItemById(String id) {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.getItemById");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.deleteAll");
    }

    @Override
    public IspIntegrationWifiLogItem saveItem(IspIntegrationWifiLogItem ispIntegrationWifiTopologyLogItem) {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.saveItem");
    }

    @Override
    public Pager getItemsByPage(BaseItem param, int pageNo, int pageSize) {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.getItemsByPage");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationWifiLogService.deleteByIds");
    }
}
