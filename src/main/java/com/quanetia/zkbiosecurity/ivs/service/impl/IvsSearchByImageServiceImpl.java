package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsSearchByImageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchByImageItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsSearchByImageService; its list and export are what the video servers answer through the CU server. The other calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsSearchByImageServiceImpl implements IvsSearchByImageService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public List<IvsSearchByImageItem> getItemData(IvsSearchByImageItem pictureItem, int pageIndex, int pageSize) {
        return (List<IvsSearchByImageItem>)getItemsByPage(pictureItem, pageIndex, pageSize).getData();
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsSearchByImageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsCuServerClient.pageOfServers(IvsCuConstans.FACE_SEARCH_BY_IMAGE_PATH, condition, IvsSearchByImageItem.class, page, size);
    }
}
