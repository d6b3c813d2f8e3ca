package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransferAccountDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDTransferAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDTransferAccountTransactionCardItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDTransferAccountService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDTransferAccountServiceImpl implements PosIDTransferAccountService {

    @Autowired
    private PosIDTransferAccountDao posIDTransferAccountDao;

    @Override
    public boolean deleteByIds(String ids) {
        posIDTransferAccountDao.deleteAll(posIDTransferAccountDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDTransferAccountItem> getByCondition(PosIDTransferAccountItem searchObj) {
        return posIDTransferAccountDao.getItemsBySql(PosIDTransferAccountItem.class, SQLUtil.getSqlByItem(searchObj));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransferAccountDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getTransferAccountRecord(PosIDTransferAccountTransactionCardItem model) {
        throw new UnsupportedOperationException("PosIDTransferAccountService.getTransferAccountRecord");
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDTransferAccountItem searchObj, int i, int pageSize, String o) {
        return posIDTransferAccountDao.getItemsBySql(searchObj.getClass(), SQLUtil.getSqlByItem(searchObj), i, pageSize);
    }

    @Override
    public ZKResultMsg transferAccount(PosIDTransferAccountItem model) {
        throw new UnsupportedOperationException("PosIDTransferAccountService.transferAccount");
    }
}
