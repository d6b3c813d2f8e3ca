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

    @Override
    public boolean deleteByIds(String ids) {
        posIDOrderProductDao.deleteAll(posIDOrderProductDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosIDOrderProductItem> getByCondition(PosIDOrderProductItem orderProductItem) {
        return posIDOrderProductDao.getItemsBySql(PosIDOrderProductItem.class, SQLUtil.getSqlByItem(orderProductItem));
    }

    @Override
    public PosIDOrderProductItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posIDOrderProductDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosIDOrderProductItem())).orElse(null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posIDOrderProductDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getOrderMealList(PosIDOrderProductMealListItem orderProductMealListItem, int page, int limit) {
        return posIDOrderProductDao.getItemsBySql(orderProductMealListItem.getClass(), SQLUtil.getSqlByItem(orderProductMealListItem), page, limit);
    }

    @Override
    public Pager getOrderProductSummary(PosIDOrderProductSumItem orderProductSumItem, int page, int limit) {
        return posIDOrderProductDao.getItemsBySql(orderProductSumItem.getClass(), SQLUtil.getSqlByItem(orderProductSumItem), page, limit);
    }

    @Override
    public PosIDOrderStoreListItem getOrderStoreList(String orderPin, String indentPin, String deviceSn) {
        throw new UnsupportedOperationException("PosIDOrderProductService.getOrderStoreList");
    }

    @Override
    public List<PosIDOrderProductMealListExportItem> loadListByAuthFilter(PosIDOrderProductMealListItem orderProductMealListItem, int page, int limit, String sort) {
        return (List<PosIDOrderProductMealListExportItem>) posIDOrderProductDao.getItemsBySql(PosIDOrderProductMealListExportItem.class, SQLUtil.getSqlByItem(orderProductMealListItem), page, limit).getData();
    }

    @Override
    public ZKResultMsg orderProduct(PosIDDeviceReserveItem item) {
        throw new UnsupportedOperationException("PosIDOrderProductService.orderProduct");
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
        posIDOrderProductMealDao.findByPosIDOrderProductId(order.getId()).forEach(meal -> meals.add(ModelUtil.copyProperties(meal, new PosIDOrderProductMealItem())));
        return new ZKResultMsg(ModelUtil.copyProperties(order, new PosIDOrderProductItem()).setOrderProductMealList(meals));
    }

    @Override
    public ZKResultMsg productOrder(PosIDDeviceReserveItem reserveItem) {
        throw new UnsupportedOperationException("PosIDOrderProductService.productOrder");
    }

    @Override
    public PosIDOrderProductItem saveItem(PosIDOrderProductItem item) {
        PosIDOrderProduct model = StringUtils.isBlank(item.getId()) ? new PosIDOrderProduct() : posIDOrderProductDao.findById(item.getId()).orElseGet(PosIDOrderProduct::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posIDOrderProductDao.save(model);
        item.setId(model.getId());
        return item;
    }
}
