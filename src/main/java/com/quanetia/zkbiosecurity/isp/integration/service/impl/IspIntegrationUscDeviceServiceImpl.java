/*
 * Keeps the video devices linked through a USC server as rows, each saved by merging an item's
 * non-null fields onto a new or existing entity, and checks their total count against the video
 * module's licence. Lookups pass a condition item to SQLUtil; the server and partition lists are
 * handed straight to the USC service.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationUscDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationUsc;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationUscDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.service.usc.IspIntegrationUscService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationUscItem;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The video devices linked through a USC server, kept here and counted against the video licence; the USC server's servers and partitions are read from it. */
@Service
@Transactional
public class IspIntegrationUscDeviceServiceImpl implements IspIntegrationUscDeviceService {

    @Autowired
    private IspIntegrationUscService ispIntegrationUscService;
    @Autowired
    private IspIntegrationUscDao ispIntegrationUscDao;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /**
     * A blank id gives a message whose data is null, with no query; otherwise the data is the
     * first match or null.
     */
    @Override
    public ZKResultMsg findIspIntegrationById(String id) {
        IspIntegrationUscItem condition = new IspIntegrationUscItem();
        condition.setId(id);
        return new ZKResultMsg(StringUtils.isBlank(id) ? null : getByCondition(condition).stream().findFirst().orElse(null));
    }

    @Override
    public ZKResultMsg getUscServerList(String id) {
        return ispIntegrationUscService.getServerList(id);
    }

    @Override
    public ZKResultMsg getUscPartitionList(String partitionId) {
        return ispIntegrationUscService.getPartitionList(partitionId);
    }

    /**
     * A blank id, or one that matches no row, gives a new entity. Null fields of the item leave
     * the entity's values as they were, so a field cannot be cleared through this save.
     */
    @Override
    public ZKResultMsg saveItem(IspIntegrationUscItem uscItem) {
        IspIntegrationUsc device = StringUtils.isBlank(uscItem.getId()) ? new IspIntegrationUsc()
            : ispIntegrationUscDao.findById(uscItem.getId()).orElseGet(IspIntegrationUsc::new);
        ModelUtil.copyPropertiesIgnoreNull(uscItem, device);
        ispIntegrationUscDao.save(device);
        // Writing the id back lets the caller see the id of a newly created row.
        uscItem.setId(device.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<IspIntegrationUscItem> getByCondition(IspIntegrationUscItem ispIntegrationUscItem) {
        return ispIntegrationUscDao.getItemsBySql(IspIntegrationUscItem.class, SQLUtil.getSqlByItem(ispIntegrationUscItem));
    }

    /**
     * The argument is passed to deleteByIds as a comma-separated id list.
     */
    @Override
    public ZKResultMsg delItem(String countActionId) {
        deleteByIds(countActionId);
        return ZKResultMsg.successMsg();
    }

    /**
     * Every stored device counts, the count narrowed to int; with 5 rows it asks whether 5 is out
     * of range for the video module. Any result but SUCCESS fails, with the result code's name as
     * the message.
     */
    @Override
    public ZKResultMsg checkVidLicenses() {
        ResultCode resultCode = baseLicenseProvider.isCountOutRange(ConstUtil.SYSTEM_MODULE_VID, (int) ispIntegrationUscDao.count());
        return ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(resultCode.name());
    }

    /**
     * Splits on commas without trimming; blank input deletes nothing, and true is returned in
     * every case.
     */
    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationUscDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    /**
     * The condition's runtime class gives the type of the page's rows.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ispIntegrationUscDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
