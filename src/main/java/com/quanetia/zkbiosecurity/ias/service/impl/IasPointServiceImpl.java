/*
 * Stores alarm-panel points through IasPointDao and sets their bypass state on the panel through
 * IasTestService. Queries follow one route: SQLUtil turns a condition item into SQL, and the DAO
 * maps the rows to the requested item class. bypass and unbypass load the point by id, find its
 * panel item through IasDeviceService by the point's device id, and send the point's code as a
 * one-element list with a true or false flag.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import java.util.Collections;
import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePointItem;
import com.quanetia.zkbiosecurity.ias.dao.IasPointDao;
import com.quanetia.zkbiosecurity.ias.model.IasPoint;
import com.quanetia.zkbiosecurity.ias.service.IasPointService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPointItem;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasPointServiceImpl implements IasPointService {
    @Autowired
    private IasTestService iasTestService;

    @Autowired
    private IasDeviceService iasDeviceService;


    @Autowired
    private IasPointDao iasPointDao;

    @Override
    public IasPointItem saveItem(IasPointItem item) {
        // A blank id and an id with no stored row both start from a new model, so an unknown id is
        // saved as a new row instead of failing.
        IasPoint model = StringUtils.isNotBlank(item.getId()) ? iasPointDao.findById(item.getId()).orElse(new IasPoint()) : new IasPoint();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasPointDao.save(model);
        // Returns the same item that was passed in, now holding the model's id after saving,
        // rather than a result message.
        item.setId(model.getId());
        return item;
    }

    @Override
    public ZKResultMsg updatePoint(String id) {
        throw new UnsupportedOperationException("IasPointService.updatePoint");
    }

    @Override
    public IasPointItem getItemById(String id) {
        // A blank id returns null with no query; bypass and unbypass turn that null into a fail
        // message.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasPointItem condition = new IasPointItem();
        condition.setId(id);
        // The equals flag is set before SQLUtil builds the query; the first row returned is used,
        // and an empty result gives null.
        condition.setEquals(true);
        return iasPointDao.getItemsBySql(IasPointItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<IasPointItem> getItemByDevId(String devId) {
        throw new UnsupportedOperationException("IasPointService.getItemByDevId");
    }

    @Override
    public IasPointItem getItemByCode(String code) {
        throw new UnsupportedOperationException("IasPointService.getItemByCode");
    }

    @Override
    public List<IasPointItem> getByCondition(IasPointItem item) {
        // The real-time monitor calls this with a blank item to list points; rows map to
        // IasPointItem.
        return iasPointDao.getItemsBySql(IasPointItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg bypass(String id) {
        IasPointItem point = getItemById(id);
        // A blank or unknown id ends here with a fail message, before any panel is looked up.
        if (point == null) {
            return ZKResultMsg.failMsg();
        }
        // The point's device id selects the panel item, and true asks the panel to bypass this
        // single point code.
        return iasTestService.setPointsBypass(iasDeviceService.getItemById(point.getDeviceId()), Collections.singletonList(point.getCode()), true);
    }

    @Override
    public ZKResultMsg unbypass(String id) {
        IasPointItem point = getItemById(id);
        if (point == null) {
            return ZKResultMsg.failMsg();
        }
        // Same route as bypass, but the flag is false to lift the bypass.
        return iasTestService.setPointsBypass(iasDeviceService.getItemById(point.getDeviceId()), Collections.singletonList(point.getCode()), false);
    }

    @Override
    public IasCachePointItem getCachePointItem(String devIp, String no) {
        throw new UnsupportedOperationException("IasPointService.getCachePointItem");
    }

    @Override
    public void updateCachePointItemStatus(String devIp, String no, String pointStatus) {
        throw new UnsupportedOperationException("IasPointService.updateCachePointItemStatus");
    }

    @Override
    public void updateCachePointItemAlarmStatus(String devIp, String no, String status) {
        throw new UnsupportedOperationException("IasPointService.updateCachePointItemAlarmStatus");
    }

    @Override
    public List<IasCachePointItem> getCachePointItemList(String devIp) {
        throw new UnsupportedOperationException("IasPointService.getCachePointItemList");
    }

    @Override
    public void updatePointFromDevice(int devPointCount, List<IasPointItem> IasPointItemList, IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasPointService.updatePointFromDevice");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, IasPointItem item, int i, int pageSize) {
        // i is the page index; the item's runtime class types the rows.
        return iasPointDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), i, pageSize);
    }

    @Override
    public void updateCachePointItemBypassStatus(String devIp, String no, String status) {
        throw new UnsupportedOperationException("IasPointService.updateCachePointItemBypassStatus");
    }

    @Override
    public List<IasCachePointItem> getCachePointItemList() {
        throw new UnsupportedOperationException("IasPointService.getCachePointItemList");
    }

    @Override
    public Map<String,JSONObject> getAllPointStatus() {
        throw new UnsupportedOperationException("IasPointService.getAllPointStatus");
    }

    @Override
    public boolean checkExistName(String deviceIp) {
        // The argument, named deviceIp, goes to the DAO's name check as it stands.
        return iasPointDao.existsByName(deviceIp);
    }

    @Override
    public void deleteByIdsAndDevIp(List<String> idList, String devIp) {
        throw new UnsupportedOperationException("IasPointService.deleteByIdsAndDevIp");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Splits the ids string into a list and removes those rows in one call. true follows once
        // the call returns, and a failure propagates as an exception.
        iasPointDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // A generic page query; the rows take the condition's runtime class.
        return iasPointDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
