/*
 * Keeps visitor accounts by deleting, re-kinding, querying and saving PosIDAccountVis rows through
 * PosIDAccountVisDao, with queries built from an item by SQLUtil.getSqlByItem. Writes run in the
 * class-level transaction, and editAccountType changes loaded entities without calling save.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountVisDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountVis;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountVisService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountVisItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountVisService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountVisServiceImpl implements PosIDAccountVisService {

    @Autowired
    private PosIDAccountVisDao posIDAccountVisDao;

    @Override
    public boolean deleteByIds(String ids) {
        // ids is split by StrUtil.strToList, and ids that match no row are passed over by
        // findAllById. The method answers true whatever was found.
        posIDAccountVisDao.deleteAll(posIDAccountVisDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public void editAccountType(String accountId, String kindId) {
        // The visitors' accounts chosen take the visitor account kind given.
        if (StringUtils.isNotBlank(kindId)) {
            // No save follows, so the new kind reaches the database only when the loaded, managed
            // entities are flushed as the surrounding transaction commits.
            posIDAccountVisDao.findAllById(StrUtil.strToList(accountId)).forEach(account -> account.setAccountkindVisId(kindId));
        }
    }

    @Override
    public List<PosIDAccountVisItem> getByCondition(PosIDAccountVisItem posIDAccountVisItem) {
        // The result is not paged: every row the condition matches is returned.
        return posIDAccountVisDao.getItemsBySql(PosIDAccountVisItem.class, SQLUtil.getSqlByItem(posIDAccountVisItem));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDAccountVisDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PosIDAccountVisExportItem> loadListByAuthFilter(PosIDAccountVisItem posIDAccountVisItem, int pageIndex, int pageSize) {
        return (List<PosIDAccountVisExportItem>) posIDAccountVisDao.getItemsBySql(PosIDAccountVisExportItem.class, SQLUtil.getSqlByItem(posIDAccountVisItem), pageIndex, pageSize).getData();
    }

    @Override
    public PosIDAccountVisItem saveItem(PosIDAccountVisItem posIDAccountVisItem) {
        // A blank id makes a new model, and an id with no stored row also yields a fresh model,
        // onto which the item's id is then copied.
        PosIDAccountVis model = StringUtils.isBlank(posIDAccountVisItem.getId()) ? new PosIDAccountVis() : posIDAccountVisDao.findById(posIDAccountVisItem.getId()).orElseGet(PosIDAccountVis::new);
        // Null fields of the item leave the stored values untouched, so a partial item edits only
        // what it carries.
        ModelUtil.copyPropertiesIgnoreNull(posIDAccountVisItem, model);
        // An empty-string id is reset to null so the model counts as new when saved. The id it
        // holds after the save is written back into the item that is returned.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDAccountVisDao.save(model);
        posIDAccountVisItem.setId(model.getId());
        return posIDAccountVisItem;
    }
}
