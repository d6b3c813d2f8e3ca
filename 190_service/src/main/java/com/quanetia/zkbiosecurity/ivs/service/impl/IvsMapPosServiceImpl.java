package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.ivs.service.IvsMapPosService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapPosItem;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsMapPosService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsMapPosServiceImpl implements IvsMapPosService {

    @Override
    public List<IvsMapPosItem> getByCondition(IvsMapPosItem item) {
        throw new UnsupportedOperationException("IvsMapPosService.getByCondition");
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
