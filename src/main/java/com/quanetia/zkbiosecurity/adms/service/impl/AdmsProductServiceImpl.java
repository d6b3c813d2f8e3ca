/*
 * Creates, updates, finds, lists and deletes products, mapping between the stored AdmsProduct and
 * the AdmsProductItem view. saveItem either updates the product with the item's id or creates a
 * new one. It then hands the stored id and key back on the item, so callers learn a new product's
 * id and generated key.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsProductDao;
import com.quanetia.zkbiosecurity.adms.model.AdmsProduct;
import com.quanetia.zkbiosecurity.adms.service.AdmsProductService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsProductItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The products. A product saved without a key gets one: 16 hex digits, by which its devices connect.
 */
@Service
@Transactional
public class AdmsProductServiceImpl implements AdmsProductService {

    @Autowired
    private AdmsProductDao admsProductDao;

    @Override
    public AdmsProductItem saveItem(AdmsProductItem item) {
        // A blank id, or an id with no stored product, leads to a new product, so an unknown id
        // creates a product instead of failing.
        AdmsProduct product = StringUtils.isBlank(item.getId()) ? null : admsProductDao.findById(item.getId()).orElse(null);
        if (product == null) {
            product = new AdmsProduct();
        }
        // Null fields on the item leave the stored values alone, so an update that omits the key
        // keeps the product's existing key.
        ModelUtil.copyPropertiesIgnoreNull(item, product);
        if (StringUtils.isBlank(product.getProductKey())) {
            // A random UUID loses its four dashes, going from 36 characters to 32 hex digits. The
            // first 16 of these are upper-cased to form the key.
            product.setProductKey(UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
        }
        admsProductDao.save(product);
        // For a new product, the id exists only after save, so it is copied back here.
        item.setId(product.getId());
        item.setProductKey(product.getProductKey());
        return item;
    }

    @Override
    public AdmsProductItem getItemById(String id) {
        // A blank id returns null without a query, as does an id that matches no product.
        return StringUtils.isBlank(id) ? null
            : admsProductDao.findById(id).map(product -> ModelUtil.copyProperties(product, new AdmsProductItem())).orElse(null);
    }

    @Override
    public boolean isNotExist(String name) {
        // True when no product has exactly this name.
        return !admsProductDao.existsByName(name);
    }

    @Override
    public ZKResultMsg getSelectList() {
        // Each option shows the product's name and carries its id as the value.
        List<SelectItem> items = admsProductDao.findAll().stream().map(product -> new SelectItem(product.getName(), product.getId()))
            .collect(Collectors.toList());
        return new ZKResultMsg(items);
    }

    /**
     * @return the first product made, null while there is none
     */
    @Override
    public AdmsProductItem getInitItem() {
        AdmsProduct product = admsProductDao.findFirstByOrderByCreateTimeAsc();
        return product == null ? null : ModelUtil.copyProperties(product, new AdmsProductItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        admsProductDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return admsProductDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
