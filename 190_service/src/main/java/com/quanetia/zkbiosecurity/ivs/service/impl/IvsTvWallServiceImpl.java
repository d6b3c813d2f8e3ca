package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTvWallDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTvWall;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsTvWallService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsTvWallServiceImpl implements IvsTvWallService {

    @Autowired
    private IvsTvWallDao ivsTvWallDao;

    @Override
    public List<IvsTvWallItem> getByCondition(IvsTvWallItem cond) {
        return ivsTvWallDao.getItemsBySql(IvsTvWallItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public IvsTvWallItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : ivsTvWallDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsTvWallItem())).orElse(null);
    }

    @Override
    public IvsTvWallItem getItemAndLayoutById(String id) {
        throw new UnsupportedOperationException("IvsTvWallService.getItemAndLayoutById");
    }

    @Override
    public IvsTvWallItem getItemByName(String name) {
        throw new UnsupportedOperationException("IvsTvWallService.getItemByName");
    }

    @Override
    public IvsTvWallItem saveItem(IvsTvWallItem ivsTvWallItem) {
        IvsTvWall model = StringUtils.isBlank(ivsTvWallItem.getId()) ? new IvsTvWall() : ivsTvWallDao.findById(ivsTvWallItem.getId()).orElseGet(IvsTvWall::new);
        ModelUtil.copyPropertiesIgnoreNull(ivsTvWallItem, model);
        ivsTvWallDao.save(model);
        ivsTvWallItem.setId(model.getId());
        return ivsTvWallItem;
    }

    @Override
    public void setTvWallLayout(String ivsTvWallId) {
        throw new UnsupportedOperationException("IvsTvWallService.setTvWallLayout");
    }

    @Override
    public ZKResultMsg savePlanList(IvsPluginConfigItem ivsPluginConfigItem) {
        throw new UnsupportedOperationException("IvsTvWallService.savePlanList");
    }

    @Override
    public Pager getPlanListItemsByPage(IvsPluginConfigItem ivsPluginConfigItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsTvWallService.getPlanListItemsByPage");
    }

    @Override
    public Pager getTvWallPollingList(BaseItem baseItem, int start, int limit) {
        throw new UnsupportedOperationException("IvsTvWallService.getTvWallPollingList");
    }

    @Override
    public ZKResultMsg createTvWallPolling(IvsTvWallPollingItem baseItem) {
        throw new UnsupportedOperationException("IvsTvWallService.createTvWallPolling");
    }

    @Override
    public IvsTvWallPollingItem getTvWallPollingById(String id) {
        throw new UnsupportedOperationException("IvsTvWallService.getTvWallPollingById");
    }

    @Override
    public boolean deleteByIds(String ids) {
        ivsTvWallDao.deleteAll(ivsTvWallDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsTvWallDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
