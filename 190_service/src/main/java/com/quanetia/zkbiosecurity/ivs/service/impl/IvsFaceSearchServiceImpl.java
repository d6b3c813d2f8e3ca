package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceSearchService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceSearchItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsFaceSearchService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsFaceSearchServiceImpl implements IvsFaceSearchService {

    @Override
    public List<IvsFaceSearchItem> getItemData(IvsFaceSearchItem ivsFaceSearchItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IvsFaceSearchService.getItemData");
    }

    @Override
    public IvsFaceSearchItem getFaceSearchTail(String deviceCode, String modelId, String doneTime) {
        throw new UnsupportedOperationException("IvsFaceSearchService.getFaceSearchTail");
    }

    @Override
    public Pager getItemsByPage(BaseItem filterItem, int pageIndex, int pageSize, String sortFileds) {
        throw new UnsupportedOperationException("IvsFaceSearchService.getItemsByPage");
    }
}
