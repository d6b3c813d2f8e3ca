/*
 * Handles meal orders. saveOrderMeal creates one order per person, copying the person's, the
 * meal's and the dining hall's details into it; apiOrderMeal uses it for a device's single person.
 * Edits, cancels and status changes touch an order only while its status is ORDERED. ordered finds
 * a pin's pending orders, filtered by hall in the query and by day in memory, and serves
 * checkOrder and getMeal. Lists, pages and history come from SQL built from the item by SQLUtil.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDiningHall;
import com.quanetia.zkbiosecurity.posid.model.PosIDMeal;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderMeal;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderMealService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDFaceConsumeDeviceMessage;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderMealItem;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderMealService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderMealServiceImpl implements PosIDOrderMealService {

    @Autowired
    private PosIDOrderMealDao posIDOrderMealDao;

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    @Override
    public ZKResultMsg apiOrderMeal(PosIDOrderMealItem orderMealItem) {
        // A device orders a meal for the person of the pin on a day, in the dining hall given or else the device's.
        PersPersonItem person = StringUtils.isBlank(orderMealItem.getPin()) ? null : persPersonService.getItemByPin(orderMealItem.getPin());
        // Fails before any write when the pin is unknown, the meal id is blank or no order time is
        // given.
        if (person == null || StringUtils.isBlank(orderMealItem.getMealId()) || orderMealItem.getOrderTime() == null) {
            return ZKResultMsg.failMsg("posid_orderMeal_fail");
        }
        PosIDDevice device = StringUtils.isBlank(orderMealItem.getSn()) ? null : posIDDeviceDao.findFirstBySn(orderMealItem.getSn());
        // Hall precedence: the item's hall id, then the device's dining hall, then none, which
        // gives an order without hall fields.
        String hallId = StringUtils.isNotBlank(orderMealItem.getHallingId()) ? orderMealItem.getHallingId()
            : device == null || device.getPosIDDiningHall() == null ? null : device.getPosIDDiningHall().getId();
        // The person's id is the one id in the list, and the hall id goes in saveOrderMeal's last
        // argument; an unknown meal id throws there.
        saveOrderMeal(person.getId(), null, orderMealItem.getMealId(), orderMealItem.getOrderTime(), hallId);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg cancel(String orderId) {
        // Only an order not yet eaten is cancelled.
        for (PosIDOrderMeal order : posIDOrderMealDao.findAllById(StrUtil.strToList(orderId))) {
            // The constant is compared through Integer.equals, so an order with a null status is
            // skipped instead of throwing. The answer is success even when no order changed.
            if (Integer.valueOf(PosIDConstants.POSID_ORDER_MEAL_ORDERED).equals(order.getStatus())) {
                posIDOrderMealDao.save(order.setStatus(PosIDConstants.POSID_ORDER_MEAL_CANCELLED));
            }
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public void changeOrderMealStatus(String orderId, String pin, String status) {
        // This call is refused with UnsupportedOperationException.
        throw new UnsupportedOperationException("PosIDOrderMealService.changeOrderMealStatus");
    }

    /**
     * deviceSn is passed as ordered's hallId argument, and the day is today formatted as
     * yyyy-MM-dd.
     */
    @Override
    public PosIDFaceConsumeDeviceMessage checkOrder(String pin, String deviceSn) {
        // the person's meals ordered for today in the device's dining hall, not eaten yet
        return PosIDFaceConsumeDeviceMessage.successMessage(ordered(pin, DateUtil.dateToString(new Date(), "yyyy-MM-dd"), deviceSn));
    }

    @Override
    public PosIDFaceConsumeDeviceMessage delOrderMeal(String orderId) {
        // Any result of cancel is ignored; the device always gets the success message.
        cancel(orderId);
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are skipped by findAllById, and the answer is true.
        posIDOrderMealDao.deleteAll(posIDOrderMealDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDOrderMealItem> getByCondition(PosIDOrderMealItem orderMealItem) {
        return posIDOrderMealDao.getItemsBySql(PosIDOrderMealItem.class, SQLUtil.getSqlByItem(orderMealItem));
    }

    @Override
    public List<PosIDOrderMealItem> getByOrderTimeBetweenAndPinAndMealId(String pin, String mealId, Date startTime, Date endTime) {
        // This lookup is refused with UnsupportedOperationException.
        throw new UnsupportedOperationException("PosIDOrderMealService.getByOrderTimeBetweenAndPinAndMealId");
    }

    @Override
    public PosIDOrderMealItem getItemById(String id) {
        // A blank id gives null without a query, and so does an id with no order.
        return StringUtils.isBlank(id) ? null : posIDOrderMealDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDOrderMealItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOrderMealDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ZKResultMsg getMeal(String orderId, String deviceSn, String mealPos) {
        // From the device's controller: the person's pin, the day (yyyy-MM-dd) and the dining hall.
        return new ZKResultMsg(ordered(orderId, deviceSn, mealPos));
    }

    /** The orders of the pin, not eaten yet, on the day (yyyy-MM-dd, any day when blank) in the dining hall (any when blank). */
    private List<PosIDOrderMealItem> ordered(String pin, String day, String hallId) {
        PosIDOrderMealItem condition = new PosIDOrderMealItem();
        // A blank pin becomes "-", so the condition still carries a pin value rather than none.
        condition.setEqlPersonPin(StringUtils.defaultIfBlank(pin, "-"));
        condition.setStatus(PosIDConstants.POSID_ORDER_MEAL_ORDERED);
        // A blank or whitespace hall id becomes null, which the doc above reads as any hall.
        condition.setHallingId(StringUtils.trimToNull(hallId));
        // An order passes when its time formats to the same yyyy-MM-dd text as day, or when day is
        // blank.
        return getByCondition(condition).stream()
            .filter(order -> StringUtils.isBlank(day) || day.equals(DateUtil.dateToString(order.getOrderTime(), "yyyy-MM-dd"))).collect(Collectors.toList());
    }

    @Override
    public List<PosIDOrderMealExportItem> loadListByAuthFilter(PosIDOrderMealItem posIDOrderMealItem, int page, int limit, String sort) {
        return (List<PosIDOrderMealExportItem>) posIDOrderMealDao.getItemsBySql(PosIDOrderMealExportItem.class, SQLUtil.getSqlByItem(posIDOrderMealItem), page, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDOrderMealItem posIDOrderMealItem, int page, int limit, String sort) {
        return posIDOrderMealDao.getItemsBySql(posIDOrderMealItem.getClass(), SQLUtil.getSqlByItem(posIDOrderMealItem), page, limit);
    }

    @Override
    public PosIDFaceConsumeDeviceMessage orderMeal(PosIDOrderMealItem orderMealItem) {
        // A device edits an order not yet eaten: it takes the meal and the day given.
        PosIDOrderMeal order = StringUtils.isBlank(orderMealItem.getId()) ? null : posIDOrderMealDao.findById(orderMealItem.getId()).orElse(null);
        PosIDMeal meal = StringUtils.isBlank(orderMealItem.getMealId()) ? null : posIDMealDao.findById(orderMealItem.getMealId()).orElse(null);
        // Fails when the order is missing or is no longer ORDERED, or when a meal id is given but
        // names no meal. A blank meal id keeps the current meal.
        if (order == null || !Integer.valueOf(PosIDConstants.POSID_ORDER_MEAL_ORDERED).equals(order.getStatus())
            || meal == null && StringUtils.isNotBlank(orderMealItem.getMealId())) {
            return PosIDFaceConsumeDeviceMessage.failMessage("posid_orderMeal_fail");
        }
        if (meal != null) {
            // The meal name is copied with the id, so the order shows the meal's name as it is
            // now.
            order.setMealId(meal.getId()).setMealName(meal.getName());
        }
        // A null time keeps the order's day.
        if (orderMealItem.getOrderTime() != null) {
            order.setOrderTime(orderMealItem.getOrderTime());
        }
        posIDOrderMealDao.save(order);
        return PosIDFaceConsumeDeviceMessage.successMessage();
    }

    @Override
    public Pager orderMealHistoryRecord(PosIDOrderMealItem item, int page, int limit) {
        // History is the same SQL path as the page, with the item as the filter.
        return posIDOrderMealDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), page, limit);
    }

    @Override
    public PosIDOrderMealItem saveItem(PosIDOrderMealItem orderMealItem) {
        // An id with no stored order gives a new model and does not fail.
        PosIDOrderMeal model = StringUtils.isBlank(orderMealItem.getId()) ? new PosIDOrderMeal() : posIDOrderMealDao.findById(orderMealItem.getId()).orElseGet(PosIDOrderMeal::new);
        ModelUtil.copyPropertiesIgnoreNull(orderMealItem, model);
        // A blank id becomes null so the save creates a record.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOrderMealDao.save(model);
        orderMealItem.setId(model.getId());
        return orderMealItem;
    }

    @Override
    public void saveOrderMeal(String id, String pin, String mealId, Date orderTime, String status) {
        // From the controller: the persons' ids, the order type, the meal, the day and the dining hall; each person gets an order.
        PosIDMeal meal = posIDMealDao.findById(mealId).orElseThrow(() -> new ZKBusinessException("posid_meal_name"));
        // A blank or unknown hall id gives orders without hall fields.
        PosIDDiningHall hall = StringUtils.isBlank(status) ? null : posIDDiningHallDao.findById(status).orElse(null);
        // Each person that the id list returns gets a new order, even one who already has an order
        // for this meal and day.
        for (PersPersonItem person : persPersonService.getItemsByIds(StrUtil.strToList(id))) {
            PosIDOrderMeal order = new PosIDOrderMeal().setPin(person.getPin()).setPersonName(person.getName()).setDeptId(person.getDeptId())
                .setMealId(meal.getId()).setMealName(meal.getName()).setOrderTime(orderTime).setStatus(PosIDConstants.POSID_ORDER_MEAL_ORDERED);
            order.setDeptCode(person.getDeptCode());
            order.setDeptName(person.getDeptName());
            if (hall != null) {
                order.setHallingId(hall.getId()).setHallingCode(hall.getCode()).setHallingName(hall.getName());
            }
            // Each order is saved on its own, within the transaction of the class.
            posIDOrderMealDao.save(order);
        }
    }

    @Override
    public ZKResultMsg setOrderMealStatus(String deviceSn, Integer status) {
        // From the app: the ordered meal's id and its new status (2 cancels it); only a meal ordered and not eaten changes.
        PosIDOrderMeal order = StringUtils.isBlank(deviceSn) ? null : posIDOrderMealDao.findById(deviceSn).orElse(null);
        // Fails unless the order exists and is still ORDERED.
        if (order == null || !Integer.valueOf(PosIDConstants.POSID_ORDER_MEAL_ORDERED).equals(order.getStatus())) {
            return ZKResultMsg.failMsg("posid_orderMeal_cancelFail");
        }
        // The new status is stored as given; its value is not checked against the known statuses.
        posIDOrderMealDao.save(order.setStatus(status));
        return ZKResultMsg.successMsg();
    }
}
