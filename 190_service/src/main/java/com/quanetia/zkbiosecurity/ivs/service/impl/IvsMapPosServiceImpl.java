package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsMapPosDao;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapPosService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapPosItem;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsMapPosService; the entities placed on the maps. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsMapPosServiceImpl implements IvsMapPosService {

    @Autowired
    private IvsMapPosDao ivsMapPosDao;

    @Override
    public List<IvsMapPosItem> getByCondition(IvsMapPosItem item) {
        return ivsMapPosDao.getItemsBySql(IvsMapPosItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public Map<String, String> getVidChannelById(String channelId) {
        throw new UnsupportedOperationException("IvsMapPosService.getVidChannelById");
    }

    @Override
    public String getEntityIdsByMapIdAndEntityType(String mapId, String entityType) {
        throw new UnsupportedOperationException("IvsMapPosService.getEntityIdsByMapIdAndEntityType");
    }

    @Override
    public void deleteByEntityIdAndEntityType(String entityId, String entityType) {
        throw new UnsupportedOperationException("IvsMapPosService.deleteByEntityIdAndEntityType");
    }

    @Override
    public void deleteByIds(String entityIds) {
        throw new UnsupportedOperationException("IvsMapPosService.deleteByIds");
    }
}
