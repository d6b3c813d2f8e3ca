/*
 * Stores alarm-panel partitions and drives them through the panel commands of IasTestService.
 * Lookups build a condition item, have SQLUtil turn it into SQL and run that through
 * IasPartitionDao, so single-row, list and page queries share one path. The three panel commands
 * each load the partition item by id and then the panel item through IasDeviceService by the
 * partition's device id. They send the partition's code as a one-element list. disAlarm chains
 * bell silencing with a change to the stored alarm status, and getArmTypes picks a constant table
 * of arm types.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import java.util.ArrayList;
import java.util.Collections;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ias.constant.IasBoschConstant;
import com.quanetia.zkbiosecurity.ias.constant.IasHornConstant;
import com.quanetia.zkbiosecurity.ias.constant.IasConstant;
import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.bean.IasCachePartitionItem;
import com.quanetia.zkbiosecurity.ias.dao.IasDeviceDao;
import com.quanetia.zkbiosecurity.ias.dao.IasPartitionDao;
import com.quanetia.zkbiosecurity.ias.model.IasPartition;
import com.quanetia.zkbiosecurity.ias.service.IasPartitionService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasPartitionScheduledArmingItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasPartitionServiceImpl implements IasPartitionService {
    /**
     * Sends the arm and bell-silencing commands to a panel.
     */
    @Autowired
    private IasTestService iasTestService;

    /**
     * Turns a partition's device id into the panel item that those commands need.
     */
    @Autowired
    private IasDeviceService iasDeviceService;


    @Autowired
    private IasPartitionDao iasPartitionDao;

    @Autowired
    private IasDeviceDao iasDeviceDao;

    @Override
    public ZKResultMsg saveItem(IasPartitionItem item) {
        // A blank id and an id with no stored row both start from a new model, so an unknown id is
        // filled in and saved rather than failing here.
        IasPartition model = StringUtils.isNotBlank(item.getId()) ? iasPartitionDao.findById(item.getId()).orElse(new IasPartition()) : new IasPartition();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank device id leaves whatever panel link the copy produced; an id with no stored
        // panel sets the link to null.
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // the item names the partition's panel by its id
            model.setIasDevice(iasDeviceDao.findById(item.getDeviceId()).orElse(null));
        }
        iasPartitionDao.save(model);
        // Writes the model's id after saving back into the caller's item, since the returned
        // message carries only success.
        item.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public IasPartitionItem getItemById(String id) {
        // A blank id short-cuts to null without a query; arm, disarm and silenceBells then fail on
        // the null item with a NullPointerException.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasPartitionItem condition = new IasPartitionItem();
        condition.setId(id);
        // The equals flag is set on the condition before SQLUtil builds its SQL; only the first
        // row returned is used, and no rows yields null.
        condition.setEquals(true);
        return iasPartitionDao.getItemsBySql(IasPartitionItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public List<IasPartitionItem> getByCondition(IasPartitionItem item) {
        // SQLUtil builds the SQL from whichever fields the item has set, and the DAO maps the rows
        // back to IasPartitionItem.
        return iasPartitionDao.getItemsBySql(IasPartitionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg updatePartitionFromDevice(List<IasPartitionItem> IasPartitionItemList, IasDeviceItem deviceItem) {
        throw new UnsupportedOperationException("IasPartitionService.updatePartitionFromDevice");
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, IasPartitionItem item, int pageIndex, int pageSize) {
        // The rows are typed by the item's runtime class; pageIndex and pageSize go to the DAO
        // unchanged.
        return iasPartitionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg updatePartition(String id) {
        throw new UnsupportedOperationException("IasPartitionService.updatePartition");
    }

    @Override
    public List<IasPartitionItem> getItemsByDevIds(String devIds) {
        IasPartitionItem condition = new IasPartitionItem();
        // devIds goes over as one string in the deviceIdIn field, and the query builder decides
        // how it is read.
        condition.setDeviceIdIn(devIds);
        return getByCondition(condition);
    }

    @Override
    public String getPartitionStatus(String devIp, Integer partitionNo) {
        throw new UnsupportedOperationException("IasPartitionService.getPartitionStatus");
    }

    @Override
    public ZKResultMsg arm(String id, Integer armType) {
        // Loads the partition first for its device id and code; an unknown id gives null here and
        // a NullPointerException on the next line.
        IasPartitionItem partition = getItemById(id);
        // The panel command takes a list of partition codes, so this one partition goes as a
        // single-element list with the arm type the caller chose.
        return iasTestService.arm(iasDeviceService.getItemById(partition.getDeviceId()), armType, Collections.singletonList(partition.getCode()));
    }

    @Override
    public ZKResultMsg disarm(String id) {
        IasPartitionItem partition = getItemById(id);
        // Disarming reuses the arm command, passing the constant disarm type instead of a caller's
        // choice.
        return iasTestService.arm(iasDeviceService.getItemById(partition.getDeviceId()),
            IasBoschConstant.BOSCH_ARM_TYPE_DISARM.intValue(), Collections.singletonList(partition.getCode()));
    }

    @Override
    public ZKResultMsg silenceBells(String id) {
        IasPartitionItem partition = getItemById(id);
        // Only this partition's code goes to the panel's bell silencing.
        return iasTestService.silenceBells(iasDeviceService.getItemById(partition.getDeviceId()), Collections.singletonList(partition.getCode()));
    }

    @Override
    public List<IasPartitionItem> getItemByDevId(String devId) {
        IasPartitionItem condition = new IasPartitionItem();
        // Matches one device id, whereas getItemsByDevIds sets deviceIdIn.
        condition.setDeviceId(devId);
        return getByCondition(condition);
    }

    @Override
    public ZKResultMsg disAlarm(String id) {
        // Silencing comes first. The stored alarm status is cleared only when the panel command
        // reports success, so a failed command leaves the status alone and its fail message is
        // returned unchanged.
        ZKResultMsg msg = silenceBells(id);
        if (msg.isSuccess()) {
            // The status is set on the entity that findById returns, inside the class's
            // transaction, with no save call after it; ifPresent skips a row that no longer
            // exists.
            iasPartitionDao.findById(id).ifPresent(partition -> partition.setAlarmStatus(Short.valueOf(IasConstant.STATUS_NO_ALARM)));
        }
        return msg;
    }

    @Override
    public IasCachePartitionItem getCachePartitionItem(String devIp, Integer no) {
        throw new UnsupportedOperationException("IasPartitionService.getCachePartitionItem");
    }

    @Override
    public void updateCachePartitionItemStatus(String devIp, Integer no, String status) {
        throw new UnsupportedOperationException("IasPartitionService.updateCachePartitionItemStatus");
    }

    @Override
    public void updateCachePartitionItemAlarmStatus(String devIp, Integer no, String alarmStatus) {
        throw new UnsupportedOperationException("IasPartitionService.updateCachePartitionItemAlarmStatus");
    }

    @Override
    public List<IasCachePartitionItem> getCachePartitionItemList(String devIp) {
        throw new UnsupportedOperationException("IasPartitionService.getCachePartitionItemList");
    }

    /**
     * Each entry of the chosen constant table becomes one option. Its label is the translated text
     * of the entry's name, and its value is the type number as a string. The order follows the
     * table's own iteration.
     */
    @Override
    public List<SelectItem> getArmTypes(String devIp) {
        // called with the panel's maker: a HORN panel's arm types, else those of the BOSCH panels
        List<SelectItem> armTypes = new ArrayList<>();
        (IasConstant.IAS_MANUFACTURE_HORN.equals(devIp) ? IasHornConstant.HORN_ARM_TYPE : IasBoschConstant.BOSCH_ARM_TYPE)
            .forEach((type, name) -> armTypes.add(new SelectItem(I18nUtil.i18nCode(name), String.valueOf(type))));
        return armTypes;
    }

    @Override
    public long getCount() {
        return iasPartitionDao.count();
    }

    @Override
    public void deleteNoticeOther(List<String> ids) {
        throw new UnsupportedOperationException("IasPartitionService.deleteNoticeOther");
    }

    @Override
    public Pager partitionScheduledArmingList(String areaIds, IasPartitionScheduledArmingItem item, int pageIndex, int pageSize) {
        // Scheduled-arming rows come from the partition DAO, typed by the given item's runtime
        // class.
        return iasPartitionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }

    @Override
    public Pager getNoExistPartition(String areaIds, IasLinkageSelectPartitionItem filter, int pageIndex, int pageSize) {
        // The filter item decides both the SQL and the row type through its runtime class.
        return iasPartitionDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public void disarmPartition(String ids) {
        throw new UnsupportedOperationException("IasPartitionService.disarmPartition");
    }

    @Override
    public void armPartitions(String ids) {
        throw new UnsupportedOperationException("IasPartitionService.armPartitions");
    }

    @Override
    public boolean checkExistName(String name) {
        // Asks the DAO whether a partition with this name exists.
        return iasPartitionDao.existsByName(name);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The ids string is split into a list and removed in one call. true is returned once that
        // call finishes, and a failure arrives as an exception rather than as false.
        iasPartitionDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // A generic page query for any condition item; the rows take the condition's runtime
        // class.
        return iasPartitionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
