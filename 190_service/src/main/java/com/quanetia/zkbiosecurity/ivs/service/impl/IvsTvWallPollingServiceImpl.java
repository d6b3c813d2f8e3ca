package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsTvWallPollingService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsTvWallPollingServiceImpl implements IvsTvWallPollingService {

    @Override
    public IvsTvWallPollingItem saveItem(IvsTvWallPollingItem ivsTvWallItem) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.saveItem");
    }

    @Override
    public IvsTvWallPollingItem getItemById(String id) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.getItemById");
    }

    @Override
    public List<IvsTvWallPollingItem> getByCondition(IvsTvWallPollingItem cond) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.getByCondition");
    }

    @Override
    public void deleteByTvWallPollingIds(String tvWallPollingIds) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.deleteByTvWallPollingIds");
    }

    @Override
    public boolean validPollingName(String pollingName, String tvWallId) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.validPollingName");
    }

    @Override
    public String getByTvWallId(String tvWallId) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.getByTvWallId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("IvsTvWallPollingService.getItemsByPage");
    }
}
