package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceSearchService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceSearchItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsFaceSearchService; its list and export are what the video servers answer through the CU server. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsFaceSearchServiceImpl implements IvsFaceSearchService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public List<IvsFaceSearchItem> getItemData(IvsFaceSearchItem ivsFaceSearchItem, int pageIndex, int pageSize) {
        // the rows of the export: pageSize rows from the row pageIndex (counted from 0), as the controller hands them
        List<IvsFaceSearchItem> rows = (List<IvsFaceSearchItem>)ivsCuServerClient.pageOfServers(IvsCuConstans.FACE_SEARCH, ivsFaceSearchItem, IvsFaceSearchItem.class, 0, Integer.MAX_VALUE).getData();
        return rows.subList(Math.min(pageIndex, rows.size()), Math.min(pageIndex + pageSize, rows.size()));
    }

    @Override
    public IvsFaceSearchItem getFaceSearchTail(String deviceCode, String modelId, String doneTime) {
        // as the controller hands them (the row's id, the search kind, the session): that face among those the video servers
        // answer, none where they hold it no more
        return getItemData(new IvsFaceSearchItem(), 0, Integer.MAX_VALUE).stream().filter(face -> deviceCode != null && deviceCode.equals(face.getId())).findFirst()
            .orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem filterItem, int pageIndex, int pageSize, String sortFileds) {
        return ivsCuServerClient.pageOfServers(IvsCuConstans.FACE_SEARCH, filterItem, IvsFaceSearchItem.class, pageIndex, pageSize);
    }
}
