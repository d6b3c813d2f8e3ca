/*
 * Keeps the access-control devices that are linked to the lifts, as rows holding a device id and
 * its module. Lookups build SQL from whichever fields of an item are set and run it through the
 * DAO. Saving copies only the device id and the module onto a new or stored row.
 * getSelectDeviceList offers the devices that are not linked yet, asking the optional
 * access-control lending service. addIntegrationDevice links the chosen ones, passing over blank
 * device ids and devices already linked.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleIntegrationDeviceDao;
import com.quanetia.zkbiosecurity.ele.model.EleIntegrationDevice;
import com.quanetia.zkbiosecurity.ele.service.EleExtGetAccDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleIntegrationDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtGetAccDeviceEleToOtherItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectDeviceItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The access-control devices that work with the lifts (integration devices), chosen among the
 * devices that the access-control module lends through EleExtGetAccDeviceService.
 */
@Service
@Transactional
public class EleIntegrationDeviceServiceImpl implements EleIntegrationDeviceService {

    @Autowired
    private EleIntegrationDeviceDao eleIntegrationDeviceDao;
    /**
     * This dependency is optional. When no bean provides it, getSelectDeviceList returns an empty
     * page instead of failing.
     */
    @Autowired(required = false)
    private EleExtGetAccDeviceService eleExtGetAccDeviceService;

    @Override
    public List<EleIntegrationDeviceItem> getByCondition(EleIntegrationDeviceItem item) {
        return eleIntegrationDeviceDao.getItemsBySql(EleIntegrationDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public EleIntegrationDeviceItem getItemById(String id) {
        // A blank id gives null without running a query. Otherwise the result is the first row
        // matching the id, or null when no row matches.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleIntegrationDeviceItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public EleIntegrationDeviceItem saveItem(EleIntegrationDeviceItem item) {
        // An id that matches no row still leads to a new row, and that row gets a fresh id rather
        // than the one given.
        EleIntegrationDevice device = StringUtils.isBlank(item.getId()) ? new EleIntegrationDevice()
            : eleIntegrationDeviceDao.findById(item.getId()).orElseGet(EleIntegrationDevice::new);
        device.setDeviceId(item.getDeviceId()).setDeviceModule(item.getDeviceModule());
        eleIntegrationDeviceDao.save(device);
        // Gives the stored id back to the caller, so a newly created row's key is visible on the
        // item.
        item.setId(device.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, EleIntegrationDeviceItem item, int pageIndex, int pageSize) {
        return getItemsByPage(item, pageIndex, pageSize);
    }

    /**
     * The access-control devices that are not integration devices yet; none while no module lends
     * them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Pager getSelectDeviceList(String sessionId, EleSelectDeviceItem item, int pageIndex, int pageSize) {
        if (eleExtGetAccDeviceService == null) {
            return new Pager(pageIndex, pageSize);
        }
        // The comma-joined ids of every linked device, for example "d1,d2". This string keeps
        // devices that are already linked out of the choice.
        String taken = eleIntegrationDeviceDao.findAll().stream().map(EleIntegrationDevice::getDeviceId).collect(Collectors.joining(","));
        EleExtGetAccDeviceEleToOtherItem condition = ModelUtil.copyProperties(item, new EleExtGetAccDeviceEleToOtherItem());
        // A notInId sent by the caller takes precedence over the computed list. The linked devices
        // are excluded only when the caller's notInId is blank.
        condition.setNotInId(StringUtils.defaultIfBlank(item.getNotInId(), taken));
        Pager pager = eleExtGetAccDeviceService.getAccDeviceForEleExt(taken, condition, pageIndex, pageSize);
        // The lender returns its own items, and these are copied into selection items for the
        // page.
        pager.setData(ModelUtil.copyListProperties((List<EleExtGetAccDeviceEleToOtherItem>) pager.getData(), EleSelectDeviceItem.class));
        return pager;
    }

    /** takes the chosen devices in, each once */
    @Override
    public void addIntegrationDevice(List<EleIntegrationDeviceItem> integrationDeviceList) {
        for (EleIntegrationDeviceItem item : integrationDeviceList) {
            if (StringUtils.isNotBlank(item.getDeviceId()) && !eleIntegrationDeviceDao.existsByDeviceId(item.getDeviceId())) {
                // Clearing the id makes saveItem create a new row, so an id carried over from the
                // selection never updates some other row.
                saveItem(item.setId(null));
            }
        }
    }

    @Override
    public List<EleIntegrationDeviceItem> getItemsByDeviceSn(String deviceSn) {
        EleIntegrationDeviceItem condition = new EleIntegrationDeviceItem();
        condition.setSn(deviceSn);
        // A blank serial gives an immutable empty list without a query. The condition is built
        // first but is used only when the serial is set.
        return StringUtils.isBlank(deviceSn) ? List.of() : getByCondition(condition);
    }

    @Override
    public EleIntegrationDeviceItem getItemBySn(String sn) {
        return getItemsByDeviceSn(sn).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the comma-separated ids, and the method always reports true.
        eleIntegrationDeviceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL is built from the runtime class of the condition, and the rows are mapped back
        // to that same class.
        return eleIntegrationDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
