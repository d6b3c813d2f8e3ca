/*
 * Links persons to inspection devices and serves the screens around those links. Link lists pass
 * through withDevices, which loads all linked devices in one query and copies each one's serial
 * number, name and address onto its link. getNoExistDevice pages the devices a person has no link
 * to yet, and addDeviceByPersonIds creates each missing person–device pair. splitIds cuts a long
 * id string into pieces of at most a given count.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.sis.dao.SisDeviceDao;
import com.quanetia.zkbiosecurity.sis.dao.SisPersonDeviceDao;
import com.quanetia.zkbiosecurity.sis.model.SisPersonDevice;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPersonAddDeviceService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceInPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonAddDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonSelectDeviceItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * People bound to inspection devices (SIS_PERSON_DEVICE), seen from the person.
 */
@Service
@Transactional
public class SisPersonAddDeviceServiceImpl implements SisPersonAddDeviceService {

    @Autowired
    private SisDeviceDao sisDeviceDao;
    @Autowired
    private SisPersonDeviceDao sisPersonDeviceDao;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private PersPersonService persPersonService;

    @Override
    public List<SisDeviceInPersonItem> getByCondition(SisDeviceInPersonItem cond) {
        // Loads the links that match the condition, then fills in their device fields.
        return withDevices(sisPersonDeviceDao.getItemsBySql(SisDeviceInPersonItem.class, SQLUtil.getSqlByItem(cond)));
    }

    /** The devices of a person (filter.personId), their serial number, name and address read from the devices. */
    @Override
    public Pager loadDevicePagerByAuthFilter(String strUserId, SisDeviceInPersonItem filter, int pageIndex, int pageSize) {
        // The page's own rows are replaced by the same links with device fields filled in.
        Pager pager = sisPersonDeviceDao.getItemsBySql(SisDeviceInPersonItem.class, SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
        pager.setData(withDevices(pager.getData()));
        return pager;
    }

    private List<SisDeviceInPersonItem> withDevices(List<SisDeviceInPersonItem> links) {
        SisDeviceItem condition = new SisDeviceItem();
        // The device ids of all links are joined with commas: links to "d1" and "d2" give "d1,d2".
        condition.setInId(links.stream().map(SisDeviceInPersonItem::getSisDeviceId).collect(Collectors.joining(",")));
        // With no links no device query is made. Collectors.toMap throws if the device service
        // returns the same id twice.
        Map<String, SisDeviceItem> devices = links.isEmpty() ? Map.of()
            : sisDeviceService.getByCondition(condition).stream().collect(Collectors.toMap(SisDeviceItem::getId, Function.identity()));
        for (SisDeviceInPersonItem link : links) {
            SisDeviceItem device = devices.get(link.getSisDeviceId());
            // A link whose device is not found keeps its serial number, name and address unset.
            if (device != null) {
                link.setSn(device.getSn()).setName(device.getName()).setIp(device.getIp());
            }
        }
        return links;
    }

    @Override
    public Pager loadPagerByAuthFilter(String strUserId, SisPersonAddDeviceItem filter, int pageIndex, int pageSize) {
        // Pages through getItemsByPage, which queries the device DAO with the filter's class as
        // row type.
        return getItemsByPage(filter, pageIndex, pageSize);
    }

    /** The devices of the user's areas that the person (filter.linkId) is not bound to yet. */
    @Override
    public Pager getNoExistDevice(String id, SisPersonSelectDeviceItem filter, int pageIndex, int pageSize) {
        SisDeviceItem condition = new SisDeviceItem();
        // A blank name filter is passed on as null.
        condition.setName(StringUtils.defaultIfBlank(filter.getLikeName(), null));
        // The ids of devices already bound to the person, joined with commas, or null when there
        // are none.
        condition.setNotInId(StringUtils.defaultIfBlank(sisPersonDeviceDao.findByPersonId(filter.getLinkId()).stream()
            .map(SisPersonDevice::getSisDeviceId).collect(Collectors.joining(",")), null));
        // Paging and the user's area limits are left to the device service.
        Pager pager = sisDeviceService.loadPagerByAuthFilter(id, condition, pageIndex, pageSize);
        // The page's devices are copied into the selection item type.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), SisPersonSelectDeviceItem.class));
        return pager;
    }

    @Override
    public List<String> splitIds(String strDeviceIds, int maxLength) {
        List<String> ids = StrUtil.strToList(strDeviceIds);
        List<String> pieces = new ArrayList<>();
        // With maxLength 2, "a,b,c,d,e" gives "a,b", "c,d", "e". maxLength must be positive: with
        // zero, i never grows and the loop does not end.
        for (int i = 0; i < ids.size(); i += maxLength) {
            pieces.add(String.join(",", ids.subList(i, Math.min(ids.size(), i + maxLength))));
        }
        return pieces;
    }

    /** Binds each person of the first ids to each device of the second, once; both controllers pass the persons first. */
    @Override
    public void addDeviceByPersonIds(String strPersonIds, String strDeviceIds) {
        for (String personId : StrUtil.strToList(strPersonIds)) {
            for (String deviceId : StrUtil.strToList(strDeviceIds)) {
                // Checking first keeps at most one link per device–person pair, so calling again
                // with the same ids adds nothing.
                if (!sisPersonDeviceDao.existsBySisDeviceIdAndPersonId(deviceId, personId)) {
                    sisPersonDeviceDao.save(new SisPersonDevice(deviceId, personId));
                }
            }
        }
    }

    /** The controller passes the checked links' ids and the person's pin. */
    @Override
    public boolean deleteByIdsAndPersonPins(String ids, String personPin) {
        // Deletes by the link ids alone.
        return deleteByIds(ids);
    }

    @Override
    public String getPersonIdsByDeptIds(String depts) {
        // The persons of all the given departments, joined with commas.
        return String.join(",", persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(depts)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisPersonDeviceDao.deleteAllById(StrUtil.strToList(ids));
        // Always true; a failure surfaces only as an exception.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Pages over the device DAO, not the link DAO, with the condition's class as row type.
        return sisDeviceDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
