/*
 * Reads and deletes visitor common-level records through one DAO. It offers a lookup by id, a
 * condition query and a paged query, both of which hand an item to SQLUtil.getSqlByItem, and bulk
 * deletion from a comma-separated id list. No state is kept between calls; every public method
 * runs inside a Spring transaction.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorCommonLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorCommonLevel;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisCommonLevelToDevItem;
import com.quanetia.zkbiosecurity.vis.vo.VisPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorCommonLevelItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitorCommonLevelServiceImpl implements VisVisitorCommonLevelService {

    /**
     * The only collaborator; every method that does work reads or deletes through it.
     */
    @Autowired
    private VisVisitorCommonLevelDao visVisitorCommonLevelDao;

    @Override
    public void setVisitorLevels(String visReseOrTranId, String visiotrId, List<String> commonLevelIds, List<String> exitedCommonLevelIds) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.setVisitorLevels");
    }

    @Override
    public Integer deleteByVisReseOrTranId(String reseOrTranId) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.deleteByVisReseOrTranId");
    }

    @Override
    public VisVisitorCommonLevelItem getItemById(String id) {
        // A blank id returns null without a query. A missing record also gives null, and a found
        // one is copied into a new item.
        return StringUtils.isBlank(id) ? null : visVisitorCommonLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisVisitorCommonLevelItem())).orElse(null);
    }

    @Override
    public List<VisVisitorCommonLevelItem> getByCondition(VisVisitorCommonLevelItem item) {
        // The item itself is the filter, and the matching rows come back already mapped to
        // VisVisitorCommonLevelItem, with no paging.
        return visVisitorCommonLevelDao.getItemsBySql(VisVisitorCommonLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<VisPersonInfo> getVisitorInfosByLevelId(String commonLevelId) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.getVisitorInfosByLevelId");
    }

    @Override
    public void deleteByVisitorId(String vistiorId) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.deleteByVisitorId");
    }

    @Override
    public List<String> getCommonLevelIdsByPinAndModul(String pin, String modul) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.getCommonLevelIdsByPinAndModul");
    }

    @Override
    public void timingOptCommonLevelToDev() {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.timingOptCommonLevelToDev");
    }

    @Override
    public void sendCommonLevelToDev(VisCommonLevelToDevItem item) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.sendCommonLevelToDev");
    }

    @Override
    public void sendCommonLevelToDev(VisReservationItem item) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.sendCommonLevelToDev");
    }

    @Override
    public void delCommonLevelToDev() {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.delCommonLevelToDev");
    }

    @Override
    public void sendCommonLevelToDevByTiming() {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.sendCommonLevelToDevByTiming");
    }

    @Override
    public void deleteByVisitorIdIn(List<String> collect) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.deleteByVisitorIdIn");
    }

    @Override
    public void addCommonLevelToReservation(List<VisReservationItem> reservationItemList) {
        throw new UnsupportedOperationException("VisVisitorCommonLevelService.addCommonLevelToReservation");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The comma-separated ids are split by StrUtil.strToList. findAllById returns only records
        // that exist, so unknown ids are skipped instead of causing an error.
        visVisitorCommonLevelDao.deleteAll(visVisitorCommonLevelDao.findAllById(StrUtil.strToList(ids)));
        // Returns true whatever number of records was actually deleted, including none.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the runtime class of the condition, so the caller decides the row
        // type by the item it passes; page and size are handed on unchanged.
        return visVisitorCommonLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
