/*
 * Declares the store-detail service for goods items: saving, lookups by condition, id, code and
 * brand code, stock checks and changes, and totalling money for a map of goods ids to quantities
 * on a device. It also lists ordered products, recommended or hot stores and dining halls. Stock
 * calls take a store id and an int quantity, and money calls return untyped maps keyed by String.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiOrderProductItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOrderProductListItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDStoreDetailItem;

import java.util.List;
import java.util.Map;

public interface PosIDStoreDetailService extends BaseService {
    /**
     * 保存对象
     */
    public PosIDStoreDetailItem saveItem(PosIDStoreDetailItem item);

    /**
     * 根据条件获取数据，支持传入多个条件，不分页
     */
    List<PosIDStoreDetailItem> getByCondition(PosIDStoreDetailItem searchObj);

    /**
     * 根据id获取数据
     */
    public PosIDStoreDetailItem getItemById(String id);


    PosIDStoreDetailItem getItemByCode(String code);

    void handlerTransfer(final List<PosIDStoreDetailItem> items);

    /**
     * Takes goods-id-to-quantity pairs and a device id and returns its results in a Map<String,
     * Object>; getMoney has the same parameters and return type.
     */
    Map<String,Object> calculateMoney(Map<String, Integer> goodsIdNumMap, String deviceId);

    /**
     * Returns void, so a failure can only surface as an exception, not as a value.
     */
    void decrease(String storeId, int qty);


    /**
     * Returns a boxed Boolean rather than boolean, so by type a null result is possible and
     * unboxing it needs care.
     */
    Boolean checkStock(String storeId, int qty);

    /**
     * 获取商品总金额和商品名称
     */
    Map<String,Object> getMoney(Map<String, Integer> goodsIdNumMap, String deviceId);


    /**
     * Takes a Boolean flag in addition to storeId and qty, unlike decrease, which takes only the
     * id and quantity.
     */
    void changeStock(String storeId, int qty, Boolean flag);

    /**
     * Takes the brand code together with an id and returns a primitive boolean.
     */
    boolean checkBrandCode(String brandCode, String id);

    /**
     * 根据品牌码获取商品
     */
    PosIDStoreDetailItem getItemByBrandCode(String brandCode);

    /**
     * @param brandCode 商品编码
     *
     */
    String getStoreMealIds(String brandCode);


    /**
     * Takes a device serial number and a meal type as Strings; getApiOrderProductList takes the
     * same pair but returns API product items.
     */
    List<PosIDOrderProductListItem> getOrderProductList(String sn,String mealType);

    /**
     * @desc    获取热门和推荐列表，还有就是获取商铺的名字
     */
    ZKResultMsg getRecommendStore(int type);

    /**
     * @desc    热度排序 获取商铺的名字
     */
    List<PosIDDiningHallItem> getHotDiningHall();

    /**
     * 通过pos机SN号,餐类型获取当前预定的菜品列表
     */
    List<PosIDApiOrderProductItem> getApiOrderProductList(String posSn, String mealType);

    /**
     * Unlike the other queries here, returns a Pager and takes a page index, page size and
     * ordering string alongside the search item.
     */
    Pager loadPagerByAuthFilter(PosIDStoreDetailItem searchObj, int i, int pageSize, String o);
}
