package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsSearchByImageService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSearchByImageItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsSearchByImageService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsSearchByImageServiceImpl implements IvsSearchByImageService {

    @Override
    public List<IvsSearchByImageItem> getItemData(IvsSearchByImageItem pictureItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("IvsSearchByImageService.getItemData");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsSearchByImageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsSearchByImageService.getItemsByPage");
    }
}
