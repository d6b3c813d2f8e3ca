/*
 * Stores multi-person door-opening combinations and writes them to the door's device. saveItem
 * checks the name, gives a new combination the next business id and replaces all of its groups
 * from three parallel arrays. It then checks the total opener count against five and sends the
 * combination to the device; when the door changes, the combination is first removed from the old
 * door's device. syncToDev builds the five group slots and sends either MQTT commands or the other
 * command set, which also switches the door's multi-card mode on. removeFromDev deletes a
 * combination by business id and, on the non-MQTT path, switches the mode off when the door has no
 * other combination.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccCombOpenCombDao;
import com.quanetia.zkbiosecurity.acc.dao.AccCombOpenDoorDao;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenComb;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenDoor;
import com.quanetia.zkbiosecurity.acc.model.AccCombOpenPerson;
import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.service.AccCombOpenDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenCombItem;
import com.quanetia.zkbiosecurity.acc.vo.AccCombOpenDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.cmd.base.bean.sec.CmdMultimCard;
import com.quanetia.zkbiosecurity.cmd.sec.device.CmdDevice;
import com.quanetia.zkbiosecurity.cmd.sec.multimcard.CmdMultimCardConstructor;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.device.CmdProDevice;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto.MultimCardDTO;
import com.quanetia.zkbiosecurity.cmd.mqtt.sec.multimcardGroup.MqttCmdMultimCardGroupConstructor;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 多人开门: a door opens when the persons of a combination have verified, so many of each group
 * (at most five in all). The combination goes to the door's device (multimcard table, the
 * combination's business id its index) and the door's multi-card option is on while it has one.
 */
@Service
@Transactional
public class AccCombOpenDoorServiceImpl implements AccCombOpenDoorService {

    /** the most persons a combination may ask for */
    private static final int GROUP_SLOTS = 5;

    @Autowired
    private AccCombOpenDoorDao accCombOpenDoorDao;
    @Autowired
    private AccCombOpenCombDao accCombOpenCombDao;
    @Autowired
    private AccLevelServiceImpl accLevelServiceImpl;
    @Autowired
    private AccDeviceServiceImpl accDeviceService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private EntityManager entityManager;

