/*
 * Stores wing gate settings, each linked to a passage device and a gate pass rule, and reads them
 * by id, by device or by a paged condition. saveItem stores through saveSimpleItem, then sends the
 * options and pass rule of the stored gate to its device. Reads use SQL that SQLUtil builds from
 * the condition item. findByDevId and getItemsByDevIds both resolve each gate through getItemById.
 * The class is @Transactional, so each public call runs in a transaction.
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
import com.quanetia.zkbiosecurity.psg.dao.PsgWingGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgWingGate;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgWingGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgWingGateItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The settings of the wing gates of the passage devices, which the devices are given.
 */
@Service
@Transactional
public class PsgWingGateServiceImpl implements PsgWingGateService {

    @Autowired
    private PsgWingGateDao psgWingGateDao;
    @Autowired
    private PsgDeviceDao psgDeviceDao;
    @Autowired
    private PsgGatePassRuleDao psgGatePassRuleDao;
    @Autowired
    private PsgDeviceService psgDeviceService;
    @Autowired
    private PsgGatePassRuleServiceImpl psgGatePassRuleServiceImpl;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * Saves the settings and gives them, with the gate's pass rule, to the gate's device.
     */
    @Override
    public PsgWingGateItem saveItem(PsgWingGateItem item) {
        saveSimpleItem(item);
        // The gate is read back because its device and rule links may come from before this save;
        // saveSimpleItem set the item's id for this lookup.
        PsgWingGate model = psgWingGateDao.findById(item.getId()).get();
        // A gate without a device is only stored, and nothing is sent.
        if (model.getPsgDevice() != null) {
            psgDeviceService.updateDeviceOption(model.getPsgDevice().getId(), ModelUtil.copyProperties(item, new PsgGateOptionItem()));
            psgGatePassRuleServiceImpl.setGatePassRuleToDev(model.getPsgGatePassRule(), model.getPsgDevice());
        }
        return item;
    }

    @Override
    public PsgWingGateItem findByDevId(String devId) {
        // Of several gates on one device, only the first found is returned; returns null when the
        // device has none.
        return psgWingGateDao.findByPsgDevice_Id(devId).stream().findFirst().map(model -> getItemById(model.getId())).orElse(null);
    }

    @Override
    public PsgWingGateItem saveSimpleItem(PsgWingGateItem item) {
        // A blank id, or an id with no stored gate, yields a new entity. Because null fields of
        // the item are skipped, they keep the stored values.
        PsgWingGate model = StringUtils.isBlank(item.getId()) ? new PsgWingGate() : psgWingGateDao.findById(item.getId()).orElse(new PsgWingGate());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // An unknown device id keeps the current link, and a blank one leaves it unchanged, so
        // this path never clears the link.
        if (StringUtils.isNotBlank(item.getDeviceId())) {
            model.setPsgDevice(psgDeviceDao.findById(item.getDeviceId()).orElse(model.getPsgDevice()));
        }
        if (StringUtils.isNotBlank(item.getGatePassRuleId())) {
            model.setPsgGatePassRule(psgGatePassRuleDao.findById(item.getGatePassRuleId()).orElse(model.getPsgGatePassRule()));
        }
        psgWingGateDao.save(model);
        // The id is copied back after saving so that a new gate's generated id reaches the caller.
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgWingGateItem item, int start, int limit) {
        // The caller's item is changed in place, narrowing the query to the areas the filter
        // allows.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public Long getWingGateCountByDevId(String devId) {
        // Loads every gate of the device just to count them; a device with none gives 0.
        return (long)psgWingGateDao.findByPsgDevice_Id(devId).size();
    }

    @Override
    public List<PsgWingGateItem> getItemsByDevIds(List<String> devIds) {
        // Results follow the order of devIds, with one query per device and one more per gate.
        return devIds.stream().flatMap(devId -> psgWingGateDao.findByPsgDevice_Id(devId).stream()).map(model -> getItemById(model.getId()))
            .collect(Collectors.toList());
    }

    /**
     * @return per device: its id and the number of its gates of this kind
     */
    @Override
    public List<Object[]> countByDevIds(List<String> devIds) {
        // For example, ["d1","d2"] with 2 and 0 gates gives [["d1",2L],["d2",0L]].
        return devIds.stream().map(devId -> new Object[] {devId, getWingGateCountByDevId(devId)}).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that match no gate are skipped by findAllById, and the result is true in every case.
        psgWingGateDao.deleteAll(psgWingGateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are built as the condition's runtime class, so the page holds the same type as the
        // condition passed in.
        return psgWingGateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgWingGateItem> getByCondition(PsgWingGateItem item) {
        return psgWingGateDao.getItemsBySql(PsgWingGateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgWingGateItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the id becomes a one-field condition.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgWingGateItem(id)).stream().findFirst().orElse(null);
    }
}
