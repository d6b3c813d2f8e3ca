/*
 * Stores parking-lot shops with their contact details and the set of discount strategies each shop
 * is linked to, and reads them back as items. Writes map an item's plain fields onto the entity
 * and replace the strategy set from an id list. Reads by id or id list go through toItem, which
 * adds the joined strategy ids and names. Paged reads come from SQL and then load each shop entity
 * to fill its strategy names. Import adds only shops whose name is not yet stored.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkDiscountStrategyDao;
import com.quanetia.zkbiosecurity.park.dao.ParkShopDao;
import com.quanetia.zkbiosecurity.park.model.ParkDiscountStrategy;
import com.quanetia.zkbiosecurity.park.model.ParkShop;
import com.quanetia.zkbiosecurity.park.service.ParkShopService;
import com.quanetia.zkbiosecurity.park.vo.ParkShopItem;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The shops of the parking lot and the discount strategies each may give.
 */
@Service
@Transactional
public class ParkShopServiceImpl implements ParkShopService {

    @Autowired
    private ParkShopDao parkShopDao;

    @Autowired
    private ParkDiscountStrategyDao parkDiscountStrategyDao;

    @Override
    public ParkShopItem saveItem(ParkShopItem item) {
        // A blank id, or an id with no stored shop, gives a fresh entity, so saving with an
        // unknown id creates a new shop instead of failing.
        ParkShop shop = StringUtils.isBlank(item.getId()) ? new ParkShop()
            : parkShopDao.findById(item.getId()).orElseGet(ParkShop::new);
        shop.setName(item.getName()).setContact(item.getContact()).setPhone(item.getPhone()).setAddress(item.getAddress());
        // A null id list leaves the stored strategies as they are; any other value replaces the
        // whole set with the strategies found for those ids, and ids with no strategy are dropped.
        if (item.getDiscountStrategyIds() != null) {
            shop.setParkDiscountStrategySet(
                new HashSet<>(parkDiscountStrategyDao.findAllById(StrUtil.strToList(item.getDiscountStrategyIds()))));
        }
        parkShopDao.save(shop);
        // Only the id is written back; the other fields of the returned item are the caller's
        // values.
        return item.setId(shop.getId());
    }

    @Override
    public List<ParkShopItem> getByCondition(ParkShopItem item) {
        return parkShopDao.getItemsBySql(ParkShopItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ParkShopItem getItemById(String id) {
        // A blank id returns null without querying, and an unknown id also returns null.
        return StringUtils.isBlank(id) ? null : parkShopDao.findById(id).map(this::toItem).orElse(null);
    }

    /** The name is not taken by another shop. */
    @Override
    public boolean isNotExist(String name) {
        return parkShopDao.findByName(name) == null;
    }

    @Override
    public List<SelectItem> getAllShop() {
        // Each option takes the shop name first and the id second.
        return parkShopDao.findAll().stream().map(shop -> new SelectItem(shop.getName(), shop.getId()))
            .collect(Collectors.toList());
    }

    /** The shops of the ids given, all where none is given, with their strategies. */
    @Override
    public List<ParkShopItem> getShopById(String ids) {
        List<ParkShop> shops = StringUtils.isBlank(ids) ? parkShopDao.findAll() : parkShopDao.findAllById(StrUtil.strToList(ids));
        return shops.stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public void handlerTransfer(List<ParkShopItem> items) {
        for (ParkShopItem item : items) {
            // A shop whose name is already stored is skipped, not updated, and its strategies are
            // never imported.
            if (parkShopDao.findByName(item.getName()) == null) {
                ParkShop shop = new ParkShop().setName(item.getName()).setContact(item.getContact())
                    .setPhone(item.getPhone()).setAddress(item.getAddress());
                // The incoming id is kept so that data imported with it can still point to this
                // shop.
                shop.setId(item.getId());
                parkShopDao.save(shop);
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored shop are ignored, and the result is true whatever was removed.
        parkShopDao.deleteAll(parkShopDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = parkShopDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        // The cast assumes the condition was a ParkShopItem; each row costs one more entity
        // lookup, and a row whose shop is gone keeps its names unset.
        for (Object row : pager.getData()) {
            ParkShopItem item = (ParkShopItem)row;
            parkShopDao.findById(item.getId()).ifPresent(shop -> item.setDiscountStrategyNames(names(shop)));
        }
        return pager;
    }

    private ParkShopItem toItem(ParkShop shop) {
        ParkShopItem item = ModelUtil.copyProperties(shop, new ParkShopItem());
        // Both the ids and the names are joined with commas from the same set; for example,
        // strategies 7 "Mall" and 9 "Cinema" give "7,9" and "Mall,Cinema", and an empty set gives
        // "" for both.
        return item.setDiscountStrategyIds(shop.getParkDiscountStrategySet().stream().map(ParkDiscountStrategy::getId)
            .collect(Collectors.joining(","))).setDiscountStrategyNames(names(shop));
    }

    private static String names(ParkShop shop) {
        return shop.getParkDiscountStrategySet().stream().map(ParkDiscountStrategy::getName).collect(Collectors.joining(","));
    }
}