    /**
     * Saves the combination with its groups (groupId[i] with openerNumber personId[i], in the
     * order doorId[i]: the sorts) and writes it to the door's device.
     */
    @Override
    public AccCombOpenDoorItem saveItem(AccCombOpenDoorItem item, String[] doorId, String[] groupId, String[] personId) {
        // A name held by another combination is refused; when the item has no id, any existing
        // holder of the name counts as another.
        AccCombOpenDoor sameName = StringUtils.isBlank(item.getName()) ? null : accCombOpenDoorDao.findByName(item.getName());
        if (sameName != null && !sameName.getId().equals(item.getId())) {
            throw ZKBusinessException.warnException("common_jqMsg_remote");
        }
        AccCombOpenDoor combOpenDoor = StringUtils.isBlank(item.getId()) ? null : accCombOpenDoorDao.findById(item.getId()).orElse(null);
        if (combOpenDoor == null) {
            // A new combination gets the highest business id plus one, or 1 when the table is
            // empty: with the highest at 4, it gets 5. The business id is its index on the device.
            Long max = accCombOpenDoorDao.findMaxBusinessId();
            combOpenDoor = new AccCombOpenDoor().setBusinessId(max == null ? 1L : max + 1);
        }
        // A blank door id keeps the current door; for a new combination that leaves no door, and
        // the required-field warning is thrown.
        AccDoor door = StringUtils.isBlank(item.getDoorId()) ? combOpenDoor.getAccDoor() : entityManager.find(AccDoor.class, item.getDoorId());
        if (door == null) {
            throw ZKBusinessException.warnException("common_jqMsg_required");
        }
        // The old door is read before the new one is set, so that a change of door can be detected
        // and cleaned up on the old device below.
        AccDoor oldDoor = combOpenDoor.getAccDoor();
        accCombOpenDoorDao.save(combOpenDoor.setName(item.getName()).setAccDoor(door));
        // Every stored group is deleted and the in-memory list cleared, because syncToDev reads
        // that list and must see only the groups built below.
        accCombOpenCombDao.deleteAll(accCombOpenCombDao.findByAccCombOpenDoor_IdOrderBySortAsc(combOpenDoor.getId()));
        combOpenDoor.getAccCombOpenCombList().clear();
        int slots = 0;
        for (int i = 0; doorId != null && i < doorId.length; i++) {
            // For each index i, doorId[i] names the person group, personId[i] gives its opener
            // count (1 when absent or not a number) and groupId[i] gives its sort (i+1 when
            // absent). Blank or unknown groups are skipped and count for nothing.
            AccCombOpenPerson group = StringUtils.isBlank(doorId[i]) ? null : entityManager.find(AccCombOpenPerson.class, doorId[i]);
            if (group == null) {
                continue;
            }
            short openers = (short) NumberUtils.toInt(personId != null && personId.length > i ? personId[i] : null, 1);
            short sort = (short) NumberUtils.toInt(groupId != null && groupId.length > i ? groupId[i] : null, i + 1);
            // Each group adds its opener count. Example: groups with 2 and 3 openers fill 5 slots,
            // and one more opener would exceed the limit.
            slots += openers;
            AccCombOpenComb comb = new AccCombOpenComb().setAccCombOpenPerson(group).setAccCombOpenDoor(combOpenDoor).setOpenerNumber(openers)
                .setSort(sort);
            combOpenDoor.getAccCombOpenCombList().add(accCombOpenCombDao.save(comb));
        }
        // The total is checked only after the groups are saved, and it covers only the groups that
        // were found.
        if (slots > GROUP_SLOTS) {
            throw ZKBusinessException.warnException("acc_combOpen_personNumberOver", GROUP_SLOTS);
        }
        if (oldDoor != null && !oldDoor.getId().equals(door.getId())) {
            // The old door's device loses the combination under its business id; passing the
            // combination's own id keeps it from counting as another combination left on that
            // door.
            removeFromDev(combOpenDoor.getBusinessId(), oldDoor, combOpenDoor.getId());
        }
        syncToDev(combOpenDoor);
        item.setId(combOpenDoor.getId());
        item.setBusinessId(combOpenDoor.getBusinessId());
        return item;
    }

