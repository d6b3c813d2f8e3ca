/*
 * Keeps the settings of the three-roller gates and sends them to the gate's device. saveSimpleItem
 * copies the item onto a new or loaded model and links the pass rule by id. saveItem calls it,
 * reads the stored model back and, when that model has a device, sends the item's fields as a
 * PsgGateOptionItem through updateDeviceOption. Every lookup runs SQL that SQLUtil builds from the
 * fields set on a condition item.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgGatePassRuleDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgThreeRollerGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgThreeRollerGate;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgThreeRollerGateService;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgThreeRollerGateItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The settings of the three-roller gates (turnstiles) of the passage devices.
 */
@Service
@Transactional
public class PsgThreeRollerGateServiceImpl implements PsgThreeRollerGateService {

    @Autowired
    private PsgThreeRollerGateDao psgThreeRollerGateDao;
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
    public PsgThreeRollerGateItem saveItem(PsgThreeRollerGateItem item) {
        // saveSimpleItem writes the stored id into the item, and the read-back below needs that
        // id.
        saveSimpleItem(item);
        PsgThreeRollerGate model = psgThreeRollerGateDao.findById(item.getId()).get();
        // A model with no device is stored only; no options are sent.
        if (model.getPsgDevice() != null) {
            psgDeviceService.updateDeviceOption(model.getPsgDevice().getId(), ModelUtil.copyProperties(item, new PsgGateOptionItem()));
        }
        return item;
    }

    @Override
    public PsgThreeRollerGateItem findByDevId(String devId) {
        // The first three-roller gate of the device, in item form, or null when the device has
        // none.
        return psgThreeRollerGateDao.findByPsgDevice_Id(devId).stream().findFirst().map(model -> getItemById(model.getId())).orElse(null);
    }

    @Override
    public PsgThreeRollerGateItem saveSimpleItem(PsgThreeRollerGateItem item) {
        // A blank or unknown id starts a new model; a null field of the item leaves the model's
        // value in place.
        PsgThreeRollerGate model = StringUtils.isBlank(item.getId()) ? new PsgThreeRollerGate()
            : psgThreeRollerGateDao.findById(item.getId()).orElse(new PsgThreeRollerGate());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // Only the pass rule is linked by id here; the device is not set from the item, and an
        // unknown rule id keeps the current rule.
        if (StringUtils.isNotBlank(item.getGatePassRuleId())) {
            model.setPsgGatePassRule(psgGatePassRuleDao.findById(item.getGatePassRuleId()).orElse(model.getPsgGatePassRule()));
        }
        psgThreeRollerGateDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgThreeRollerGateItem item, int start, int limit) {
        // Overwrites the item's area restriction with the areas of the user's filter before
        // paging.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, start, limit);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored gate are skipped; true is returned regardless.
        psgThreeRollerGateDao.deleteAll(psgThreeRollerGateDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgThreeRollerGateDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<PsgThreeRollerGateItem> getByCondition(PsgThreeRollerGateItem item) {
        return psgThreeRollerGateDao.getItemsBySql(PsgThreeRollerGateItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgThreeRollerGateItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgThreeRollerGateItem(id)).stream().findFirst().orElse(null);
    }
}
