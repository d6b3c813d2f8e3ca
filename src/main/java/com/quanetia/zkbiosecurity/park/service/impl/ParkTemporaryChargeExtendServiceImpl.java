/*
 * Stores the periods of temporary charge rules and links each one to its parent rule. Saving
 * copies only the non-null fields and resolves the parent rule from its id. The edit list reads a
 * rule's periods in ascending period number, and always holds at least one item so that the form
 * has a row. Import saves each item through the same path as a single save.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkTemporaryChargeExtendDao;
import com.quanetia.zkbiosecurity.park.model.ParkTemporaryChargeExtend;
import com.quanetia.zkbiosecurity.park.service.ParkTemporaryChargeExtendService;
import com.quanetia.zkbiosecurity.park.vo.ParkTemporaryChargeExtendItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The periods of the temporary charge rules.
 */
@Service
@Transactional
public class ParkTemporaryChargeExtendServiceImpl implements ParkTemporaryChargeExtendService {

    @Autowired
    private ParkTemporaryChargeExtendDao parkTemporaryChargeExtendDao;

    @Autowired
    private ParkTemporaryChargeDao parkTemporaryChargeDao;

    @Override
    public ParkTemporaryChargeExtendItem saveItem(ParkTemporaryChargeExtendItem item) {
        // A blank id, or one with no stored period, creates a new entity.
        ParkTemporaryChargeExtend extend = StringUtils.isBlank(item.getId()) ? new ParkTemporaryChargeExtend()
            : parkTemporaryChargeExtendDao.findById(item.getId()).orElseGet(ParkTemporaryChargeExtend::new);
        ModelUtil.copyPropertiesIgnoreNull(item, extend);
        // A blank rule id keeps the current parent rule, while an id that matches no rule sets the
        // parent to null.
        if (StringUtils.isNotBlank(item.getParkTemporaryChargeId())) {
            extend.setParkTemporaryCharge(parkTemporaryChargeDao.findById(item.getParkTemporaryChargeId()).orElse(null));
        }
        parkTemporaryChargeExtendDao.save(extend);
        return item.setId(extend.getId());
    }

    /** The periods of a rule for its form; one empty period for a new rule. */
    @Override
    public List<ParkTemporaryChargeExtendItem> getTemporaryChargeExtendListForEdit(String temporaryChargeId) {
        List<ParkTemporaryChargeExtendItem> items = new ArrayList<>();
        if (StringUtils.isNotBlank(temporaryChargeId)) {
            // The rule id is set on each item from the argument rather than read from the entity's
            // relation.
            for (ParkTemporaryChargeExtend extend : parkTemporaryChargeExtendDao
                .findByParkTemporaryCharge_IdOrderByPeriodNumberAsc(temporaryChargeId)) {
                items.add(ModelUtil.copyProperties(extend, new ParkTemporaryChargeExtendItem())
                    .setParkTemporaryChargeId(temporaryChargeId));
            }
        }
        // A blank rule id and a rule with no periods both end here with one empty item.
        if (items.isEmpty()) {
            items.add(new ParkTemporaryChargeExtendItem());
        }
        return items;
    }

    @Override
    public void handlerTransfer(List<ParkTemporaryChargeExtendItem> items) {
        // Items with a stored id update that period and the others create new ones, each with its
        // own parent lookup.
        items.forEach(this::saveItem);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored period are ignored, and the call always returns true.
        parkTemporaryChargeExtendDao.deleteAll(parkTemporaryChargeExtendDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are built as the runtime class of the condition.
        return parkTemporaryChargeExtendDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
