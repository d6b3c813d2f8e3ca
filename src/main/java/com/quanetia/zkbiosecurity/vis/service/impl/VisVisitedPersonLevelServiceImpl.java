/*
 * Stores links between visited persons and access levels, following the same upsert-and-query
 * pattern as the department links. saveItem creates or updates one link, and addLevel builds a
 * batch for one person from a comma-joined id string. Reads run the SQL that SQLUtil builds from
 * an item. deleteByVisLevelId clears every link of a level, and all public methods run in a Spring
 * transaction.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisLevelDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitedPersonLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitedPersonLevel;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonLevelItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitedPersonLevelServiceImpl implements VisVisitedPersonLevelService {

    @Autowired
    private VisVisitedPersonLevelDao visVisitedPersonLevelDao;
    @Autowired
    private VisVisitedPersonDao visVisitedPersonDao;
    @Autowired
    private VisLevelDao visLevelDao;

    @Override
    public VisVisitedPersonLevelItem saveItem(VisVisitedPersonLevelItem visVisitedPersonLevel) {
        // A blank id and an id with no stored row both give a fresh link, so saving a removed link
        // inserts it anew.
        VisVisitedPersonLevel model = StringUtils.isBlank(visVisitedPersonLevel.getId()) ? new VisVisitedPersonLevel() : visVisitedPersonLevelDao.findById(visVisitedPersonLevel.getId()).orElseGet(VisVisitedPersonLevel::new);
        ModelUtil.copyPropertiesIgnoreNull(visVisitedPersonLevel, model);
        // A blank id left after copying is nulled so the link saves as new, and the id read back
        // afterwards is handed to the caller's item.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitedPersonLevelDao.save(model);
        visVisitedPersonLevel.setId(model.getId());
        return visVisitedPersonLevel;
    }

    @Override
    public List<VisVisitedPersonLevelItem> getByCondition(VisVisitedPersonLevelItem condition) {
        return visVisitedPersonLevelDao.getItemsBySql(VisVisitedPersonLevelItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public VisVisitedPersonLevelItem getItemById(String id) {
        // A blank id gives null without a query, and an unknown id gives null too.
        return StringUtils.isBlank(id) ? null : visVisitedPersonLevelDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisVisitedPersonLevelItem())).orElse(null);
    }

    @Override
    public void addLevel(String visLevelId) {
        // the host's id first, then the levels chosen for him (as the level screen's addVisitor)
        List<String> ids = StrUtil.strToList(visLevelId);
        // For a string holding person p and levels l1,l2, two links (p,l1) and (p,l2) are saved;
        // with only p, the sublist is empty and nothing is saved. An unknown person saves nothing,
        // unknown levels are skipped, and stored links are not checked first.
        visVisitedPersonDao.findById(ids.get(0)).ifPresent(person -> visLevelDao.findAllById(ids.subList(1, ids.size()))
            .forEach(level -> visVisitedPersonLevelDao.save(new VisVisitedPersonLevel(person, level))));
    }

    @Override
    public void deleteByVisLevelId(String visLevelId) {
        // Each link found for the level is deleted, and none found deletes nothing.
        visVisitedPersonLevelDao.deleteAll(visVisitedPersonLevelDao.findByVisLevel_Id(visLevelId));
    }

    @Override
    public String getLevelIdsByPersonId(String visitedPersonId) {
        throw new UnsupportedOperationException("VisVisitedPersonLevelService.getLevelIdsByPersonId");
    }

    @Override
    public void handlerTransfer(List<VisVisitedPersonLevelItem> list) {
        // All items share this call's transaction, so a runtime exception rolls back the earlier
        // saves.
        list.forEach(this::saveItem);
    }

    @Override
    public void addBatchLevel(String levelIds, String visitedPersonIds) {
        throw new UnsupportedOperationException("VisVisitedPersonLevelService.addBatchLevel");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Missing ids are skipped, and true only means no exception was thrown.
        visVisitedPersonLevelDao.deleteAll(visVisitedPersonLevelDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visVisitedPersonLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
