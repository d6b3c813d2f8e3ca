package com.quanetia.zkbiosecurity.space.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.space.dao.SpaceTransactionDao;
import com.quanetia.zkbiosecurity.space.model.SpaceTransaction;
import com.quanetia.zkbiosecurity.space.service.SpaceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAccessTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceSignInTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceTransactionItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceUsageTransactionItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The records of the space devices (SPACE_TRANSACTION): sign-ins, usage of reserved spaces and plain access.
 * A user who is no superuser sees the records of his departments and areas.
 */
@Service
@Transactional
public class SpaceTransactionServiceImpl implements SpaceTransactionService {

    @Autowired
    private SpaceTransactionDao spaceTransactionDao;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    private String filterUserId(String sessionId) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        return subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId();
    }

    @Override
    public List<SpaceTransactionItem> getByCondition(SpaceTransactionItem item) {
        return spaceTransactionDao.getItemsBySql(SpaceTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void saveItems(List<SpaceTransactionItem> spaceTransactionItems) {
        spaceTransactionDao.saveAll(ModelUtil.copyListProperties(spaceTransactionItems, SpaceTransaction.class));
    }

    @Override
    public Pager loadSignInTransactionByAuthFilter(String sessionId, SpaceSignInTransactionItem item, int pageIndex, int pageSize,
        long reservationNum) {
        String userId = filterUserId(sessionId);
        item.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<SpaceSignInTransactionItem> getSignInTransactionItemData(String sessionId, Class<SpaceSignInTransactionItem> dataCls,
        SpaceSignInTransactionItem parItem, int pageIndex, int pageSize) {
        String userId = filterUserId(sessionId);
        parItem.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getExportData(dataCls, parItem, pageIndex, pageSize);
    }

    @Override
    public Pager loadUsageTransactionByAuthFilter(String sessionId, SpaceUsageTransactionItem item, int pageIndex, int pageSize,
        Long reservationNum) {
        String userId = filterUserId(sessionId);
        item.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<SpaceUsageTransactionItem> getUsageTransactionItemData(String sessionId, Class<SpaceUsageTransactionItem> dataCls,
        SpaceUsageTransactionItem parItem, int pageIndex, int pageSize) {
        String userId = filterUserId(sessionId);
        parItem.setDeptCodeInByUserId(userId).setAreaNameByUserId(userId);
        return getExportData(dataCls, parItem, pageIndex, pageSize);
    }

    /**
     * The access records are those of no reservation (no subject).
     */
    @Override
    public Pager loadAccessTransactionByAuthFilter(String sessionId, SpaceAccessTransactionItem item, int pageIndex, int pageSize,
        long reservationNum) {
        setAccessFilter(sessionId, item);
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<SpaceAccessTransactionItem> getAccessTransactionItemData(String sessionId, Class<SpaceAccessTransactionItem> dataCls,
        SpaceAccessTransactionItem parItem, int pageIndex, int pageSize) {
        setAccessFilter(sessionId, parItem);
        return getExportData(dataCls, parItem, pageIndex, pageSize);
    }

    private void setAccessFilter(String sessionId, SpaceAccessTransactionItem item) {
        String userId = filterUserId(sessionId);
        item.setDeptCodeInByUserId(userId);
        item.setAreaNameByUserId(userId);
        item.setIsNullSubject(Boolean.TRUE.toString());
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> getExportData(Class<T> dataCls, BaseItem item, int pageIndex, int pageSize) {
        int size = pageSize - pageIndex + 1;
        return (List<T>)spaceTransactionDao.getItemsBySql(dataCls, SQLUtil.getSqlByItem(item), pageIndex / size, size).getData();
    }

    @Override
    public boolean deleteByIds(String ids) {
        spaceTransactionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return spaceTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handleUploadVerifyLog(String sn, JSONArray spaceTransactionItems) {
        throw new UnsupportedOperationException("SpaceTransactionService.handleUploadVerifyLog");
    }

    @Override
    public void handleUploadVerifyPhoto(String sn, JSONArray spaceTransactionItems) {
        throw new UnsupportedOperationException("SpaceTransactionService.handleUploadVerifyPhoto");
    }
}
