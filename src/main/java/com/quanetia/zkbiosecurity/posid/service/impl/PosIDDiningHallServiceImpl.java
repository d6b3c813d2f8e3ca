/*
 * Manages dining halls through PosIDDiningHallDao. It looks halls up by condition, id, exact code
 * or exact name, builds name-and-id select lists, loads pages, and saves by merging an item into a
 * new or stored model. saveItem writes the stored id back into the caller's item. Several calls
 * throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDiningHall;
import com.quanetia.zkbiosecurity.posid.service.PosIDDiningHallService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDCusDiningHallOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDDiningHallService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDDiningHallServiceImpl implements PosIDDiningHallService {

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList. Ids with no stored hall are dropped by
        // findAllById, and the result is true in every case.
        posIDDiningHallDao.deleteAll(posIDDiningHallDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    /**
     * The condition is a fresh item with no field set, so the SQL carries no field values from the
     * caller.
     */
    @Override
    public List<PosIDDiningHallItem> diningHallApiList() {
        // the dining halls a device offers
        return getByCondition(new PosIDDiningHallItem());
    }

    @Override
    public List<PosIDDiningHallItem> getByCondition(PosIDDiningHallItem posidDiningHallItem) {
        return posIDDiningHallDao.getItemsBySql(PosIDDiningHallItem.class, SQLUtil.getSqlByItem(posidDiningHallItem));
    }

    @Override
    public List<SelectItem> getDiningHallNameList(String diningHallName) {
        // Each hall that findAll returns becomes a SelectItem built from its name and then its id.
        return posIDDiningHallDao.findAll().stream().map(hall -> new SelectItem(hall.getName(), hall.getId())).collect(Collectors.toList());
    }

    @Override
    public PosIDDiningHallItem getItemByCode(String code) {
        PosIDDiningHallItem condition = new PosIDDiningHallItem();
        // The equals flag is set on the condition before it reaches getSqlByItem, together with
        // the code.
        condition.setEquals(true);
        condition.setCode(code);
        // If several halls match, the first row of the result is returned. If none match, the
        // result is null.
        return posIDDiningHallDao.getItemsBySql(PosIDDiningHallItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public PosIDDiningHallItem getItemById(String id) {
        // A blank id returns null without a query. A hall that is found is copied into a new item,
        // and an unknown id gives null.
        return StringUtils.isBlank(id) ? null : posIDDiningHallDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDDiningHallItem())).orElse(null);
    }

    @Override
    public PosIDDiningHallItem getItemByInitFlag(Boolean flag) {
        throw new UnsupportedOperationException("PosIDDiningHallService.getItemByInitFlag");
    }

    @Override
    public PosIDDiningHallItem getItemByName(String diningHallName) {
        PosIDDiningHallItem condition = new PosIDDiningHallItem();
        // Same lookup as by code, but with the name as the only field set on the condition.
        condition.setEquals(true);
        condition.setName(diningHallName);
        return posIDDiningHallDao.getItemsBySql(PosIDDiningHallItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<PosIDDiningHallItem> getItemsByIds(Collection<String> ids) {
        throw new UnsupportedOperationException("PosIDDiningHallService.getItemsByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type for the page.
        return posIDDiningHallDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The select list is the same one that getDiningHallNameList builds, with the name passed
     * straight on.
     */
    @Override
    public List<SelectItem> getOrderMealDiningHall(String name) {
        // Meals are ordered in every dining hall (the controller hands on its session).
        return getDiningHallNameList(name);
    }

    @Override
    public void handlerTransfer(List<PosIDDiningHallItem> posids) {
        throw new UnsupportedOperationException("PosIDDiningHallService.handlerTransfer");
    }

    @Override
    public void initSaveDinghanllItem() {
        throw new UnsupportedOperationException("PosIDDiningHallService.initSaveDinghanllItem");
    }

    @Override
    public Pager loadOrderPagerByAuthFilter(PosIDCusDiningHallOrderItem posIDCusDiningHallOrderItem, int pageIndex, int pageSize, String authFilter) {
        // The order item's runtime class is the row type, so the page holds order rows even though
        // the query goes through the dining-hall DAO.
        return posIDDiningHallDao.getItemsBySql(posIDCusDiningHallOrderItem.getClass(), SQLUtil.getSqlByItem(posIDCusDiningHallOrderItem), pageIndex, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDDiningHallItem condition, int pageIndex, int pageSize, String authFilter) {
        return posIDDiningHallDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), pageIndex, pageSize);
    }

    @Override
    public PosIDDiningHallItem saveItem(PosIDDiningHallItem posidDiningHallItem) {
        // A blank id gives a new model. An id with no stored hall also gives a new model through
        // orElseGet, so an unknown id never fails here.
        PosIDDiningHall model = StringUtils.isBlank(posidDiningHallItem.getId()) ? new PosIDDiningHall() : posIDDiningHallDao.findById(posidDiningHallItem.getId()).orElseGet(PosIDDiningHall::new);
        // Null fields on the item are skipped, so an update keeps the stored values of any field
        // the caller left null.
        ModelUtil.copyPropertiesIgnoreNull(posidDiningHallItem, model);
        // A blank id copied in from the item, such as an empty string, is reset to null so that
        // save treats the model as new.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDDiningHallDao.save(model);
        // The saved model's id is written back into the caller's item, and that same instance is
        // returned.
        posidDiningHallItem.setId(model.getId());
        return posidDiningHallItem;
    }
}
