package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsMapPosDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsMapPos;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapPosService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapPosItem;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsMapPosService; the entities placed on the maps, listed by map and type and taken off. The other calls that are not written yet answer that they are not supported.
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
        return ivsMapPosDao.findByMapId(mapId).stream().filter(pos -> entityType.equals(pos.getEntityType())).map(IvsMapPos::getEntityId)
            .collect(Collectors.joining(","));
    }

    @Override
    public void deleteByEntityIdAndEntityType(String entityId, String entityType) {
        throw new UnsupportedOperationException("IvsMapPosService.deleteByEntityIdAndEntityType");
    }

    @Override
    public void deleteByIds(String entityIds) {
        // the places (their ids, as the map's view names them) taken off their maps
        ivsMapPosDao.deleteAll(ivsMapPosDao.findAllById(StrUtil.strToList(entityIds)));
    }
}
