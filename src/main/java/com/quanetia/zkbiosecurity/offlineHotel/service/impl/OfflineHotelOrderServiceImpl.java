/*
 * Saves, reads, pages and deletes hotel orders through the order DAO, and reads an order's stays
 * (sub-orders) through the sub-order service. Reads go through SQLUtil.getSqlByItem, which turns a
 * filled item into the query, so every lookup is "fill an item, then query by it". Deleting
 * removes each order's stays before the orders themselves.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelOrderItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelSubOrderItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelOrderServiceImpl implements OfflineHotelOrderService {

    @Autowired
    private OfflineHotelSubOrderService offlineHotelSubOrderService;
    @Autowired
    private OfflineHotelOrderDao offlineHotelOrderDao;
    @Autowired
    private OfflineHotelSubOrderDao offlineHotelSubOrderDao;

    @Override
    public OfflineHotelOrderItem saveItem(OfflineHotelOrderItem item) {
        // A blank id starts a new order; an id with no stored row also falls back to a new model,
        // which is then filled from the item.
        OfflineHotelOrder model = StringUtils.isBlank(item.getId()) ? new OfflineHotelOrder() : offlineHotelOrderDao.findById(item.getId()).orElseGet(OfflineHotelOrder::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id, such as an empty string copied in from the item, is cleared to null before
        // saving, and the id the saved model holds is copied back into the item for the caller.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        offlineHotelOrderDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<OfflineHotelOrderItem> getByCondition(OfflineHotelOrderItem item) {
        return offlineHotelOrderDao.getItemsBySql(OfflineHotelOrderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public OfflineHotelOrderItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        OfflineHotelOrderItem condition = new OfflineHotelOrderItem();
        condition.setId(id);
        return offlineHotelOrderDao.getItemsBySql(OfflineHotelOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<OfflineHotelSubOrderItem> findSubOrderIdsById(String id) {
        OfflineHotelSubOrderItem condition = new OfflineHotelSubOrderItem();
        condition.setHotelOrderId(id);
        return offlineHotelSubOrderService.getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // an order goes with its stays
        List<OfflineHotelOrder> orders = offlineHotelOrderDao.findAllById(StrUtil.strToList(ids));
        // Each order's stays are deleted before the orders, so no stay is left pointing at a
        // removed order.
        orders.forEach(order -> offlineHotelSubOrderDao.deleteAll(order.getOfflineHotelSubOrderSet()));
        offlineHotelOrderDao.deleteAll(orders);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back typed as the condition's own runtime class.
        return offlineHotelOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
