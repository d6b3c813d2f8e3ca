/*
 * Manages dining-hall product orders. It covers plain reads, deletes and saves of orders,
 * SQL-built lists, a per-day summary, a hall's menu marked with what one person has ordered, and
 * the placing of an order from a device request. An order is a PosIDOrderProduct holding
 * PosIDOrderProductMeal rows, and each of those holds PosIDOrderStoreDetail rows for the chosen
 * products. orderProduct keeps one order per person, hall and date by reusing the first it finds,
 * rebuilds the meal and product rows beneath it, and writes the summed prices back up the tree.
 * getOrderStoreList and orderProductDetail read these same rows.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderProductMealDao;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDeviceDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDDiningHallDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDMealDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDOrderStoreDetailDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreMealDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDDevice;
import com.quanetia.zkbiosecurity.posid.model.PosIDDiningHall;
import com.quanetia.zkbiosecurity.posid.model.PosIDMeal;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProductMeal;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderStoreDetail;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreDetail;
import com.quanetia.zkbiosecurity.posid.model.PosIDStoreMeal;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveMealItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreMealsItem;
import com.quanetia.zkbiosecurity.posid.model.PosIDOrderProduct;
import com.quanetia.zkbiosecurity.posid.service.PosIDOrderProductService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceReserveItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductMealListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductSumItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderStoreListItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDOrderProductService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDOrderProductServiceImpl implements PosIDOrderProductService {

    @Autowired
    private PosIDOrderProductDao posIDOrderProductDao;

    @Autowired
    private PosIDOrderProductMealDao posIDOrderProductMealDao;

    /**
     * Holds the products chosen for each ordered meal; orderProduct deletes and rewrites them
     * whenever an order is placed again.
     */
    @Autowired
    private PosIDOrderStoreDetailDao posIDOrderStoreDetailDao;

    /**
     * The hall's products with their prices; the menu is built from them and the order lines are
     * priced from them.
     */
    @Autowired
    private PosIDStoreDetailDao posIDStoreDetailDao;

    @Autowired
    private PosIDStoreMealDao posIDStoreMealDao;

    @Autowired
    private PosIDMealDao posIDMealDao;

    @Autowired
    private PosIDDiningHallDao posIDDiningHallDao;

    /**
     * Read only to find a device's dining hall by serial number when an order request names no
     * hall.
     */
    @Autowired
    private PosIDDeviceDao posIDDeviceDao;

    /**
     * Turns a pin into the person whose id, name and department are copied onto an order.
     */
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public boolean deleteByIds(String ids) {
        // Deletes the orders that findAllById returns for the ids StrUtil.strToList takes from the
        // string, and answers true whatever was found.
        posIDOrderProductDao.deleteAll(posIDOrderProductDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDOrderProductItem> getByCondition(PosIDOrderProductItem orderProductItem) {
        return posIDOrderProductDao.getItemsBySql(PosIDOrderProductItem.class, SQLUtil.getSqlByItem(orderProductItem));
    }

    @Override
    public PosIDOrderProductItem getItemById(String id) {
        // A blank id, or an id with no stored order, gives null; otherwise the result is an item
        // copied from the model.
        return StringUtils.isBlank(id) ? null : posIDOrderProductDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDOrderProductItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOrderProductDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getOrderMealList(PosIDOrderProductMealListItem orderProductMealListItem, int page, int limit) {
        // Rows are mapped to the list item's runtime class and paged by page and limit.
        return posIDOrderProductDao.getItemsBySql(orderProductMealListItem.getClass(), SQLUtil.getSqlByItem(orderProductMealListItem), page, limit);
    }

    @Override
    public Pager getOrderProductSummary(PosIDOrderProductSumItem orderProductSumItem, int page, int limit) {
        // the item's %s: the order day it groups by, and the present instant that parts uneaten meals from expired ones
        String sql = SQLUtil.getSqlByItem(orderProductSumItem).replace("m.MEAL_END_TIME >= %s", "m.MEAL_END_TIME >= CURRENT_TIMESTAMP")
            .replace("m.MEAL_END_TIME < %s", "m.MEAL_END_TIME < CURRENT_TIMESTAMP");
        // The end-time replacements above must run first, because this last replace fills every %s
        // still left with the order date cut to its day and would otherwise take theirs too.
        return posIDOrderProductDao.getItemsBySql(orderProductSumItem.getClass(), sql.replace("%s", SQLUtil.dateToChar("t.ORDER_DATE", SQLUtil.DATE_TOCHAR_DAY)), page, limit);
    }

    @Override
    public PosIDOrderStoreListItem getOrderStoreList(String pin, String orderTime, String diningId) {
        // the dining hall's meals that have products on the day, each marked where the person has ordered it
        PosIDOrderStoreListItem storeList = new PosIDOrderStoreListItem();
        // A blank or unknown hall id returns the empty list item, with neither a hall nor meals.
        PosIDDiningHall hall = StringUtils.isBlank(diningId) ? null : posIDDiningHallDao.findById(diningId).orElse(null);
        if (hall == null) {
            return storeList;
        }
        storeList.setPosIDDiningHallItem(ModelUtil.copyProperties(hall, new PosIDDiningHallItem()));
        // Maps each meal id to the person's ordered-meal row. When several orders that pass the
        // day filter hold the same meal, the one read last wins.
        Map<String, PosIDOrderProductMeal> ordered = new HashMap<>();
        // With a blank orderTime, every order of this person in the hall counts. Otherwise an
        // order counts only when orderTime begins with its date written as yyyy-MM-dd, so a day
        // followed by a time still matches orders of that day.
        posIDOrderProductDao.findByPersonPinAndHallingId(pin, hall.getId()).stream()
            .filter(order -> StringUtils.isBlank(orderTime) || orderTime.startsWith(DateUtil.dateToString(order.getOrderDate(), "yyyy-MM-dd")))
            .forEach(order -> posIDOrderProductMealDao.findByPosIDOrderProductId(order.getId()).forEach(meal -> ordered.put(meal.getMealId(), meal)));
        // Maps product id to product for the hall. Collectors.toMap throws if two products share
        // an id.
        Map<String, PosIDStoreDetail> products = posIDStoreDetailDao.findByDiningHallId(hall.getId()).stream()
            .collect(Collectors.toMap(PosIDStoreDetail::getId, product -> product));
        // Maps meal id to its product rows. A meal with no product in this hall never gets a key,
        // so it is left out of the result.
        Map<String, List<PosIDOrderProductListItem>> mealProducts = new LinkedHashMap<>();
        // When the hall has no products, the store-meal query is skipped altogether, no query runs
        // with an empty id list, and the meal list comes out empty.
        for (PosIDStoreMeal storeMeal : products.isEmpty() ? new ArrayList<PosIDStoreMeal>() : posIDStoreMealDao.findByStoreDetailIdIn(new ArrayList<>(products.keySet()))) {
            PosIDStoreDetail product = products.get(storeMeal.getStoreDetailId());
            mealProducts.computeIfAbsent(storeMeal.getMealId(), mealId -> new ArrayList<>())
                .add(new PosIDOrderProductListItem().setProductId(product.getId()).setProductName(product.getName()).setPrice(product.getPrice()));
        }
        List<PosIDOrderStoreMealsItem> meals = new ArrayList<>();
        // Meals come in the order findAllById returns them, and a meal id with no meal record adds
        // no entry.
        for (PosIDMeal meal : posIDMealDao.findAllById(mealProducts.keySet())) {
            PosIDOrderStoreMealsItem mealItem = new PosIDOrderStoreMealsItem();
            mealItem.setMealId(meal.getId());
            mealItem.setMealName(meal.getName());
            // Each meal carries the orderTime exactly as the caller passed it, not a date taken
            // from an order.
            mealItem.setOrderTime(orderTime);
            mealItem.setStartTime(meal.getStartTime());
            mealItem.setEndTime(meal.getEndTime());
            // A meal is marked as ordered when any matching order holds it. It then carries that
            // ordered-meal row's id; otherwise the id is null.
            mealItem.setIsOrderFood(ordered.containsKey(meal.getId()));
            mealItem.setOrderMealId(ordered.containsKey(meal.getId()) ? ordered.get(meal.getId()).getId() : null);
            mealItem.setProductList(mealProducts.get(meal.getId()));
            meals.add(mealItem);
        }
        storeList.setMealList(meals);
        return storeList;
    }

    @Override
    public List<PosIDOrderProductMealListExportItem> loadListByAuthFilter(PosIDOrderProductMealListItem orderProductMealListItem, int page, int limit, String sort) {
        // Same SQL as the list query, with rows mapped to the export type and only the page's data
        // returned.
        return (List<PosIDOrderProductMealListExportItem>) posIDOrderProductDao.getItemsBySql(PosIDOrderProductMealListExportItem.class, SQLUtil.getSqlByItem(orderProductMealListItem), page, limit).getData();
    }

    @Override
    public ZKResultMsg orderProduct(PosIDDeviceReserveItem item) {
        // orders, or orders anew, the person's meals of a day in the dining hall given or else the device's,
        // each meal priced from its store's products; the order stays unpaid
        PersPersonItem person = StringUtils.isBlank(item.getPin()) ? null : persPersonService.getItemByPin(item.getPin());
        // No pin, or a pin that finds no person, fails before any order data is read or written.
        if (person == null) {
            return ZKResultMsg.failMsg("posid_not_found_person");
        }
        PosIDDevice device = StringUtils.isBlank(item.getSn()) ? null : posIDDeviceDao.findFirstBySn(item.getSn());
        // A hall id in the request wins. Without one, the hall of the device with that serial
        // number is used. With neither, the hall stays null and the check below fails the call.
        String hallId = StringUtils.isNotBlank(item.getHallId()) ? item.getHallId() : device == null || device.getPosIDDiningHall() == null ? null : device.getPosIDDiningHall().getId();
        PosIDDiningHall hall = hallId == null ? null : posIDDiningHallDao.findById(hallId).orElse(null);
        List<PosIDDeviceReserveMealItem> mealItems = item.getMealList() == null ? new ArrayList<>() : item.getMealList();
        // Maps meal id to meal for the requested ids. Null ids are left out of the lookup, so a
        // meal item with a null id fails the check below, since the map holds no null key.
        Map<String, PosIDMeal> meals = posIDMealDao.findAllById(mealItems.stream().map(PosIDDeviceReserveMealItem::getMealId)
            .filter(java.util.Objects::nonNull).collect(Collectors.toList())).stream().collect(Collectors.toMap(PosIDMeal::getId, meal -> meal));
        // Every check runs before any write. A missing hall or date, an empty meal list, or any
        // meal id without a meal record fails the whole request and changes nothing.
        if (hall == null || item.getOrderDate() == null || mealItems.isEmpty()
            || mealItems.stream().anyMatch(mealItem -> !meals.containsKey(mealItem.getMealId()))) {
            return ZKResultMsg.failMsg("posid_orderMeal_fail");
        }
        // Reuses the first order of this person and hall whose date equals the request's date, or
        // else starts a new one. A second request for the same date therefore replaces the first
        // request's meals instead of adding an order.
        PosIDOrderProduct order = posIDOrderProductDao.findByPersonPinAndHallingId(person.getPin(), hall.getId()).stream()
            .filter(old -> item.getOrderDate().equals(old.getOrderDate())).findFirst().orElseGet(PosIDOrderProduct::new);
        // A new order has no id yet and so has no old meals to clear.
        List<PosIDOrderProductMeal> oldMeals = order.getId() == null ? new ArrayList<>() : posIDOrderProductMealDao.findByPosIDOrderProductId(order.getId());
        // Each old meal's product rows are deleted before the meal itself, because every product
        // row refers to its meal.
        oldMeals.forEach(oldMeal -> posIDOrderStoreDetailDao.deleteAll(posIDOrderStoreDetailDao.findByPosIDOrderProductMealId(oldMeal.getId())));
        posIDOrderProductMealDao.deleteAll(oldMeals);
        // The order is saved before its meals so that each new meal row can refer to a stored
        // order. Person and hall fields are copied on every call, so re-ordering a date also picks
        // up changed names.
        posIDOrderProductDao.save(order.setPersonId(person.getId()).setPersonPin(person.getPin()).setPersonName(person.getName())
            .setPersonLastName(person.getLastName()).setDeptId(person.getDeptId()).setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName())
            .setHallingId(hall.getId()).setHallingCode(hall.getCode()).setHallingName(hall.getName()).setHallingImagePath(hall.getImagePath())
            .setHallingType(hall.getType()).setOrderDate(item.getOrderDate()));
        // Running total of all meals; it stays 0 when no requested product is found.
        int orderPrice = 0;
        for (PosIDDeviceReserveMealItem mealItem : mealItems) {
            PosIDMeal meal = meals.get(mealItem.getMealId());
            // Each meal row starts with status 0 and payment status 0. It is saved before its
            // products so they can refer to it, and its price is filled in after the product loop.
            PosIDOrderProductMeal orderMeal = posIDOrderProductMealDao.save(new PosIDOrderProductMeal().setMealId(meal.getId()).setMealCode(meal.getCode())
                .setMealName(meal.getName()).setStatus(0).setPaymentStatus(0).setPosIDOrderProduct(order));
            int mealPrice = 0;
            // A null product list leaves the meal with no product rows and a price of 0.
            for (PosIDDeviceReserveProductItem productItem : mealItem.getProductList() == null ? new ArrayList<PosIDDeviceReserveProductItem>() : mealItem.getProductList()) {
                // A product id that is null, or that finds no product, is skipped and adds nothing
                // to the price.
                PosIDStoreDetail product = productItem.getProductId() == null ? null : posIDStoreDetailDao.findById(productItem.getProductId()).orElse(null);
                if (product != null) {
                    // A missing count means one item, and a missing unit price counts as 0. For
                    // example, a unit price of 350 with a count of 2 gives a line price of 700.
                    int number = productItem.getProductNumber() == null ? 1 : productItem.getProductNumber();
                    int price = (product.getPrice() == null ? 0 : product.getPrice()) * number;
                    // The product row keeps the unit price, the count and the line price as they
                    // stood when the order was placed.
                    posIDOrderStoreDetailDao.save(new PosIDOrderStoreDetail().setStoreDetailId(product.getId()).setStoreDetailCode(product.getCode())
                        .setStoreDetailName(product.getName()).setStoreImagePath(product.getImagePath()).setStorePhotoPath(product.getPhotoPath())
                        .setStoreDetailPrice(product.getPrice()).setStoreDetailNumber(number).setPrice(price).setPosIDOrderProductMeal(orderMeal));
                    mealPrice += price;
                }
            }
            // Saves the meal again, now carrying the sum of its product lines.
            posIDOrderProductMealDao.save(orderMeal.setMealPrice(mealPrice));
            orderPrice += mealPrice;
        }
        // The order total is the sum of its meal prices; meals of 700 and 0 give 700.
        posIDOrderProductDao.save(order.setOrderPrice(orderPrice));
        // The result carries the order's id, the same id orderProductDetail looks an order up by.
        return new ZKResultMsg(order.getId());
    }

    @Override
    public ZKResultMsg orderProduct(Map<String, Integer> productIdMap, int totalAmt, String pin, String deviceSn) {
        throw new UnsupportedOperationException("PosIDOrderProductService.orderProduct");
    }

    @Override
    public ZKResultMsg orderProductDetail(PosIDOrderProductItem item) {
        // the order of the id with its meals
        PosIDOrderProduct order = posIDOrderProductDao.findById(StringUtils.defaultString(item.getId())).orElse(null);
        if (order == null) {
            return ZKResultMsg.failMsg("posid_pay_order_out_trade_no_notFound");
        }
        List<PosIDOrderProductMealItem> meals = new ArrayList<>();
        // Each meal row is copied into a new item, in the order the DAO returns them.
        posIDOrderProductMealDao.findByPosIDOrderProductId(order.getId()).forEach(meal -> meals.add(ModelUtil.copyProperties(meal, new PosIDOrderProductMealItem())));
        // The order's fields are copied into a new item, which carries the meal items as its meal
        // list.
        return new ZKResultMsg(ModelUtil.copyProperties(order, new PosIDOrderProductItem()).setOrderProductMealList(meals));
    }

    @Override
    public ZKResultMsg productOrder(PosIDDeviceReserveItem reserveItem) {
        // the device's order to pay: nothing describes a payment, so it orders as orderProduct does
        return orderProduct(reserveItem);
    }

    @Override
    public PosIDOrderProductItem saveItem(PosIDOrderProductItem item) {
        // A blank id starts a new order, and an id with no stored order also starts one rather
        // than failing.
        PosIDOrderProduct model = StringUtils.isBlank(item.getId()) ? new PosIDOrderProduct() : posIDOrderProductDao.findById(item.getId()).orElseGet(PosIDOrderProduct::new);
        // Only non-null fields of the item are copied, so fields left null keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank but non-null id copied from the item is cleared, so the order is never saved
        // under a blank id.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOrderProductDao.save(model);
        // The caller's item comes back carrying the id the save left on the model.
        item.setId(model.getId());
        return item;
    }
}
