/*
 * Keeps one last-location row per visitor pin. Records from access control arrive in
 * saveVisLastAddr and are copied into the local item type. saveAndAutoExitItem then stores a
 * record only while the visitor's visit is in state VIS_IN: it takes the names and entry time from
 * that visit, overwrites the pin's existing row, and hands the item to the auto-exit service. The
 * other methods are paged queries, condition queries and bulk deletion, all through the same DAO.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.acc.service.Acc4VisVisitorLastAddr;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorLastAddrItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorLastAddrDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLastAddr;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The visitors' last places: access control hands each record of a pin (Acc4VisVisitorLastAddr); a visitor inside keeps
 * the last one, and leaves where it is at an exit point.
 */
@Service
@Transactional
public class VisVisitorLastAddrServiceImpl implements VisVisitorLastAddrService, Acc4VisVisitorLastAddr {

    @Autowired
    private VisVisitorLastAddrDao visVisitorLastAddrDao;

    @Autowired
    private VisTransactionService visTransactionService;

    @Autowired
    private VisAutoExitService visAutoExitService;

    @Override
    public void saveVisLastAddr(Acc4VisVisitorLastAddrItem visLastAddrItem) {
        // Converts the access-control item into the local item type; whether anything is stored is
        // decided in saveAndAutoExitItem.
        saveAndAutoExitItem(ModelUtil.copyProperties(visLastAddrItem, new VisVisitorLastAddrItem()));
    }

    @Override
    public List<VisVisitorLastAddrItem> getItemData(Class<VisVisitorLastAddrItem> itemClzz, BaseItem condition, int pageNo, int pageSize) {
        List itemRows = visVisitorLastAddrDao.getItemsBySql(itemClzz, SQLUtil.getSqlByItem(condition));
        return itemRows.subList(Math.min(pageNo, itemRows.size()), Math.min(pageSize + 1, itemRows.size()));
    }

    @Override
    public VisVisitorLastAddrItem saveItem(VisVisitorLastAddrItem visUserLastAddr) {
        // The row with the item's id is loaded for update. A blank id, or an id that is not found,
        // starts a new row.
        VisVisitorLastAddr model = StringUtils.isBlank(visUserLastAddr.getId()) ? new VisVisitorLastAddr() : visVisitorLastAddrDao.findById(visUserLastAddr.getId()).orElseGet(VisVisitorLastAddr::new);
        // Null fields in the item leave the stored values unchanged.
        ModelUtil.copyPropertiesIgnoreNull(visUserLastAddr, model);
        // An id that is still blank after the copy, such as "", is reset to null so it is not
        // saved as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visVisitorLastAddrDao.save(model);
        // The saved row's id is written back, so the caller can see which row it landed in.
        visUserLastAddr.setId(model.getId());
        return visUserLastAddr;
    }

    @Override
    public VisVisitorLastAddrItem saveAndAutoExitItem(VisVisitorLastAddrItem visu) {
        // the record of a visitor inside (his visit's names and entry) replaces his last place
        VisTransactionItem visit = visTransactionService.getItemByPinAndState(visu.getPin());
        // Without a visit, or with a visit in any state but VIS_IN, the item is returned
        // untouched: nothing is saved and auto-exit is not called.
        if (visit == null || !Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState())) {
            return visu;
        }
        // Reusing the id of the pin's existing row makes saveItem update that row; for example, if
        // pin 5 already has row X, the item takes id X and row X is overwritten. With no row, the
        // id is null and a new row is added.
        VisVisitorLastAddr last = visVisitorLastAddrDao.findFirstByPin(visu.getPin());
        visu.setId(last == null ? null : last.getId());
        // The names and entry time come from the visit and replace whatever access control sent.
        visu.setName(visit.getVisEmpName());
        visu.setLastName(visit.getVisEmpLastName());
        visu.setEnterTime(visit.getEnterTime());
        saveItem(visu);
        // Auto-exit runs only after the save, so it receives the item with its stored id set.
        visAutoExitService.autoExit(visu);
        return visu;
    }

    @Override
    public Integer countByZoneId(String zoneId) {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.countByZoneId");
    }

    @Override
    public VisVisitorLastAddrItem getItemByPin(String pin) {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.getItemByPin");
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String tableAuthUserId, VisVisitorLastAddrItem condition, int pageNo, int pageSize) {
        // tableAuthUserId is ignored; this is a plain paged query.
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String tableAuthUserId, VisVisitorLastAddrItem condition, int pageNo, int pageSize, long lastLoadDataTime) {
        // Both tableAuthUserId and lastLoadDataTime are ignored.
        return getItemsByPage(condition, pageNo, pageSize);
    }

    @Override
    public void updateLastAddrData() {
        throw new UnsupportedOperationException("VisVisitorLastAddrService.updateLastAddrData");
    }

    @Override
    public List<VisVisitorLastAddrItem> getByCondition(VisVisitorLastAddrItem item) {
        // The item is the filter, and rows are mapped to VisVisitorLastAddrItem with no paging.
        return visVisitorLastAddrDao.getItemsBySql(VisVisitorLastAddrItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split from a comma-separated string; ids with no row are skipped, and true is
        // always returned.
        visVisitorLastAddrDao.deleteAll(visVisitorLastAddrDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the runtime class of the condition.
        return visVisitorLastAddrDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // limit is ignored and the call is the same as the three-argument getItemsByPage.
        return getItemsByPage(condition, page, size);
    }
}
