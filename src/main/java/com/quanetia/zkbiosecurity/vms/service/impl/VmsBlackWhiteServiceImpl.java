/*
 * Manages groups (VmsBlackWhite), their person links and the checks that come before groups go to
 * devices. Groups are read and written through VmsBlackWhiteDao, links through
 * VmsBlackWhitePersonDao and persons through VmsPersonDao. The checks read distributions from
 * VmsDistributeDao, whose comma-separated blackWhiteGroupIds tie groups to device addresses. The
 * class-level @Transactional runs each public method in one transaction, so a runtime exception
 * rolls back the writes already made in it.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import org.springframework.transaction.annotation.Transactional;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhitePersonDao;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhite;
import com.quanetia.zkbiosecurity.vms.dao.VmsBlackWhiteDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.service.VmsBlackWhiteService;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhitePersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsBlackWhiteSelectPersonItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsPersonItem;
import com.quanetia.zkbiosecurity.vms.dao.VmsPersonDao;
import com.quanetia.zkbiosecurity.vms.model.VmsPerson;
import com.quanetia.zkbiosecurity.vms.model.VmsBlackWhitePerson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.vms.dao.VmsDistributeDao;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsBlackWhiteService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
@Transactional
public class VmsBlackWhiteServiceImpl implements VmsBlackWhiteService {

    @Autowired
    private VmsBlackWhitePersonDao vmsBlackWhitePersonDao;

    @Autowired
    private VmsBlackWhiteDao vmsBlackWhiteDao;

    @Autowired
    private VmsDistributeDao vmsDistributeDao;

    @Autowired
    private VmsPersonDao vmsPersonDao;

    @Override
    public VmsBlackWhiteItem getItemById(String id) {
        // Returns the first group with that id, or null.
        List<VmsBlackWhiteItem> items = getByCondition(new VmsBlackWhiteItem().setId(id));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<VmsBlackWhiteItem> getByCondition(VmsBlackWhiteItem condition) {
        return vmsBlackWhiteDao.getItemsBySql(VmsBlackWhiteItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public List<VmsBlackWhitePersonItem> getAllBlackWhitePersonList(VmsBlackWhitePersonItem condition) {
        // The query text comes wholly from the member condition item, so running it through the
        // group dao does not limit it to group rows.
        return vmsBlackWhiteDao.getItemsBySql(VmsBlackWhitePersonItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public void deleteGroupForNVR(final String distributeId) {
        // the groups that the NVR keeps are removed on the device, which is not reached (stand-in): nothing is kept here
    }

    @Override
    public String getGroupTypeFromGroupName(String groupName) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.getGroupTypeFromGroupName");
    }

    @Override
    public void saveItem(VmsBlackWhiteItem item) {
        // A blank id creates a group. An id with no stored row also yields a fresh entity, which
        // is saved as a new group instead of failing.
        VmsBlackWhite group = StringUtils.isBlank(item.getId()) ? new VmsBlackWhite() : vmsBlackWhiteDao.findById(item.getId()).orElseGet(VmsBlackWhite::new);
        // Only name and type are copied; the entity setters chain, so the group itself is what
        // gets saved.
        vmsBlackWhiteDao.save(group.setName(item.getName()).setType(item.getType()));
    }

    @Override
    public void delVidBlackWhiteByLevelId(final String deviceId) {
        // The argument is used as a group id: every link of that group is deleted, and the group
        // stays.
        vmsBlackWhitePersonDao.deleteByVmsBlackWhite_Id(deviceId);
    }

    @Override
    public String isExist(String name) {
        // Returns the text "true" when no group has this exact name, so the name is free, and
        // "false" when one does.
        return String.valueOf(vmsBlackWhiteDao.findByName(name) == null);
    }

    @Override
    public Pager vidBlackWhitePersonList(VmsBlackWhitePersonItem item, int offset, int length) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.vidBlackWhitePersonList");
    }

    @Override
    public Pager getNoSelectPerson(String areaIds, VmsBlackWhiteSelectPersonItem item, int offset, int length) {
        return vmsBlackWhiteDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), offset, length);
    }

    @Override
    public List<VmsPersonItem> saveBlackWhitePerson(String levelId, String personIds) {
        // An unknown group id stops the call with common_prompt_selectObj before anything is
        // written.
        VmsBlackWhite group = vmsBlackWhiteDao.findById(levelId).orElseThrow(() -> new ZKBusinessException("common_prompt_selectObj"));
        Set<String> members = new HashSet<>();
        // Current members are loaded first, so a person already in the group is never linked
        // twice.
        vmsBlackWhitePersonDao.findByVmsBlackWhite_IdIn(Arrays.asList(levelId)).forEach(p -> members.add(p.getVmsPerson().getId()));
        List<VmsPersonItem> added = new ArrayList<>();
        for (VmsPerson person : vmsPersonDao.findAllById(StrUtil.strToList(personIds))) {
            // Set.add is false for an existing member, e.g. with members {A}, a request for "A,B"
            // saves one link for B and returns [B].
            if (members.add(person.getId())) {
                vmsBlackWhitePersonDao.save(new VmsBlackWhitePerson(group, person));
                added.add(new VmsPersonItem().setId(person.getId()).setPin(person.getPersonPin()).setName(person.getPersonName()));
            }
        }
        return added;
    }

    @Override
    public void delPerson(String levelId, List<String> personIdList) {
        vmsBlackWhitePersonDao.deleteByVmsBlackWhite_IdAndVmsPerson_IdIn(levelId, personIdList);
    }

    @Override
    public List<VmsBlackWhiteItem> findAll() {
        // An empty condition adds no filter, so every group is listed.
        return getByCondition(new VmsBlackWhiteItem());
    }

    @Override
    public String deleteNVRList(String customer, Integer port, String userName, String password, String deviceName, final String channuelIp, ZKResultMsg resultMsg) {
        throw new UnsupportedOperationException("VmsBlackWhiteService.deleteNVRList");
    }

    @Override
    public void checkPersonExistInSameDev(String personId, String deviceId) {
        // personId: the group the persons (deviceId) join; a person goes to an NVR through one group only
        Set<String> others = new HashSet<>();
        // Finds every distribution that carries the group, then all distributions at that
        // distribution's device address, and pools their group ids.
        vmsDistributeDao.findAll().stream().filter(d -> Arrays.asList(StringUtils.split(d.getBlackWhiteGroupIds(), ",")).contains(personId))
            .forEach(d -> vmsDistributeDao.findByDeviceIp(d.getDeviceIp()).forEach(o -> others.addAll(Arrays.asList(StringUtils.split(o.getBlackWhiteGroupIds(), ",")))));
        // The group itself is dropped, so its own members don't count as conflicts.
        others.remove(personId);
        List<String> persons = StrUtil.strToList(deviceId);
        // When no other group shares those devices, nothing is queried. Otherwise a listed person
        // in one of those groups fails the check: G1 and G2 both go to address X and person P is
        // in G2, so passing G1 with "P" throws vms_distribute_fail_personExist.
        if (!others.isEmpty() && vmsBlackWhitePersonDao.findByVmsBlackWhite_IdIn(others).stream().anyMatch(p -> persons.contains(p.getVmsPerson().getId()))) {
            throw new ZKBusinessException("vms_distribute_fail_personExist");
        }
    }

    @Override
    public void chekPersonExistInOtherDistribute(String personId, String disId) {
        // a person goes to one device (its address: personId) through one distribution only
        Set<String> others = new HashSet<>();
        // Pools the group ids of every distribution at that address; StringUtils.split drops empty
        // tokens.
        vmsDistributeDao.findByDeviceIp(personId).forEach(d -> others.addAll(Arrays.asList(StringUtils.split(d.getBlackWhiteGroupIds(), ","))));
        // When the address has no groups, or disId is blank, there is no conflict and no further
        // query.
        if (others.isEmpty() || StringUtils.isBlank(disId)) {
            return;
        }
        Set<String> persons = new HashSet<>();
        vmsBlackWhitePersonDao.findByVmsBlackWhite_IdIn(others).forEach(p -> persons.add(p.getVmsPerson().getId()));
        // The check fails when any member of the groups in disId is already in them. A group in
        // disId that a distribution at this address already carries counts too, so its own members
        // match.
        if (vmsBlackWhitePersonDao.findByVmsBlackWhite_IdIn(StrUtil.strToList(disId)).stream().anyMatch(p -> persons.contains(p.getVmsPerson().getId()))) {
            throw new ZKBusinessException("vms_distribute_fail_personExist");
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are split on plain commas and deleted one by one; true is returned when no exception
        // escapes.
        for (String id : ids.split(",")) {
            vmsBlackWhiteDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return vmsBlackWhiteDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
