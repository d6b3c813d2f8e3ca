/*
 * Manages IspIntegrationLinkingvision records, answering in ZKResultMsg wrappers. Reads go through
 * SQLUtil-built queries on a condition item; saves and deletes go straight to the DAO.
 * checkVidLicenses compares the stored device count with the licence limit of the video module.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationLinkingDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationLinkingvisionItem;
import java.util.List;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import java.util.ArrayList;
import java.util.Arrays;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.ConstUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.isp.integration.dao.IspIntegrationLinkingvisionDao;
import com.quanetia.zkbiosecurity.isp.integration.model.IspIntegrationLinkingvision;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** The linked video devices, kept here and counted against the video licence; the device search finds none. */
@Service
@Transactional
public class IspIntegrationLinkingDeviceServiceImpl implements IspIntegrationLinkingDeviceService {

    @Autowired
    private IspIntegrationLinkingvisionDao ispIntegrationLinkingvisionDao;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    @Override
    public ZKResultMsg findIspIntegrationById(String guid) {
        IspIntegrationLinkingvisionItem condition = new IspIntegrationLinkingvisionItem();
        condition.setId(guid);
        // Wraps the first row with that id, or null data when none matches; the wrapper itself is
        // never null.
        return new ZKResultMsg(getByCondition(condition).stream().findFirst().orElse(null));
    }

    @Override
    public ZKResultMsg saveItem(IspIntegrationLinkingvisionItem item) {
        // Blank or unknown ids start a new entity; null fields in the item leave stored values
        // unchanged.
        IspIntegrationLinkingvision device = StringUtils.isBlank(item.getId()) ? new IspIntegrationLinkingvision()
            : ispIntegrationLinkingvisionDao.findById(item.getId()).orElseGet(IspIntegrationLinkingvision::new);
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        ispIntegrationLinkingvisionDao.save(device);
        // The id is written back into the caller's item, since the returned message carries only
        // success.
        item.setId(device.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<IspIntegrationLinkingvisionItem> getByCondition(IspIntegrationLinkingvisionItem item) {
        return ispIntegrationLinkingvisionDao.getItemsBySql(IspIntegrationLinkingvisionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg delItem(String guid) {
        // Reuses deleteByIds, so a comma-separated guid removes several devices; success is
        // returned once that call returns.
        deleteByIds(guid);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg searchDev() {
        // the search reaches no linked video device here (devices are not rebuilt), so it finds none
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public ZKResultMsg checkVidLicenses() {
        // Counts every stored linked device, narrowed from long to int, and asks the licence
        // provider whether that many fit the VID module.
        ResultCode resultCode = baseLicenseProvider.isCountOutRange(ConstUtil.SYSTEM_MODULE_VID, (int) ispIntegrationLinkingvisionDao.count());
        // Any result other than ResultCode.SUCCESS becomes a failure message whose text is the
        // code's enum name.
        return ResultCode.SUCCESS.equals(resultCode) ? ZKResultMsg.successMsg() : ZKResultMsg.getFailMsg(resultCode.name());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Blank input deletes nothing; otherwise ids are split on commas, and true comes back in
        // both cases.
        if (StringUtils.isNotBlank(ids)) {
            ispIntegrationLinkingvisionDao.deleteAllById(new ArrayList<>(Arrays.asList(ids.split(","))));
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Results take the condition's own runtime class as their row type.
        return ispIntegrationLinkingvisionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
