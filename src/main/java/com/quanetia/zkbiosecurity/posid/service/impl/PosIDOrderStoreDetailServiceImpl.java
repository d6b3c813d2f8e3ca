/*
 * Keeps the product rows of ordered meals. It deletes them by a string of ids and reads them by
 * condition, by id or by page, through SQL built from the query item. It saves one item by copying
 * its set fields onto a new or stored model. Reads return items copied from the models, and a save
 * hands the caller's item back with the model's id.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderStoreDetailDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderStoreDetail;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderStoreDetailService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreDetailItem;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderStoreDetailService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderStoreDetailServiceImpl implements PosIDOrderStoreDetailService {

    @Autowired
    private PosIDOrderStoreDetailDao posIDOrderStoreDetailDao;

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the rows that findAllById returns for the ids StrUtil.strToList takes from the
        // string, and answers true whatever was found.
        posIDOrderStoreDetailDao.deleteAll(posIDOrderStoreDetailDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDOrderStoreDetailItem> getByCondition(PosIDOrderStoreDetailItem detailItem) {
        return posIDOrderStoreDetailDao.getItemsBySql(PosIDOrderStoreDetailItem.class, SQLUtil.getSqlByItem(detailItem));
    }

    @Override
    public PosIDOrderStoreDetailItem getItemById(String detailId) {
        // A blank id, or an id with no stored row, gives null; otherwise the result is a new item
        // filled by ModelUtil from the model.
        return StringUtils.isBlank(detailId) ? null : posIDOrderStoreDetailDao.findById(detailId).map(model -> ModelUtil.copyProperties(model, new PosIDOrderStoreDetailItem())).orElse(null);
    }

    @Override
    public List<PosIDOrderStoreDetailItem> getItemByStoreDetailIdAndCreateTime(String id, Date startTime, Date endTime) {
        throw new UnsupportedOperationException("PosIDOrderStoreDetailService.getItemByStoreDetailIdAndCreateTime");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped to the condition's runtime class and paged by page and size.
        return posIDOrderStoreDetailDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public PosIDOrderStoreDetailItem saveItem(PosIDOrderStoreDetailItem posIDOrderStoreDetailItem) {
        // A blank id starts a new model, and an id with no stored row also starts one rather than
        // failing.
        PosIDOrderStoreDetail model = StringUtils.isBlank(posIDOrderStoreDetailItem.getId()) ? new PosIDOrderStoreDetail() : posIDOrderStoreDetailDao.findById(posIDOrderStoreDetailItem.getId()).orElseGet(PosIDOrderStoreDetail::new);
        // Only non-null fields are copied, so fields the caller left null keep their stored values
        // on an update.
        ModelUtil.copyPropertiesIgnoreNull(posIDOrderStoreDetailItem, model);
        // A blank but non-null id copied from the item is cleared to null before the save, so no
        // row is stored under a blank id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOrderStoreDetailDao.save(model);
        // Writes the saved model's id into the caller's item, so a new row's id reaches the
        // caller.
        posIDOrderStoreDetailItem.setId(model.getId());
        return posIDOrderStoreDetailItem;
    }
}
