/*
 * Manages access levels and the two link tables that join a level to persons and to devices, each
 * call running in one transaction. Deleting a level clears both link tables before the level row.
 * Adding links skips pairs already stored, and the three import methods find rows by level name,
 * device name or person pin. Calls that would push persons or levels to devices do nothing or
 * answer common_dev_offline, several others throw UnsupportedOperationException, and the login
 * password check goes through the session subject's user id.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbLevelService;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbLevelServiceImpl implements VdbLevelService {

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private AuthUserService authUserService;


    @Autowired
    private VdbLevelDao vdbLevelDao;

    @Autowired
    private VdbLevelPersonDao vdbLevelPersonDao;

    @Autowired
    private VdbLevelDeviceDao vdbLevelDeviceDao;

    @Autowired
    private VdbDeviceDao vdbDeviceDao;

    @Autowired
    private PersPersonService persPersonService;


    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Person and device links go first so that no link row is left naming a deleted level;
            // true comes back whatever was found.
            vdbLevelPersonDao.deleteByLevelId(id);
            vdbLevelDeviceDao.deleteByLevelId(id);
            vdbLevelDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vdbLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VdbLevelItem getItemById(String id) {
        return vdbLevelDao.findById(id).map(m -> ModelUtil.copyProperties(m, new VdbLevelItem())).orElse(null);
    }

    @Override
    public VdbLevelItem saveItem(VdbLevelItem levelItem) {
        // Same upsert rule as the other items: a blank or unknown id inserts, a known id updates
        // only the fields that are not null.
        VdbLevel model = StringUtils.isNotBlank(levelItem.getId()) ? vdbLevelDao.findById(levelItem.getId()).orElse(new VdbLevel()) : new VdbLevel();
        ModelUtil.copyPropertiesIgnoreNull(levelItem, model);
        return ModelUtil.copyProperties(vdbLevelDao.save(model), levelItem);
    }

    @Override
    public VdbLevelItem getItemByName(String name) {
        // First level with this name or null; importLevelData uses the result to choose between
        // update and insert.
        VdbLevel model = vdbLevelDao.findFirstByName(name);
        return model == null ? null : ModelUtil.copyProperties(model, new VdbLevelItem());
    }

    @Override
    public List<String> getPersonIdsByLevelId(String id) {
        // One entry per link row, so a pair stored twice gives the person id twice.
        return vdbLevelPersonDao.findByLevelId(id).stream().map(VdbLevelPerson::getPersPersonId).collect(Collectors.toList());
    }

    @Override
    public void addLevelDevice(String ids, String drivenDeviceItem) {
        // The second argument is used as the level id. The existing device ids are read once
        // before the loop, so an id that appears twice in ids itself is saved twice.
        List<String> exist = getDevIdsByLevelId(drivenDeviceItem);
        for (String deviceId : StrUtil.strToList(ids)) {
            if (!exist.contains(deviceId)) {
                VdbLevelDevice model = new VdbLevelDevice();
                model.setLevelId(drivenDeviceItem);
                model.setDeviceId(deviceId);
                vdbLevelDeviceDao.save(model);
            }
        }
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VdbLevelItem queryItem, int pageNo, int pageSize) {
        // The area ids are not applied; the query item alone decides the page.
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public List<String> splitPersonIds(String busId, int length) {
        // Example: busId "a,b,c,d,e" with length 2 gives "a,b", "c,d" and "e", the last part
        // holding the remainder.
        List<String> ids = StrUtil.strToList(busId);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < ids.size(); i += length) {
            parts.add(String.join(",", ids.subList(i, Math.min(i + length, ids.size()))));
        }
        return parts;
    }

    @Override
    public void delLevelDeviceByParams(String devId, List<String> levelIds) {
        levelIds.forEach(deviceId -> vdbLevelDeviceDao.deleteByLevelIdAndDeviceId(devId, deviceId));
    }

    @Override
    public Long getDeviceCountByLevelId(String levelId) {
        // Counts link rows for the level as the DAO stores them.
        return vdbLevelDeviceDao.countByLevelId(levelId);
    }

    @Override
    public void addLevelPerson(String personIds, String drivenDeviceItem) {
        // As with devices, the stored person ids are read once, so duplicates inside personIds are
        // not filtered against each other; each new pair is written by addPersonLevel.
        List<String> exist = getPersonIdsByLevelId(drivenDeviceItem);
        for (String personId : StrUtil.strToList(personIds)) {
            if (!exist.contains(personId)) {
                addPersonLevel(personId, drivenDeviceItem);
            }
        }
    }

    @Override
    public void setPersonLevelToDev(String personId, String levelIds) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public List<VdbLevelItem> getLevelByPersonId(String id) {
        VdbLevelItem item = new VdbLevelItem();
        // The level ids of the person's links are joined into a comma list for the inId filter.
        item.setInId(vdbLevelPersonDao.findByPersPersonId(id).stream().map(VdbLevelPerson::getLevelId).collect(Collectors.joining(",")));
        // With no links the filter is blank, and an empty list is returned instead of running a
        // query without it.
        return StringUtils.isBlank(item.getInId()) ? new ArrayList<>() : vdbLevelDao.getItemsBySql(VdbLevelItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void delBatchLevel(List<String> devIdList, List<String> busIdList) {
        throw new UnsupportedOperationException("VdbLevelService.delBatchLevel");
    }

    @Override
    public void delPersonLevelFromDev(List<String> busIdList, List<String> personIds) {
        throw new UnsupportedOperationException("VdbLevelService.delPersonLevelFromDev");
    }

    @Override
    public void delPersonByPersonIds(List<String> personIds) {
        // Removes every level link of each listed person; the levels and devices themselves stay.
        personIds.forEach(vdbLevelPersonDao::deleteByPersPersonId);
    }

    @Override
    public void immeDelPersonLevel(String levelIds, String personId) {
        // Only this person's links to the listed levels go; other persons in those levels are
        // untouched.
        StrUtil.strToList(levelIds).forEach(levelId -> vdbLevelPersonDao.deleteByLevelIdAndPersPersonId(levelId, personId));
    }

    @Override
    public List<String> getDevIdsByLevelId(String levelId) {
        // Device ids of the level's link rows in the order the DAO returns them; addLevelDevice
        // uses this list to skip pairs already stored.
        return vdbLevelDeviceDao.findByLevelId(levelId).stream().map(VdbLevelDevice::getDeviceId).collect(Collectors.toList());
    }

    @Override
    public void immeDelLevel(String id, String removeDevIds, List<String> selectPersonIdList) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public void delLevelDeviceByLevelId(String id) {
        // Only the device links go; the level row and its person links stay.
        vdbLevelDeviceDao.deleteByLevelId(id);
    }

    @Override
    public void setPersonToDevice(String personId, String selectDevIds) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public ZKResultMsg setPersonToDevice(VdbDeviceItem item) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
        return ZKResultMsg.failMsg("common_dev_offline");
    }

    @Override
    public void delPersonLevelFromDevice(String personId, String selectDevIds, List<String> devIdList) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
    }

    @Override
    public Pager loadPersonLevelPagerByPager(VdbPersonLevelItem vdbPersonLevelItem, int pageNo, int pageSize) {
        // Paging runs on the level DAO but with the given item's class as the row type, so the SQL
        // built from that item decides what is read.
        return vdbLevelDao.getItemsBySql(vdbPersonLevelItem.getClass(), SQLUtil.getSqlByItem(vdbPersonLevelItem), pageNo, pageSize);
    }

    @Override
    public void addPersonLevel(String selectPersonIds, String selectlevelIds) {
        VdbLevelPerson model = new VdbLevelPerson();
        // Both arguments are stored as they are, without splitting on commas and without a check
        // for an existing link; addLevelPerson is the caller that filters out pairs already
        // stored.
        model.setLevelId(selectlevelIds);
        model.setPersPersonId(selectPersonIds);
        vdbLevelPersonDao.save(model);
    }

    @Override
    public List<VdbLevelItem> getExportLevelItemList(VdbLevelItem queryItem, int pageNo, int pageSize) {
        // Every matching level is loaded, then a sublist is taken with both bounds clamped to the
        // list size: for 10 rows, pageNo 0 and pageSize 4 give indices 0 through 4.
        List<VdbLevelItem> all = vdbLevelDao.getItemsBySql(VdbLevelItem.class, SQLUtil.getSqlByItem(queryItem));
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public boolean verifyLoginPwd(String domainId, String password) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(domainId);
        // No subject for the domain id gives false, and the user service's answer counts only when
        // it is Boolean.TRUE, so a null answer is false as well.
        return subject != null && Boolean.TRUE.equals(authUserService.verifyLoginPwd(subject.getUserId(), password));
    }

    @Override
    public ZKResultMsg importLevelData(List<VdbLevelItem> dataList, boolean overWrite) {
        int imported = 0;
        for (VdbLevelItem item : dataList) {
            VdbLevel stored = StringUtils.isBlank(item.getName()) ? null : vdbLevelDao.findFirstByName(item.getName());
            // Rows without a name are skipped, and so are names already stored unless overWrite is
            // set.
            if (StringUtils.isBlank(item.getName()) || stored != null && !overWrite) {
                continue;
            }
            // The stored id makes saveItem update the existing level; a null id makes it insert,
            // and the count covers only the rows saved.
            item.setId(stored == null ? null : stored.getId());
            saveItem(item);
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public ZKResultMsg importLevelDeviceData(List<VdbLevelDeviceExportItem> dataList) {
        // a row's level and device by their names (the rows start at the file's third line)
        int row = 2;
        for (VdbLevelDeviceExportItem item : dataList) {
            row++;
            // Both lookups return null for a blank name, so a missing cell and an unknown name are
            // reported alike.
            VdbLevel level = StringUtils.isBlank(item.getLevelName()) ? null : vdbLevelDao.findFirstByName(item.getLevelName());
            VdbDevice device = StringUtils.isBlank(item.getDeviceName()) ? null : vdbDeviceDao.findFirstByName(item.getDeviceName());
            if (level == null || device == null) {
                // The first unmatched row stops the import by throwing with its row number, and
                // the rows after it are not read.
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            // addLevelDevice skips a device already in the level, yet the returned count is the
            // full list size, including such rows.
            addLevelDevice(device.getId(), level.getId());
        }
        return new ZKResultMsg(dataList.size());
    }

    @Override
    public ZKResultMsg importVdbPersonData(List<VdbPersonLevelByLevelExportItem> dataList) {
        // a row's level by its name and person by the pin (the rows start at the file's third line)
        int row = 2;
        for (VdbPersonLevelByLevelExportItem item : dataList) {
            row++;
            VdbLevel level = StringUtils.isBlank(item.getLevelName()) ? null : vdbLevelDao.findFirstByName(item.getLevelName());
            // Persons are matched by pin through the person service, not by id.
            PersPersonItem person = StringUtils.isBlank(item.getPersPin()) ? null : persPersonService.getItemByPin(item.getPersPin());
            if (level == null || person == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            // Level and person are both resolved, and a pair that already exists is skipped by
            // addLevelPerson while still counting toward the returned size.
            addLevelPerson(person.getId(), level.getId());
        }
        return new ZKResultMsg(dataList.size());
    }

    @Override
    public void delDevicePerson(String devIds, List<String> personIdList) {
        throw new UnsupportedOperationException("VdbLevelService.delDevicePerson");
    }

    @Override
    public List<VdbPersonLevelItem> getVdbPersonLevelByPersonIdIn(String personIds) {
        throw new UnsupportedOperationException("VdbLevelService.getVdbPersonLevelByPersonIdIn");
    }

    @Override
    public ZKResultMsg setPersonToDevice(VdbDeviceItem deviceItem, List<String> personIds) {
        // The devices are outside the platform: every one is offline, so nothing is sent.
        return ZKResultMsg.failMsg("common_dev_offline");
    }
}
