package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisPlaceLinkageServiceImpl implements VisPlaceLinkageService {

    @Override
    public void savePlaceLinkage(String physicalKey, String linkageId) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.savePlaceLinkage");
    }

    @Override
    public void deleteByLinkageIds(String linkageIds) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.deleteByLinkageIds");
    }

    @Override
    public ZKResultMsg deletePlacesByLinkageIds(String linkageId, String placeIds) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.deletePlacesByLinkageIds");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisPlaceLinkageService.getItemsByPage");
    }
}
