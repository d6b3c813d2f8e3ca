/*
 * Keeps the swing-gate settings of the devices and sends them to the devices. saveSimpleItem only
 * stores: it copies the item onto a new or loaded model and links the device and the pass rule by
 * id. saveItem calls it, reads the stored model back and, when a device is linked, sends the
 * item's fields as a PsgGateOptionItem through updateDeviceOption. Every query runs SQL that
 * SQLUtil builds from the fields set on a condition item.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgDeviceDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgGatePassRuleDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgSwingGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgSwingGate;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgSwingGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSwingGateItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The settings of the swing gates of the passage devices, which the devices are given.
 */
@Service
@Transactional
public class PsgSwingGateServiceImpl implements PsgSwingGateService {

    @Autowired
    private PsgSwingGateDao psgSwingGateDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGatePassRuleDao psgGatePassRuleDao;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Saves the settings and gives them to the gate's device.
     */
    @Override
    public PsgSwingGateItem saveItem(PsgSwingGateItem item) {
        // Storing comes first because it writes the id into the item, and the stored row is read
        // back by that id to find the linked device.
        saveSimpleItem(item);
        PsgSwingGate model = psgSwingGateDao.findById(item.getId()).get();
        // The settings of a gate with no device are stored only; nothing is sent.
        if (model.getPsgDevice() != null) {
            // The options sent are taken from the item as it was passed, not from the stored
            // model.
            psgDeviceService.updateDeviceOption(model.getPsgDevice().getId(), ModelUtil.copyProperties(item, new PsgGateOptionItem()));
        }
        return item;
    }

    @Override
    public PsgSwingGateItem findByDevId(String devId) {
        // Only the first swing gate of the device is returned, read again by id in item form; a
        // device with none gives null.
        return psgSwingGateDao.findByPsgDevice_Id(devId).stream().findFirst().map(model -> getItemById(model.getId())).orElse(null);
    }

    @Override
    public PsgSwingGateItem saveSimpleItem(PsgSwingGateItem item) {
        // A blank or unknown id starts a new model; a null field of the item leaves the model's
        // value in place.
        PsgSwingGate model = StringUtils.isBlank(item.getId()) ? new PsgSwingGate() : psgSwingGateDao.findById(item.getId()).orElse(new PsgSwingGate());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            // The device and the pass rule change only for a non-blank id that exists; an unknown
            // id keeps the current link.
            model.setPsgDevice(psgDeviceDao.findById(item.getDeviceId()).orElse(model.getPsgDevice()));
        }
        if (StringUtils.isNotBlank(item.getGatePassRuleId())) {
            model.setPsgGatePassRule(psgGatePassRuleDao.findById(item.getGatePassRuleId()).orElse(model.getPsgGatePassRule()));
        }
        psgSwingGateDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgSwingGateItem item, int start, int limit) {
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public Long getSwingGateCountByDevId(String devId) {
        // Counts by loading the device's swing gates; a device with none gives 0.
        return (long)psgSwingGateDao.findByPsgDevice_Id(devId).size();
    }

    @Override
    public List<PsgSwingGateItem> getItemsByDevIds(List<String> devIds) {
        return devIds.stream().flatMap(devId -> psgSwingGateDao.findByPsgDevice_Id(devId).stream()).map(model -> getItemById(model.getId()))
            .collect(Collectors.toList());
    }

    /**
     * @return per device: its id and the number of its gates of this kind
     */
    @Override
    public List<Object[]> countByDevIds(List<String> devIds) {
        // One query for each device, in the order of devIds; a device with no swing gate gives,
        // for example, {"d1", 0}.
        return devIds.stream().map(devId -> new Object[] {devId, getSwingGateCountByDevId(devId)}).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored swing gate are skipped; true is returned regardless.
        psgSwingGateDao.deleteAll(psgSwingGateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgSwingGateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgSwingGateItem> getByCondition(PsgSwingGateItem item) {
        return psgSwingGateDao.getItemsBySql(PsgSwingGateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgSwingGateItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgSwingGateItem(id)).stream().findFirst().orElse(null);
    }
}
