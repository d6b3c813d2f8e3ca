/*
 * Stores the pollings of TV walls in the database and serves them as items. Saving copies an
 * item's non-null fields onto its stored model, or onto a new one. Lookups go by id, by a
 * condition turned into SQL, by name within a wall, or by wall. Deleting by polling ids reuses the
 * generic deleteByIds, and each public method runs in a Spring transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTvWallPollingDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTvWallPolling;
import com.quanetia.zkbiosecurity.ivs.service.IvsTvWallPollingService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTvWallPollingItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: the pollings of the TV walls, their names taken once per wall.
 */
@Service
@Transactional
public class IvsTvWallPollingServiceImpl implements IvsTvWallPollingService {

    @Autowired
    private IvsTvWallPollingDao ivsTvWallPollingDao;

    @Override
    public IvsTvWallPollingItem saveItem(IvsTvWallPollingItem item) {
        // A blank id and an id with no stored row both start from a fresh model.
        IvsTvWallPolling model = StringUtils.isBlank(item.getId()) ? new IvsTvWallPolling()
            : ivsTvWallPollingDao.findById(item.getId()).orElseGet(IvsTvWallPolling::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsTvWallPollingDao.save(model);
        // The saved id goes back on the item. IvsTvWallServiceImpl.createTvWallPolling reads it
        // right after this call to link the polling's cameras.
        item.setId(model.getId());
        return item;
    }

    @Override
    public IvsTvWallPollingItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : ivsTvWallPollingDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsTvWallPollingItem())).orElse(null);
    }

    @Override
    public List<IvsTvWallPollingItem> getByCondition(IvsTvWallPollingItem cond) {
        return ivsTvWallPollingDao.getItemsBySql(IvsTvWallPollingItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public void deleteByTvWallPollingIds(String tvWallPollingIds) {
        deleteByIds(tvWallPollingIds);
    }

    /** @return whether the wall has a polling of that name */
    @Override
    public boolean validPollingName(String pollingName, String tvWallId) {
        // The lookup is made within one wall, so two walls can each hold a polling of the same
        // name.
        return ivsTvWallPollingDao.findByNameAndTvWallId(pollingName, tvWallId) != null;
    }

    @Override
    public String getByTvWallId(String tvWallId) {
        // The wall's polling ids are joined with commas, so ids a and b give "a,b". A wall with no
        // pollings gives an empty string.
        return ivsTvWallPollingDao.findByTvWallId(tvWallId).stream().map(IvsTvWallPolling::getId).collect(Collectors.joining(","));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // ids is split by StrUtil.strToList. Ids that match no row are passed over, and true is
        // answered in every case.
        ivsTvWallPollingDao.deleteAll(ivsTvWallPollingDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsTvWallPollingDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
