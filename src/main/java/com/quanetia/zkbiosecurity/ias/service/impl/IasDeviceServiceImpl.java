/*
 * Manages alarm panel records. Saving, lookup by id or IP, paging and deletion go through the
 * device DAO, with SQL built from condition items. Commands that reach the panel itself (setting
 * its clock, reading its partitions, points and outputs, and so on) are handed to IasTestService
 * with the device item looked up by id. The optional video device bean is used only to answer
 * whether it is present.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.ias.constant.IasConstant;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.bean.IasCacheDeviceItem;
import com.quanetia.zkbiosecurity.ias.dao.IasDeviceDao;
import com.quanetia.zkbiosecurity.ias.model.IasDevice;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceSelectItem;
import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasDeviceServiceImpl implements IasDeviceService {
    /**
     * This bean is optional and stays null when no VidDeviceService bean exists, which isExistVid
     * reports.
     */
    @Autowired(required = false)
    private VidDeviceService vidDeviceService;


    @Autowired
    private IasDeviceDao iasDeviceDao;

    @Autowired
    private IasTestService iasTestService;

    @Override
    public ZKResultMsg saveItem(IasDeviceItem item) {
        // A blank id, or an id not in the table, makes a new device. Otherwise the stored device
        // is updated, keeping its values wherever the item holds null.
        IasDevice model = StringUtils.isNotBlank(item.getId()) ? iasDeviceDao.findById(item.getId()).orElse(new IasDevice()) : new IasDevice();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (item.getDevModel() != null) {
            // the item names the panel's model devModel
            model.setModel(item.getDevModel());
        }
        iasDeviceDao.save(model);
        // The generated id is written back into the caller's item. The returned message carries no
        // data.
        item.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public IasDeviceItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasDeviceItem condition = new IasDeviceItem();
        condition.setId(id);
        condition.setEquals(true);
        return iasDeviceDao.getItemsBySql(IasDeviceItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, IasDeviceItem deviceItem, int pageIndex, int pageSize) {
        // The SQL comes from the item, the rows take the item's runtime class, and the page index
        // is passed to the DAO unchanged.
        return iasDeviceDao.getItemsBySql(deviceItem.getClass(), SQLUtil.getSqlByItem(deviceItem), pageIndex, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, IasDeviceSelectItem deviceItem, int pageIndex, int pageSize) {
        return iasDeviceDao.getItemsBySql(deviceItem.getClass(), SQLUtil.getSqlByItem(deviceItem), pageIndex, pageSize);
    }

    @Override
    public IasDeviceItem getItemByIp(String ip) {
        IasDeviceItem condition = new IasDeviceItem();
        condition.setIp(ip);
        condition.setEquals(true);
        // A blank IP returns null without querying. Otherwise the first exact match is returned,
        // or null.
        return StringUtils.isBlank(ip) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public List<IasDeviceItem> getByCondition(IasDeviceItem condition) {
        return iasDeviceDao.getItemsBySql(IasDeviceItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public String getStatusByDevIp(String ip) {
        // Only a connected panel reports its status; none is reached from here, so each shows offline.
        return IasConstant.IAS_DEVICE_OFFLINE;
    }

    @Override
    public Boolean isNameExist(String deviceName) {
        // Asks the DAO whether any device has this name and passes its answer through as is.
        return iasDeviceDao.existsByName(deviceName);
    }

    @Override
    public Boolean isIpExist(String deviceIp) {
        return iasDeviceDao.existsByIp(deviceIp);
    }

    @Override
    public ZKResultMsg setDate(String deviceId) {
        // the checked devices (ids): each panel takes the server's time; the first that fails answers
        for (String id : StrUtil.strToList(deviceId)) {
            // An id with no device fails the whole call at that point, after earlier devices have
            // already had their clock set. For ids a,b,c with b missing, a is set, b fails and c
            // is never tried.
            IasDeviceItem device = getItemById(id);
            ZKResultMsg msg = device == null ? ZKResultMsg.failMsg() : iasTestService.setDate(device);
            if (!msg.isSuccess()) {
                return msg;
            }
        }
        // An empty id list sets nothing and still reports success.
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<IasDeviceItem> getDeviceItemList() {
        throw new UnsupportedOperationException("IasDeviceService.getDeviceItemList");
    }

    @Override
    public Boolean updateDeviceInfo(String devIp, String devSn, int alarmMode) {
        // called with the device's id: its partitions, points and outputs are read from the panel
        IasDeviceItem device = getItemById(devIp);
        // The reads run in order: partitions, then points, then outputs. The first failure ends
        // the chain and returns false. An unknown device returns false without any call to
        // IasTestService.
        return device != null && iasTestService.getPartitions(device).isSuccess() && iasTestService.getPoints(device).isSuccess()
            && iasTestService.getOutputs(device).isSuccess();
    }

    @Override
    public IasCacheDeviceItem getCacheDeviceItem(String devIp) {
        throw new UnsupportedOperationException("IasDeviceService.getCacheDeviceItem");
    }

    @Override
    public List<IasCacheDeviceItem> getCacheDeviceItemList() {
        throw new UnsupportedOperationException("IasDeviceService.getCacheDeviceItemList");
    }

    @Override
    public IasDeviceItem getItemByIpAndSn(String ip, String sn) {
        throw new UnsupportedOperationException("IasDeviceService.getItemByIpAndSn");
    }

    @Override
    public boolean isExistVid() {
        // True only when the optional video device bean was injected.
        return vidDeviceService != null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids are split from the string and deleted in one DAO call, and true is returned
        // whatever was removed.
        iasDeviceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return iasDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
