/*
 * Reads and writes money wallets through the wallet DAO. Queries build SQL from the search item
 * with SQLUtil. saveItem loads the stored wallet or starts a new one, copies the item's non-null
 * fields over it, and writes the resulting id back to the item.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.service.PosIDWalletService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountWalletItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWalletItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDWalletService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDWalletServiceImpl implements PosIDWalletService {

    @Autowired
    private PosIDWalletDao posIDWalletDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped by findAllById; the answer is true whatever was removed.
        posIDWalletDao.deleteAll(posIDWalletDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDWalletItem> getByCondition(PosIDWalletItem searchObj) {
        return posIDWalletDao.getItemsBySql(PosIDWalletItem.class, SQLUtil.getSqlByItem(searchObj));
    }

    @Override
    public PosIDWalletItem getItemById(String id) {
        // A blank id, or one with no stored wallet, gives null rather than an exception.
        return StringUtils.isBlank(id) ? null : posIDWalletDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDWalletItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDWalletDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAccountWalletItem accountWallet, int pageIndex, int pageSize, String orderBy) {
        return posIDWalletDao.getItemsBySql(accountWallet.getClass(), SQLUtil.getSqlByItem(accountWallet), pageIndex, pageSize);
    }

    @Override
    public PosIDWalletItem saveItem(PosIDWalletItem item) {
        // An id with no stored wallet also starts a new one instead of failing.
        PosIDWallet model = StringUtils.isBlank(item.getId()) ? new PosIDWallet() : posIDWalletDao.findById(item.getId()).orElseGet(PosIDWallet::new);
        // Only non-null fields of the item overwrite, so a partial item keeps the stored values of
        // the rest.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank but non-null id copied from the item is cleared, so save treats the wallet as
        // new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDWalletDao.save(model);
        // The same item comes back, now carrying the id the wallet was saved under.
        item.setId(model.getId());
        return item;
    }
}
