package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationMapPosService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationMapPosSearchItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationMapPosDao;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import java.util.Map;
import org.springframework.stereotype.Service;

/** The positions placed on the maps, listed and taken off; the rest is not yet served. */
@Service
@Transactional
public class IspIntegrationMapPosServiceImpl implements IspIntegrationMapPosService {

    @Autowired
    private IspIntegrationMapPosDao ispIntegrationMapPosDao;

    @Override
    public IspIntegrationMapPosItem saveItem(IspIntegrationMapPosItem ipmp) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.saveItem");
    }

    @Override
    public List<IspIntegrationMapPosItem> getByCondition(IspIntegrationMapPosItem param) {
        return ispIntegrationMapPosDao.getItemsBySql(IspIntegrationMapPosItem.class, SQLUtil.getSqlByItem(param));
    }

    @Override
    public List<IspIntegrationMapPosSearchItem> listIspIntegrationMapPosLikeDevAlias(String serverId, String deviceAlias) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.listIspIntegrationMapPosLikeDevAlias");
    }

    @Override
    public IspIntegrationMapPosItem getItemById(String id) {
        IspIntegrationMapPosItem condition = new IspIntegrationMapPosItem();
        condition.setId(id);
        return StringUtils.isBlank(id) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public Map getMapPosAccDoorDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosAccDoorDeviceInfo");
    }

    @Override
    public Map getMapPosAuxOutDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosAuxOutDeviceInfo");
    }

    @Override
    public Map getMapPosEleDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosEleDeviceInfo");
    }

    @Override
    public Map getMapPosVidChannelDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosVidChannelDeviceInfo");
    }

    @Override
    public Map getMapPosBarrierDeviceInfo(String guid) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getMapPosBarrierDeviceInfo");
    }

    @Override
    public void delMapPosByEntityId(List<String> sysPrivilegeIdList, String s) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.delMapPosByEntityId");
    }

    @Override
    public List<IspIntegrationMapPosItem> findByIdList(List<String> mapList) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.findByIdList");
    }

    @Override
    public Map<String, Object> getByPersonLastAddrPin(String pin) {
        throw new UnsupportedOperationException("IspIntegrationMapPosService.getByPersonLastAddrPin");
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationMapPosDao.deleteAllById(List.of(ids.split(",")));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ispIntegrationMapPosDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
