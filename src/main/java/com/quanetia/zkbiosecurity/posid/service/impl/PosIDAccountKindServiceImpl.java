/*
 * Reads and writes account kinds through PosIDAccountKindDao. Saving merges a non-null item onto a
 * new or stored model, and deleting removes the kinds found by id. Reads either copy a model into
 * an item, or build SQL from an item with SQLUtil and map the rows straight to items.
 * getAccountKindList turns every kind into a name/id select option. Five methods
 * (checkBatchTimeConsume, checkConsume, getAll, handlerTransfer and updateItemMaxMoney) throw
 * UnsupportedOperationException on every call.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountKindDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccountKind;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountKindService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountKindService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountKindServiceImpl implements PosIDAccountKindService {

    @Autowired
    private PosIDAccountKindDao posIDAccountKindDao;

    @Override
    public String checkBatchTimeConsume(String accountKindId, Date startTime) {
        throw new UnsupportedOperationException("PosIDAccountKindService.checkBatchTimeConsume");
    }

    @Override
    public String checkConsume(List<String> accountKindIds, Date startTime) {
        throw new UnsupportedOperationException("PosIDAccountKindService.checkConsume");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById skips ids that do not exist, so unknown ids are ignored, and the method
        // returns true whatever was deleted.
        posIDAccountKindDao.deleteAll(posIDAccountKindDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<SelectItem> getAccountKindList() {
        // Each kind becomes a SelectItem of name and id, in the order findAll returns them.
        return posIDAccountKindDao.findAll().stream().map(kind -> new SelectItem(kind.getName(), kind.getId())).collect(Collectors.toList());
    }

    @Override
    public List<PosIDAccountKindItem> getAll() {
        throw new UnsupportedOperationException("PosIDAccountKindService.getAll");
    }

    @Override
    public List<PosIDAccountKindItem> getByCondition(PosIDAccountKindItem item) {
        return posIDAccountKindDao.getItemsBySql(PosIDAccountKindItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PosIDAccountKindItem getItemByCode(String code) {
        // A probe item with the equals flag set and only the code filled is turned into SQL by
        // SQLUtil.getSqlByItem. The first row is returned, or null when none match.
        PosIDAccountKindItem condition = new PosIDAccountKindItem();
        condition.setEquals(true);
        condition.setCode(code);
        return posIDAccountKindDao.getItemsBySql(PosIDAccountKindItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDAccountKindItem getItemById(String id) {
        // A blank id gives null without a query. Otherwise a found model is copied into a new
        // item, and an id that is not found gives null.
        return StringUtils.isBlank(id) ? null : posIDAccountKindDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDAccountKindItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDAccountKindDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public void handlerTransfer(List<PosIDAccountKindItem> posIDAccountKindItems) {
        throw new UnsupportedOperationException("PosIDAccountKindService.handlerTransfer");
    }

    @Override
    public PosIDAccountKindItem saveItem(PosIDAccountKindItem item) {
        // A blank or unknown id gives a new model. A known id loads the stored row, so fields that
        // are null in the item keep their stored values after copyPropertiesIgnoreNull.
        PosIDAccountKind model = StringUtils.isBlank(item.getId()) ? new PosIDAccountKind() : posIDAccountKindDao.findById(item.getId()).orElseGet(PosIDAccountKind::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left on the model after the copy is reset to null, so that save inserts a new
        // row instead of using that value as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDAccountKindDao.save(model);
        // The saved model's id is copied back, so a caller saving a new item learns the id it was
        // given.
        item.setId(model.getId());
        return item;
    }

    @Override
    public void updateItemMaxMoney(Integer maxMoney) {
        throw new UnsupportedOperationException("PosIDAccountKindService.updateItemMaxMoney");
    }
}
