/*
 * Keeps car groups in the local database. saveItem creates or updates a group, and saveItems,
 * batchUpdateGroupInfo and saveVidCarGroup all write groups through it; the add and update API
 * methods reach it through saveVidCarGroup after a name check. Deletion runs through
 * deleteVidCarGroupToAPI, which has the car list service remove the groups' cars before the groups
 * themselves, and deleteByIds calls it. Reads either look groups up by id through the DAO or run
 * SQL that SQLUtil builds from an item. The two parking-car pagers return an empty page whatever
 * they are given.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidCarGroupDao;
import com.quanetia.zkbiosecurity.vid.dao.VidCarListDao;
import com.quanetia.zkbiosecurity.vid.model.VidCarGroup;
import com.quanetia.zkbiosecurity.vid.model.VidCarList;
import com.quanetia.zkbiosecurity.vid.service.VidCarGroupService;
import com.quanetia.zkbiosecurity.vid.service.VidCarListService;
import com.quanetia.zkbiosecurity.vid.vo.VidCarGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberRaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The car groups (libraries) of the vehicle monitoring and their cars. The libraries are kept on
 * the video centre too, which the platform does not reach: they are kept here, each under an id of
 * its own.
 */
@Service
@Transactional
public class VidCarGroupServiceImpl implements VidCarGroupService {

    @Autowired
    private VidCarGroupDao vidCarGroupDao;

    @Autowired
    private VidCarListDao vidCarListDao;

    /**
     * Used here only to delete the cars of groups that are being deleted.
     */
    @Autowired
    private VidCarListService vidCarListService;

    @Override
    public String saveItem(VidCarGroupItem vidCarGroupItem) {
        // A blank id skips the lookup, and an id that matches no group is handled like a new
        // group.
        VidCarGroup group = StringUtils.isBlank(vidCarGroupItem.getId()) ? null : vidCarGroupDao.findById(vidCarGroupItem.getId()).orElse(null);
        if (group == null) {
            group = new VidCarGroup();
            // A new group keeps the id it was given, so a caller can choose it; only a blank id
            // gets a random UUID with its dashes removed, which leaves 32 hex characters.
            group.setId(StringUtils.defaultIfBlank(vidCarGroupItem.getId(), UUID.randomUUID().toString().replace("-", "")));
        }
        // Name and remark are overwritten even with null, while the library id keeps its stored
        // value when the item's is blank.
        group.setName(vidCarGroupItem.getName());
        group.setRemark(vidCarGroupItem.getRemark());
        group.setLibraryId(StringUtils.defaultIfBlank(vidCarGroupItem.getLibraryId(), group.getLibraryId()));
        vidCarGroupDao.save(group);
        return group.getId();
    }

    @Override
    public List<VidCarGroupItem> saveItems(List<VidCarGroupItem> vidCarGroupItems) {
        // Each item gets back the id its group was saved under, so new items leave with their
        // generated ids.
        vidCarGroupItems.forEach(item -> item.setId(saveItem(item)));
        return vidCarGroupItems;
    }

    @Override
    public List<VidCarGroupItem> getByCondition(VidCarGroupItem vidCarGroupItem) {
        return vidCarGroupDao.getItemsBySql(VidCarGroupItem.class, SQLUtil.getSqlByItem(vidCarGroupItem));
    }

    @Override
    public VidCarGroupItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : vidCarGroupDao.findById(id).map(group -> ModelUtil.copyProperties(group, new VidCarGroupItem())).orElse(null);
    }

    @Override
    public List<VidCarGroupItem> getItemByIds(String ids) {
        return ModelUtil.copyListProperties(vidCarGroupDao.findAllById(StrUtil.strToList(ids)), VidCarGroupItem.class);
    }

    /**
     * @return whether no group has the name
     */
    @Override
    public boolean isNotExist(String name) {
        return vidCarGroupDao.findByName(name).isEmpty();
    }

    /**
     * Takes the cars (carIds) out of the group (id).
     */
    @Override
    public boolean removeCarListInfo(String id, String[] carIds) {
        if (carIds == null) {
            return false;
        }
        // Listed cars that belong to another group, or to none, are left alone, and ids that match
        // no car are skipped.
        for (VidCarList car : vidCarListDao.findAllById(Arrays.asList(carIds))) {
            if (car.getVidCarGroup() != null && car.getVidCarGroup().getId().equals(id)) {
                vidCarListDao.delete(car);
            }
        }
        return true;
    }

    @Override
    public boolean batchUpdateGroupInfo(List<String> ids, List<VidCarGroupItem> enables) {
        enables.forEach(this::saveItem);
        return true;
    }

    /**
     * Saves the group; its name is unique.
     */
    @Override
    public ZKResultMsg saveVidCarGroup(VidCarGroupItem vidCarGroup) {
        List<VidCarGroup> same = vidCarGroupDao.findByName(vidCarGroup.getName());
        // Only the first group with the name is compared. Saving "A" with the id of the group
        // already called "A" passes, while any other id, or a blank one for a new group, fails
        // with the message key.
        if (!same.isEmpty() && !same.get(0).getId().equals(vidCarGroup.getId())) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        return new ZKResultMsg(saveItem(vidCarGroup));
    }

    @Override
    public ZKResultMsg addVidCarGroupToAPI(VidCarGroupItem vidCarGroup) {
        return saveVidCarGroup(vidCarGroup);
    }

    /**
     * Deletes the groups (id: ids) with their cars.
     */
    @Override
    public ZKResultMsg deleteVidCarGroupToAPI(String id) {
        // Cars are removed first so that none is left pointing at a group that no longer exists;
        // both steps run in this method's transaction.
        vidCarListService.deleteByCarGroupIds(id);
        vidCarGroupDao.deleteAllById(StrUtil.strToList(id));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg updateVidCarGroupToAPI(VidCarGroupItem vidCarGroup) {
        return saveVidCarGroup(vidCarGroup);
    }

    /**
     * The cars of the parking module, which is not in the platform: none.
     */
    @Override
    public Pager carGrouplistVidCar(String areaId, VidCarNumberItem vidCarNumberItem, int page, int rows) {
        return empty(page, rows);
    }

    @Override
    public Pager carGrouplistVidCarRa(String areaId, VidCarNumberRaItem vidCarNumberRaItem, int page, int rows) {
        return empty(page, rows);
    }

    private static Pager empty(int page, int rows) {
        // The page keeps the requested page and size, with an empty data list rather than null.
        Pager pager = new Pager(page, rows);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        deleteVidCarGroupToAPI(ids);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's own runtime class, so the caller picks the item type
        // by what it passes.
        return vidCarGroupDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
