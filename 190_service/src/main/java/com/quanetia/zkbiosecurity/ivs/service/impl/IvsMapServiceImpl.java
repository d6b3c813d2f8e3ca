package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsMapService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapLineItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsMapSelectChannelItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsMapService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsMapServiceImpl implements IvsMapService {

    @Override
    public List<TreeItem> createMapTree(String mapId) {
        throw new UnsupportedOperationException("IvsMapService.createMapTree");
    }

    @Override
    public List<IvsMapItem> getByCondition(IvsMapItem item) {
        throw new UnsupportedOperationException("IvsMapService.getByCondition");
    }

    @Override
    public IvsMapItem getItemById(String id) {
        throw new UnsupportedOperationException("IvsMapService.getItemById");
    }

    @Override
    public List<String> getChildMapsByParentId(String parentMapId) {
        throw new UnsupportedOperationException("IvsMapService.getChildMapsByParentId");
    }

    @Override
    public IvsMapItem saveItem(IvsMapItem item) {
        throw new UnsupportedOperationException("IvsMapService.saveItem");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsMapService.deleteByIds");
    }

    @Override
    public void saveMapPos(String mapId, Double posX, Double posY, String entityId, String entityName) {
        throw new UnsupportedOperationException("IvsMapService.saveMapPos");
    }

    @Override
    public void addEntity(String mapId, Double posX, String posY, String entityId, String entityName) {
        throw new UnsupportedOperationException("IvsMapService.addEntity");
    }

    @Override
    public Pager getSelectChannelItemsByPage(String mapId, IvsMapSelectChannelItem item, int page, int pageSize) {
        throw new UnsupportedOperationException("IvsMapService.getSelectChannelItemsByPage");
    }

    @Override
    public List<String> getIdsByParentId(String parentMapId) {
        throw new UnsupportedOperationException("IvsMapService.getIdsByParentId");
    }

    @Override
    public List<IvsMapItem> getItemsByParentIdAndName(String parentId, String name) {
        throw new UnsupportedOperationException("IvsMapService.getItemsByParentIdAndName");
    }

    @Override
    public List<IvsMapLineItem> getLineData(String mapId) {
        throw new UnsupportedOperationException("IvsMapService.getLineData");
    }

    @Override
    public void updateLineData(String mapId, String lineJson) {
        throw new UnsupportedOperationException("IvsMapService.updateLineData");
    }
}
