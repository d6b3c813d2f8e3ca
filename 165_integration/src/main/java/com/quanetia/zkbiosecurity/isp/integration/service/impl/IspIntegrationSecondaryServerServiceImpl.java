package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.param.RegisterSecondaryServerItem;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationSecondaryServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;
import java.util.List;
import org.springframework.stereotype.Service;

/** Not yet served: each call answers that the method is not there yet. */
@Service
public class IspIntegrationSecondaryServerServiceImpl implements IspIntegrationSecondaryServerService {

    @Override
    public void enable(String ids) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.enable");
    }

    @Override
    public void saveItem(IspIntegrationSecondaryServerItem item) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.saveItem");
    }

    @Override
    public List<IspIntegrationSecondaryServerItem> getByCondition(IspIntegrationSecondaryServerItem item) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.getByCondition");
    }

    @Override
    public IspIntegrationSecondaryServerItem getItemById(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.getItemById");
    }

    @Override
    public RegisterSecondaryServerItem getRegisterItemById(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.getRegisterItemById");
    }

    @Override
    public String registerSecondaryServer(RegisterSecondaryServerItem item) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.registerSecondaryServer");
    }

    @Override
    public String verifyToken(String serverId, String token, String siteCode) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.verifyToken");
    }

    @Override
    public String verifyToken(RegisterSecondaryServerItem item) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.verifyToken");
    }

    @Override
    public boolean existSiteCode(String siteCode) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.existSiteCode");
    }

    @Override
    public boolean existServerName(String serverName) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.existServerName");
    }

    @Override
    public Pager registerList(int page, int limit) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.registerList");
    }

    @Override
    public JSONArray getOnlineStatus(String serverId) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.getOnlineStatus");
    }

    @Override
    public void disable(String ids) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.disable");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IspIntegrationSecondaryServerService.getItemsByPage");
    }
}
