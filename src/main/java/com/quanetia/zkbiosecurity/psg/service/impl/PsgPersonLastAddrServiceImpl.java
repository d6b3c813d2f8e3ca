/*
 * Keeps one row per person pin holding that person's latest passage record;
 * savePsgPersonLastAddrHandle writes it, and reads use SQL built from condition items. Reads for
 * screens are narrowed to the area names and department codes the auth filter grants. getItemData
 * loads all matching rows and hands them to PsgDeviceServiceImpl.rows with the offset and end
 * index.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgPersonLastAddrDao;
import com.quanetia.zkbiosecurity.psg.model.PsgPersonLastAddr;
import com.quanetia.zkbiosecurity.psg.service.PsgPersonLastAddrService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLastAddrItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The last place where each person passed: kept from the records, one row a person.
 */
@Service
@Transactional
public class PsgPersonLastAddrServiceImpl implements PsgPersonLastAddrService {

    @Autowired
    private PsgPersonLastAddrDao psgPersonLastAddrDao;
    @Autowired
    private AuthSessionProvider authSessionProvider;

    @Override
    public void deleteAllData() {
        // deleteAllInBatch removes all rows with one bulk delete, without loading them.
        psgPersonLastAddrDao.deleteAllInBatch();
    }

    @Override
    public List<PsgPersonLastAddrItem> getItemData(Class<PsgPersonLastAddrItem> itemClass, BaseItem item, int offset, int endIndex) {
        return PsgDeviceServiceImpl.rows(psgPersonLastAddrDao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(item)), offset, endIndex);
    }

    /**
     * Keeps the record as the person's last place, unless his last place is later.
     */
    @Override
    public void savePsgPersonLastAddrHandle(PsgTransactionItem item) {
        // Records without a pin have no person row to update and are skipped.
        if (StringUtils.isBlank(item.getPin())) {
            return;
        }
        PsgPersonLastAddr last = psgPersonLastAddrDao.findByPin(item.getPin());
        // Only a strictly later stored time keeps the old row. An equal time, or a missing time on
        // either side, lets the record overwrite it. Example: with 10:05 stored, a 10:00 record is
        // skipped and a 10:05 record replaces it.
        if (last != null && last.getEventTime() != null && item.getEventTime() != null && last.getEventTime().after(item.getEventTime())) {
            return;
        }
        // The id is kept before the copy and restored after it, so the copied record cannot change
        // the row's id and each pin keeps a single row. A new row starts with a null id.
        String id = last == null ? null : last.getId();
        last = ModelUtil.copyProperties(item, last == null ? new PsgPersonLastAddr() : last);
        last.setId(id);
        psgPersonLastAddrDao.save(last);
    }

    @Override
    public Pager loadPersonLastAddrByAuthUserFilter(String authFilter, PsgPersonLastAddrItem item, int start, int limit) {
        // Replaces the caller's area-name and dept-code filters with the ones the auth filter
        // grants.
        item.setAreaNameIn(authSessionProvider.getAreaNamesByAuthFilter(authFilter));
        item.setDeptCodeIn(authSessionProvider.getDeptCodeByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public Pager loadPersonLastAddrByAuthUserFilter(String authFilter, PsgPersonLastAddrItem item, int start, int limit, long tenantId) {
        // Delegates to the four-argument form.
        return loadPersonLastAddrByAuthUserFilter(authFilter, item, start, limit);
    }

    @Override
    public List<PsgPersonLastAddrItem> getByCondition(PsgPersonLastAddrItem item) {
        return psgPersonLastAddrDao.getItemsBySql(PsgPersonLastAddrItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped by findAllById; the answer is always true.
        psgPersonLastAddrDao.deleteAll(psgPersonLastAddrDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgPersonLastAddrDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
