/*
 * Transactional service for release reasons, backed by ParkReleaseReasonDao. saveItem and
 * deleteByIds pass each stored or removed reason to parkCSPavilioMsg.syncReleaInfoToCS with its
 * id, name and an action of "add", "edit" or "del". handlerTransfer writes reasons without that
 * call and keeps the ids they bring. Reads map rows to ParkReleaseReasonItem objects, a Pager or
 * SelectItem entries.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkReleaseReasonDao;
import com.quanetia.zkbiosecurity.park.model.ParkReleaseReason;
import com.quanetia.zkbiosecurity.park.service.ParkReleaseReasonService;
import com.quanetia.zkbiosecurity.park.vo.ParkReleaseReasonItem;
import com.quanetia.zkbiosecurity.park.websocketService.sendToCS.ParkCSPavilioMsg;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The release reasons; each change goes to the booths' clients.
 */
@Service
@Transactional
public class ParkReleaseReasonServiceImpl implements ParkReleaseReasonService {

    @Autowired
    private ParkReleaseReasonDao parkReleaseReasonDao;

    @Autowired
    private ParkCSPavilioMsg parkCSPavilioMsg;

    @Override
    public ParkReleaseReasonItem saveItem(ParkReleaseReasonItem item) {
        // Read from the id before saving, since a new reason has an id after save. It picks "add"
        // or "edit" for the sync.
        boolean isNew = StringUtils.isBlank(item.getId());
        ParkReleaseReason reason = isNew ? new ParkReleaseReason()
            : parkReleaseReasonDao.findById(item.getId()).orElseGet(ParkReleaseReason::new);
        // Only name and remark are copied, so any other field of a stored reason keeps its value.
        reason.setName(item.getName()).setRemark(item.getRemark());
        parkReleaseReasonDao.save(reason);
        // Runs after save, so a new reason already has the id that is sent. It runs inside the
        // same transaction as the write.
        parkCSPavilioMsg.syncReleaInfoToCS(reason.getId(), reason.getName(), isNew ? "add" : "edit");
        return item.setId(reason.getId());
    }

    @Override
    public List<ParkReleaseReasonItem> getByCondition(ParkReleaseReasonItem item) {
        return parkReleaseReasonDao.getItemsBySql(ParkReleaseReasonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkReleaseReasonItem getItemById(String id) {
        // Copies the entity onto a fresh item. A blank id or an id with no row gives null.
        return StringUtils.isBlank(id) ? null : parkReleaseReasonDao.findById(id)
            .map(reason -> ModelUtil.copyProperties(reason, new ParkReleaseReasonItem())).orElse(null);
    }

    @Override
    public ParkReleaseReasonItem findById(String id) {
        // Same result as getItemById.
        return getItemById(id);
    }

    @Override
    public List<SelectItem> getAllReleaseReason() {
        // Each SelectItem takes the name first and the id second.
        return parkReleaseReasonDao.findAll().stream().map(reason -> new SelectItem(reason.getName(), reason.getId()))
            .collect(Collectors.toList());
    }

    /** The reasons of an earlier installation, kept with their ids. */
    @Override
    public void handlerTransfer(List<ParkReleaseReasonItem> items) {
        for (ParkReleaseReasonItem item : items) {
            // Items whose name is already stored are skipped. For example, given two items where
            // one has an existing reason's name, only the other one is saved.
            if (parkReleaseReasonDao.findByName(item.getName()) == null) {
                ParkReleaseReason reason = new ParkReleaseReason().setName(item.getName()).setRemark(item.getRemark());
                // The item's id is set on the new reason, so references to it from the earlier
                // installation still match.
                reason.setId(item.getId());
                parkReleaseReasonDao.save(reason);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each reason found sends "del" with its own id and name, which the entity object still
        // holds after delete. Unknown ids send nothing, and true comes back either way.
        for (ParkReleaseReason reason : parkReleaseReasonDao.findAllById(StrUtil.strToList(ids))) {
            parkReleaseReasonDao.delete(reason);
            parkCSPavilioMsg.syncReleaInfoToCS(reason.getId(), reason.getName(), "del");
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return parkReleaseReasonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
