package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationUscDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationUscItem;
import com.quanetia.zkbiosecurity.isp.integration.service.usc.IspIntegrationUscService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The USC devices; the USC server's servers and partitions are read from it, the rest is not yet served. */
@Service
public class IspIntegrationUscDeviceServiceImpl implements IspIntegrationUscDeviceService {

    @Autowired
    private IspIntegrationUscService ispIntegrationUscService;

    @Override
    public ZKResultMsg findIspIntegrationById(String id) {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.findIspIntegrationById");
    }

    @Override
    public ZKResultMsg getUscServerList(String id) {
        return ispIntegrationUscService.getServerList(id);
    }

    @Override
    public ZKResultMsg getUscPartitionList(String partitionId) {
        return ispIntegrationUscService.getPartitionList(partitionId);
    }

    @Override
    public ZKResultMsg saveItem(IspIntegrationUscItem uscItem) {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.saveItem");
    }

    @Override
    public List<IspIntegrationUscItem> getByCondition(IspIntegrationUscItem ispIntegrationUscItem) {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.getByCondition");
    }

    @Override
    public ZKResultMsg delItem(String countActionId) {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.delItem");
    }

    @Override
    public ZKResultMsg checkVidLicenses() {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.checkVidLicenses");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationUscDeviceService.getItemsByPage");
    }
}