    @Override
    public List<AccCombOpenDoorItem> getByCondition(AccCombOpenDoorItem item) {
        return accCombOpenDoorDao.getItemsBySql(AccCombOpenDoorItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccCombOpenDoorItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        AccCombOpenDoorItem condition = new AccCombOpenDoorItem();
        condition.setId(id);
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public AccCombOpenDoorItem getItemByName(String name) {
        // A blank name returns null without a query.
        AccCombOpenDoor combOpenDoor = StringUtils.isBlank(name) ? null : accCombOpenDoorDao.findByName(name);
        return combOpenDoor == null ? null : getItemById(combOpenDoor.getId());
    }

    @Override
    public List<AccCombOpenDoorItem> getItemsByDoorIds(List<String> doorIds) {
        if (doorIds == null || doorIds.isEmpty()) {
            return new ArrayList<>();
        }
        AccCombOpenDoorItem condition = new AccCombOpenDoorItem();
        condition.setDoorIdsIn(StrUtil.collectionToStr(doorIds));
        return getByCondition(condition);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return accCombOpenDoorDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public List<AccCombOpenCombItem> getAccCombOpenCombList(String combOpenDoorId) {
        return accCombOpenCombDao.findByAccCombOpenDoor_IdOrderBySortAsc(combOpenDoorId).stream().map(AccCombOpenCombServiceImpl::toItem)
            .collect(Collectors.toList());
    }

    /**
     * The groups of the combination with the number of openers of each: "name(n),...".
     */
    @Override
    public String getCombOpenComb(String combOpenId) {
        // Groups come in sort order; for example, A with 2 openers and B with 1 give "A(2),B(1)",
        // and no groups give an empty string.
        return accCombOpenCombDao.findByAccCombOpenDoor_IdOrderBySortAsc(combOpenId).stream()
            .map(comb -> comb.getAccCombOpenPerson().getName() + "(" + comb.getOpenerNumber() + ")").collect(Collectors.joining(","));
    }

    /**
     * The number of persons that the combination (groupId: its id) asks for.
     */
    @Override
    public Integer getCombOpenPersonByGroup(String groupId) {
        // Sums the opener counts of all groups of the combination; no groups give 0.
        return accCombOpenCombDao.findByAccCombOpenDoor_IdOrderBySortAsc(groupId).stream().mapToInt(AccCombOpenComb::getOpenerNumber).sum();
    }

    /**
     * @return whether the door's device verifies in the background (then no combination may take
     *         the door)
     */
    @Override
    public boolean validBackgroundVerify(String doorId) {
        // An unknown door, or a door without a device, answers false.
        AccDoor door = StringUtils.isBlank(doorId) ? null : entityManager.find(AccDoor.class, doorId);
        AccDevice device = door == null ? null : door.getDevice();
        if (device == null) {
            return false;
        }
        if (accDeviceService.isMqttDev(device.getId())) {
            // For MQTT devices, background verification is on when the bgVerifyMode option exists
            // and is not "0"; a missing option counts as off. Other devices are asked whether they
            // support the AutoServerMode parameter.
            AccDeviceOptionItem mode = accDeviceOptionService.getDevOptValueBySnAndName(device.getSn(), "bgVerifyMode");
            return mode != null && !"0".equals(mode.getValue());
        }
        return accDeviceOptionService.isSupportDevParam(device.getSn(), "AutoServerMode");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // For each combination, its groups are deleted and its list cleared before the combination
        // itself is deleted. It is then removed from its door's device by business id. Ids that
        // match nothing are simply not returned by findAllById.
        for (AccCombOpenDoor combOpenDoor : accCombOpenDoorDao.findAllById(StrUtil.strToList(ids))) {
            accCombOpenCombDao.deleteAll(accCombOpenCombDao.findByAccCombOpenDoor_IdOrderBySortAsc(combOpenDoor.getId()));
            combOpenDoor.getAccCombOpenCombList().clear();
            accCombOpenDoorDao.delete(combOpenDoor);
            removeFromDev(combOpenDoor.getBusinessId(), combOpenDoor.getAccDoor(), combOpenDoor.getId());
        }
        return true;
    }

    @Override
    public void handlerTransfer(List<AccCombOpenDoorItem> items) {
        for (AccCombOpenDoorItem item : items) {
            // The stored groups are read before saveItem replaces them. They are passed as the
            // three arrays in saveItem's order: person group ids, sorts, opener counts. An item
            // without an id gets no groups.
            List<AccCombOpenCombItem> combs = StringUtils.isBlank(item.getId()) ? new ArrayList<>() : getAccCombOpenCombList(item.getId());
            saveItem(item, combs.stream().map(AccCombOpenCombItem::getAccCombOpenPersonId).toArray(String[]::new),
                combs.stream().map(comb -> String.valueOf(comb.getSort())).toArray(String[]::new),
                combs.stream().map(comb -> String.valueOf(comb.getOpenerNumber())).toArray(String[]::new));
        }
    }

    // ------------------------------------------------------------------ device

    /**
     * Writes the combination to its door's device: one slot a person to verify, holding the group
     * he must be of.
     */
    private void syncToDev(AccCombOpenDoor combOpenDoor) {
        AccDoor door = combOpenDoor.getAccDoor();
        // cmdTarget gives the device that the commands go to; when it gives none, nothing is sent.
        AccDevice device = AccLevelServiceImpl.cmdTarget(door.getDevice());
        if (device == null) {
            return;
        }
        List<Long> groups = new ArrayList<>();
        // Groups are laid out by sort, with each group's business id repeated once per opener and
        // the rest padded with 0 up to five slots. Example: group 7 with 2 openers (sort 1) and
        // group 9 with 1 opener (sort 2) give 7, 7, 9, 0, 0.
        combOpenDoor.getAccCombOpenCombList().stream().sorted((a, b) -> Short.compare(a.getSort(), b.getSort()))
            .forEach(comb -> groups.addAll(Collections.nCopies(comb.getOpenerNumber(), comb.getAccCombOpenPerson().getBusinessId())));
        while (groups.size() < GROUP_SLOTS) {
            groups.add(0L);
        }
        if (AccDeviceServiceImpl.isMqtt(device)) {
            CmdProDevice proDevice = accDeviceService.proDevice(device);
            // The MQTT path deletes the entry by business id and writes it again, so a resend
            // replaces the old slots; it sends no command to enable the mode.
            accLevelServiceImpl.sendCmd(device, MqttCmdMultimCardGroupConstructor.delMultimCard(proDevice,
                Collections.singletonList(combOpenDoor.getBusinessId())));
            accLevelServiceImpl.sendCmd(device, MqttCmdMultimCardGroupConstructor.setCmdMultimCard(proDevice, Collections.singletonList(
                new MultimCardDTO(combOpenDoor.getBusinessId(), door.getDevice().getBusinessId(), door.getDoorNo(), groups.get(0), groups.get(1),
                    groups.get(2), groups.get(3), groups.get(4)))));
            return;
        }
        CmdDevice cmdDevice = accLevelServiceImpl.cmdDevice(device);
        // The other path deletes, writes and then enables multi-card on the door number, in that
        // order.
        accLevelServiceImpl.sendCmd(device, CmdMultimCardConstructor.delMultimCard(Collections.singletonList(combOpenDoor.getBusinessId())));
        accLevelServiceImpl.sendCmd(device, CmdMultimCardConstructor.setCmdMultimCard(cmdDevice, Collections.singletonList(new CmdMultimCard(
            combOpenDoor.getBusinessId(), door.getDevice().getBusinessId(), door.getDoorNo(), groups.get(0), groups.get(1), groups.get(2),
            groups.get(3), groups.get(4)))));
        accLevelServiceImpl.sendCmd(device, CmdMultimCardConstructor.enableMultimCard(cmdDevice, Collections.singletonList(door.getDoorNo())));
    }

    /**
     * The combinations of the device's doors are written to it again (the device's data sent again).
     */
    void sendToDevice(String deviceId) {
        // Every combination whose door belongs to the device is synced again through syncToDev,
        // with one query for all of them.
        entityManager.createQuery("SELECT c FROM AccCombOpenDoor c WHERE c.accDoor.device.id = :devId", AccCombOpenDoor.class)
            .setParameter("devId", deviceId).getResultList().forEach(this::syncToDev);
    }

    /**
     * The combination (index) leaves the door's device; the door's multi-card option goes off when
     * no other combination (than exceptId) is left on it.
     */
    private void removeFromDev(Long index, AccDoor door, String exceptId) {
        AccDevice device = AccLevelServiceImpl.cmdTarget(door.getDevice());
        // On MQTT, only the delete by index is sent, and the door's mode is not touched.
        if (AccDeviceServiceImpl.isMqtt(device)) {
            accLevelServiceImpl.sendCmd(device, MqttCmdMultimCardGroupConstructor.delMultimCard(accDeviceService.proDevice(device),
                Collections.singletonList(index)));
            return;
        }
        if (device == null) {
            return;
        }
        accLevelServiceImpl.sendCmd(device, CmdMultimCardConstructor.delMultimCard(Collections.singletonList(index)));
        // The door counts as still in use when any combination other than exceptId is stored for
        // it; only then does multi-card stay on.
        boolean others = accCombOpenDoorDao.findByAccDoor_IdIn(Collections.singletonList(door.getId())).stream()
            .anyMatch(other -> !other.getId().equals(exceptId));
        if (!others) {
            accLevelServiceImpl.sendCmd(device, CmdMultimCardConstructor.disableMultimCard(accLevelServiceImpl.cmdDevice(device),
                Collections.singletonList(door.getDoorNo())));
        }
    }
}
