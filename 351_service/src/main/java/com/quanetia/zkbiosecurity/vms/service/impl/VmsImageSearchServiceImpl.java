package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsImageSearchService;
import com.quanetia.zkbiosecurity.vms.vo.VmsImageSearchItem;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import org.springframework.stereotype.Service;

/**
 * The module's VmsImageSearchService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsImageSearchServiceImpl implements VmsImageSearchService {

    /** one image search at a time */
    private final ReentrantLock reentrantLock = new ReentrantLock();

    @Override
    public String getImgInfo() {
        throw new UnsupportedOperationException("VmsImageSearchService.getImgInfo");
    }

    @Override
    public boolean getImageSearchInfo(String startTime, String endTime, String captureStatus, String cameras, Integer durationTime ) {
        throw new UnsupportedOperationException("VmsImageSearchService.getImageSearchInfo");
    }

    @Override
    public List<TreeItem> getChannelTree() {
        throw new UnsupportedOperationException("VmsImageSearchService.getChannelTree");
    }

    @Override
    public String getPhotoPath(String id) {
        throw new UnsupportedOperationException("VmsImageSearchService.getPhotoPath");
    }

    @Override
    public List<VmsImageSearchItem> getByCondition(VmsImageSearchItem query) {
        throw new UnsupportedOperationException("VmsImageSearchService.getByCondition");
    }

    @Override
    public void deleteAll() {
        throw new UnsupportedOperationException("VmsImageSearchService.deleteAll");
    }

    @Override
    public ReentrantLock getReentrantLock() {
        return reentrantLock;
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VmsImageSearchService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VmsImageSearchService.getItemsByPage");
    }
}
