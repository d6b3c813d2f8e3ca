/*
 * Patrol device management on top of the device module's devices. Adding, selecting and the
 * verify-mode tree all go through the optional PatrolGetAccDeviceService; when that bean is absent
 * they return null or empty results. Listings limit non-superusers by their user id, and a device
 * counts as used while any patrol point names it.
 */
package com.quanetia.zkbiosecurity.patrol.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.patrol.dao.PatrolDeviceDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolDevice;
import com.quanetia.zkbiosecurity.patrol.service.PatrolDeviceService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGetAccDeviceService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPointService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolDeviceSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGetAccSelectDeviceItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Patrol devices are the devices of the module named by "patrol.deviceModule" (acc): that module
 * hands them in through PatrolGetAccDeviceService; without it no device can be added.
 */
@Service
@Transactional
public class PatrolDeviceServiceImpl implements PatrolDeviceService {

    /**
     * The module recorded on every patrol device that saveItem creates.
     */
    private static final String DEVICE_MODULE = "acc";

    @Autowired
    private PatrolDeviceDao patrolDeviceDao;
    @Autowired
    private PatrolPointService patrolPointService;
    @Autowired
    private SessionManager sessionManager;
    /**
     * required = false leaves the field null when no such bean exists, hence the null checks
     * before each use.
     */
    @Autowired(required = false)
    private PatrolGetAccDeviceService patrolGetAccDeviceService;

    /**
     * Adds the device of that id of the device module as a patrol device (once).
     */
    @Override
    public PatrolDeviceItem saveItem(String devId) {
        if (patrolGetAccDeviceService == null) {
            return null;
        }
        // An id the device module does not know yields null and nothing is stored.
        PatrolGetAccDeviceItem accDevice = patrolGetAccDeviceService.getPatrolDevice(new PatrolGetAccDeviceItem(devId));
        if (accDevice == null) {
            return null;
        }
        // The item starts with a null id, and copyPropertiesIgnoreNull skips nulls, so the copy
        // cannot overwrite an existing id.
        PatrolDeviceItem item = new PatrolDeviceItem(null, DEVICE_MODULE, accDevice.getDeviceAlias(), accDevice.getDeviceSn(),
            accDevice.getAuthAreaName(), accDevice.getDeviceName()).setAuthAreaId(accDevice.getAuthAreaId());
        // The patrol device reuses the module device's id as its own key, so adding the same devId
        // twice updates one row instead of making a second.
        PatrolDevice device = patrolDeviceDao.findById(devId).orElseGet(PatrolDevice::new);
        ModelUtil.copyPropertiesIgnoreNull(item, device);
        device.setId(devId);
        device.setDeviceId(devId);
        patrolDeviceDao.save(device);
        // The returned item carries devId as its id, matching the stored row.
        return item.setId(devId);
    }

    @Override
    public List<PatrolDeviceItem> getByCondition(PatrolDeviceItem item) {
        return patrolDeviceDao.getItemsBySql(PatrolDeviceItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PatrolDeviceItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new PatrolDeviceItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return whether a patrol point stands on the device
     */
    @Override
    public boolean isDevUsed(String devId) {
        // Any point whose device id equals devId counts; one match is enough.
        PatrolPointItem condition = new PatrolPointItem(true);
        condition.setDevId(devId);
        return !patrolPointService.getByCondition(condition).isEmpty();
    }

    /**
     * @return the devices of the device module that the user of the session may see, those already
     *         added (satusList) left out
     */
    @Override
    public Pager getDeviceSelectItemsByPage(String sessionId, PatrolDeviceSelectItem selectItem, List<String> satusList, int currPageNum, int pageSize) {
        Pager pager = new Pager();
        // With no device module the page is empty but its data is an empty list, not null, so
        // callers can iterate it.
        if (patrolGetAccDeviceService == null) {
            pager.setData(new ArrayList<>());
            return pager;
        }
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // Devices already added (satusList) are joined into one exclusion string for the module's
        // query.
        PatrolGetAccSelectDeviceItem condition = new PatrolGetAccSelectDeviceItem().setDeviceAlias(selectItem.getDeviceAlias())
            .setDeviceSn(selectItem.getDeviceSn()).setNotInId(StrUtil.collectionToStr(satusList));
        // With no subject for the session, a null user id is passed to the module's filter.
        pager = patrolGetAccDeviceService.getItemByAuthFilter(user == null ? null : user.getUserId(), condition, currPageNum, pageSize);
        List<PatrolDeviceSelectItem> items = new ArrayList<>();
        // The module returns its own row type; each row is copied into a PatrolDeviceSelectItem so
        // callers see one shape.
        for (Object device : pager.getData()) {
            items.add(ModelUtil.copyProperties(device, new PatrolDeviceSelectItem()));
        }
        pager.setData(items);
        return pager;
    }

    @Override
    public Pager loadPagerByAuthFilter(String sessionId, PatrolDeviceItem item, int firstResult, int pageSize) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // Only non-superusers get a user id on the condition, which the SQL built from the item
        // then filters by; a superuser's query carries no such filter.
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser())) {
            item.setUserId(user.getUserId());
        }
        return getItemsByPage(item, firstResult, pageSize);
    }

    /**
     * @return the area ids of the user of the session, joined; blank for a superuser (all areas)
     */
    @Override
    public String getAreaIdsByAuthFilter(String sessionId) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // No subject, a superuser and a subject without area ids all yield the same empty string.
        if (user == null || Boolean.TRUE.equals(user.getIsSuperuser()) || user.getAreaIds() == null) {
            return "";
        }
        return StrUtil.collectionToStr(user.getAreaIds());
    }

    @Override
    public void handlerTransfer(List<PatrolDeviceItem> deviceItems) {
        for (PatrolDeviceItem item : deviceItems) {
            // Each item updates the device with its id, or a new device when the id is blank or
            // unknown; non-null item fields overwrite stored ones.
            PatrolDevice device = StringUtils.isBlank(item.getId()) ? new PatrolDevice()
                : patrolDeviceDao.findById(item.getId()).orElseGet(PatrolDevice::new);
            ModelUtil.copyPropertiesIgnoreNull(item, device);
            patrolDeviceDao.save(device);
        }
    }

    @Override
    public List<TreeItem> getDeviceVerifyModeTree() {
        // A missing module and a module returning null both become an empty list.
        List<TreeItem> tree = patrolGetAccDeviceService == null ? null : patrolGetAccDeviceService.getAccDeviceVerifyModeTree();
        return tree == null ? new ArrayList<>() : tree;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Devices are deleted by id with no check against patrol points here; isDevUsed is a
        // separate call.
        patrolDeviceDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page is mapped into the condition's class, as in getByCondition.
        return patrolDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
