package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountAbnormalityeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountAbnormalityeItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountAbnormalityeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountAbnormalityeServiceImpl implements PosIDAccountAbnormalityeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Override
    public ZKResultMsg alipayWithhold(String id) {
        throw new UnsupportedOperationException("PosIDAccountAbnormalityeService.alipayWithhold");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("PosIDAccountAbnormalityeService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAccountAbnormalityeItem item, int pageIndex, int pageSize, String idFilter) {
        return posIDTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }
}
