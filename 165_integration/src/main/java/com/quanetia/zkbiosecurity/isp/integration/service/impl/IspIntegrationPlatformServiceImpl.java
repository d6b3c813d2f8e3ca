package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationPlatformServiceImpl implements IspIntegrationPlatformService {

    @Override
    public List<IspIntegrationPlatformItem> findAll() {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.findAll");
    }

    @Override
    public IspIntegrationPlatformItem saveItem(IspIntegrationPlatformItem ipf) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.saveItem");
    }

    @Override
    public List<IspIntegrationPlatformItem> getByCondition(IspIntegrationPlatformItem param) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.getByCondition");
    }

    @Override
    public IspIntegrationPlatformItem getItemById(String ipfGuid) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.getItemById");
    }

    @Override
    public IspIntegrationPlatformItem getItemByCode(String code) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.getItemByCode");
    }

    @Override
    public List<SelectItem> getPlatformList(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.getPlatformList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationPlatformService.getItemsByPage");
    }
}
