/*
 * Reads and writes store detail records through PosStoreDetailDao: look-ups by id, by code and by
 * condition item, paging, deletion by an id list, and a save that creates or updates. Condition
 * reads pass SQLUtil.getSqlByItem's query to getItemsBySql, while the by-id read and the save work
 * on the PosStoreDetail model and copy between it and the item.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosStoreDetailDao;
import com.quanetia.zkbiosecurity.pos.model.PosStoreDetail;
import com.quanetia.zkbiosecurity.pos.service.PosStoreDetailService;
import com.quanetia.zkbiosecurity.pos.vo.PosStoreDetailItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosStoreDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosStoreDetailServiceImpl implements PosStoreDetailService {

    @Autowired
    private PosStoreDetailDao posStoreDetailDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are never loaded, so they are not deleted. True is returned
        // whenever the call does not throw.
        posStoreDetailDao.deleteAll(posStoreDetailDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosStoreDetailItem> getByCondition(PosStoreDetailItem queryItem) {
        return posStoreDetailDao.getItemsBySql(PosStoreDetailItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public PosStoreDetailItem getItemByCode(String storeCode) {
        PosStoreDetailItem condition = new PosStoreDetailItem();
        condition.setEquals(true);
        condition.setCode(storeCode);
        // The condition carries only the code and the equals flag. Only the first matching row is
        // returned, and null when nothing matches.
        return posStoreDetailDao.getItemsBySql(PosStoreDetailItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosStoreDetailItem getItemById(String id) {
        // A blank id gives null without a look-up, and an id with no stored row also gives null.
        return StringUtils.isBlank(id) ? null : posStoreDetailDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosStoreDetailItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posStoreDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosStoreDetailItem> items) {
        throw new UnsupportedOperationException("PosStoreDetailService.handlerTransfer");
    }

    @Override
    public PosStoreDetailItem saveItem(PosStoreDetailItem item) {
        // A found id updates the stored model. A blank or unknown id gives a fresh model, whose
        // fields then come only from the item.
        PosStoreDetail model = StringUtils.isBlank(item.getId()) ? new PosStoreDetail() : posStoreDetailDao.findById(item.getId()).orElseGet(PosStoreDetail::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared so a new record is not saved under an empty key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posStoreDetailDao.save(model);
        // After the save the caller's item receives the model's id and is returned as the result.
        item.setId(model.getId());
        return item;
    }
}
