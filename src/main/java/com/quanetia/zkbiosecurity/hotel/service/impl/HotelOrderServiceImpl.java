/*
 * Stores, looks up and deletes hotel orders, and reaches the stays (sub-orders) that belong to an
 * order. Reads turn a condition item into SQL through SQLUtil. Writes go through the order DAO.
 * The stays of an order are found by asking the sub-order service with the order id as the
 * condition, and hotelWriteDataToLockByOrderId uses that lookup to pass each stay still on to the
 * card service's remote write. The class is a transactional Spring service, so in deleteByIds the
 * deletes of stays and of orders commit or roll back together.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelOrderItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelSubOrderItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelOrderServiceImpl implements HotelOrderService {

    @Autowired
    private HotelSubOrderService hotelSubOrderService;
    @Autowired
    private HotelOrderDao hotelOrderDao;
    @Autowired
    private HotelSubOrderDao hotelSubOrderDao;
    /**
     * Performs the lock card write for each stay that hotelWriteDataToLockByOrderId selects.
     */
    @Autowired
    private HotelOperationCardService hotelOperationCardService;

    @Override
    public ZKResultMsg hotelWriteDataToLockByOrderId(String id) {
        // the cards of the order's stays not checked out are written to their rooms' locks, as a room change's are
        findSubOrderIdsById(StringUtils.defaultIfBlank(id, "-1")).stream().filter(stay -> Objects.equals(stay.getCheckoutType(), HotelConstants.CHECKOUT_TYPE_ON))
            .forEach(stay -> {
                // Only the stay id is set on the bean, so the stay id is all the card service
                // receives from it.
                HotelCardInfoBean card = new HotelCardInfoBean();
                card.setSubOrderId(stay.getId());
                hotelOperationCardService.hotelChangeRoomRemoteWriteCard(card);
            });
        // The result is a plain success whatever the card writes did.
        return new ZKResultMsg();
    }

    @Override
    public HotelOrderItem saveItem(HotelOrderItem item) {
        // A blank id and an id missing from the store both start from a new order, so saving an
        // unknown id creates a row rather than failing.
        HotelOrder model = StringUtils.isBlank(item.getId()) ? new HotelOrder() : hotelOrderDao.findById(item.getId()).orElseGet(HotelOrder::new);
        // Only non-null fields of the item overwrite the model, so on an update a field left null
        // in the item keeps its stored value.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            // A blank id copied from the item, such as an empty string, is reset to null so the
            // DAO save sees an order with no id.
            model.setId(null);
        }
        hotelOrderDao.save(model);
        // The id that the save leaves on the model is written back to the caller's own item, and
        // that item is returned rather than a reloaded copy.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelOrderItem> getByCondition(HotelOrderItem item) {
        return hotelOrderDao.getItemsBySql(HotelOrderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public HotelOrderItem getItemById(String pk) {
        // A blank key returns null without running a query.
        if (StringUtils.isBlank(pk)) {
            return null;
        }
        HotelOrderItem condition = new HotelOrderItem();
        condition.setId(pk);
        // If several rows match, the first is returned; if none match, null is returned.
        return hotelOrderDao.getItemsBySql(HotelOrderItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<HotelSubOrderItem> findSubOrderIdsById(String id) {
        HotelSubOrderItem condition = new HotelSubOrderItem();
        // Stays are matched by their order id through the sub-order service's condition lookup.
        condition.setHotelOrderId(id);
        return hotelSubOrderService.getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // an order goes with its stays
        List<HotelOrder> orders = hotelOrderDao.findAllById(StrUtil.strToList(ids));
        // Stays are deleted through each order's stay set before the orders themselves; ids that
        // findAllById does not find are simply absent from the list.
        orders.forEach(order -> hotelSubOrderDao.deleteAll(order.getHotelSubOrderSet()));
        hotelOrderDao.deleteAll(orders);
        // Returns true whatever was found, including when no id matched.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides the item type of the rows in the page.
        return hotelOrderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
