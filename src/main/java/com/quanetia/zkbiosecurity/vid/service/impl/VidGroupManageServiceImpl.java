/*
 * Stores the person libraries as a local tree of groups and serves the screens that pick persons
 * and visitors for them. Saving checks the group name against other groups through isExistPin.
 * Deleting removes a group's persons through VidPersonManageService before the group itself, and
 * adding persons hands their ids with a one-group list to that same service. The paging methods
 * ignore their id arguments and page by the condition item, whose runtime class decides the row
 * type.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.vid.dao.VidGroupManageDao;
import com.quanetia.zkbiosecurity.vid.model.VidGroupManage;
import com.quanetia.zkbiosecurity.vid.service.VidGroupManageService;
import com.quanetia.zkbiosecurity.vid.service.VidPersonManageService;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupManageSearchItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPersPersonForGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorItem;
import com.quanetia.zkbiosecurity.vid.vo.VidVisitorSelectItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The person libraries (groups: black, white and red lists) and the persons and visitors that can
 * be put into them.
 */
@Service
@Transactional
public class VidGroupManageServiceImpl implements VidGroupManageService {

    @Autowired
    private VidGroupManageDao vidGroupManageDao;

    @Autowired
    private VidPersonManageService vidPersonManageService;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public Pager personVidListInfo(String id, VidPersPersonForGroupItem pagerItem, int i, int rows) {
        // id is not read; rows come back as VidPersPersonForGroupItem because the condition has
        // that class.
        return getItemsByPage(pagerItem, i, rows);
    }

    @Override
    public ZKResultMsg getPersonListByIds(String result) {
        // result holds the person ids; StrUtil.strToList turns it into a list, which is then
        // looked up in the person module.
        return new ZKResultMsg(persPersonService.getItemsByIds(StrUtil.strToList(result)));
    }

    @Override
    public Pager personVidVisitorListInfo(String id, VidVisitorItem pagerItem, int i, int rows) {
        return getItemsByPage(pagerItem, i, rows);
    }

    @Override
    public ZKResultMsg getVisitorListByIds(String result) {
        VidVisitorItem condition = new VidVisitorItem();
        // The text is set as the inId condition as it stands, unlike getPersonListByIds, which
        // turns its text into a list first.
        condition.setInId(result);
        return new ZKResultMsg(vidGroupManageDao.getItemsBySql(VidVisitorItem.class, SQLUtil.getSqlByItem(condition)));
    }

    @Override
    public Pager personVisitorList(String id, VidVisitorItem pagerItem, int i, int rows) {
        return getItemsByPage(pagerItem, i, rows);
    }

    @Override
    public Pager personVidVisitorListInfo(String personId, VidVisitorSelectItem pagerItem, int i, int rows) {
        return getItemsByPage(pagerItem, i, rows);
    }

    /**
     * @return whether the group's name is free (no other group has it)
     */
    @Override
    public Boolean isExistPin(VidGroupManageItem vidGroupManageItem) {
        VidGroupManage same = vidGroupManageDao.findByGroupName(vidGroupManageItem.getGroupName());
        // True means the name is free: either no group has it, or the group that has it is the one
        // being saved, so a new item with a null id and a taken name gets false.
        return same == null || same.getId().equals(vidGroupManageItem.getId());
    }

    /**
     * Saves the group (its name is unique); the copy on the video server is kept by that server's
     * integration, which is not in the platform.
     */
    @Override
    public ZKResultMsg saveItemToIVS(VidGroupManageItem vidGroupManageItem) {
        if (!isExistPin(vidGroupManageItem)) {
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // An id with no row gives a new group rather than an error; that group's id comes from the
        // save and is written back into the returned item.
        VidGroupManage group = StringUtils.isBlank(vidGroupManageItem.getId()) ? new VidGroupManage()
            : vidGroupManageDao.findById(vidGroupManageItem.getId()).orElseGet(VidGroupManage::new);
        // Every field is overwritten from the item, nulls included, so an edit must send the full
        // group; only hideData maps null to false.
        group.setGroupName(vidGroupManageItem.getGroupName());
        group.setType(vidGroupManageItem.getType());
        group.setParientId(vidGroupManageItem.getParientId());
        group.setParinetName(vidGroupManageItem.getParientName());
        group.setComparisonLibrary(vidGroupManageItem.getComparisonLibrary());
        group.setIspIntegrationServerId(vidGroupManageItem.getIspIntegrationServerId());
        group.setAlgorithmId(vidGroupManageItem.getAlgorithmId());
        group.setHideData(Boolean.TRUE.equals(vidGroupManageItem.getHideData()));
        vidGroupManageDao.save(group);
        return new ZKResultMsg(vidGroupManageItem.setId(group.getId()));
    }

    @Override
    public String getGroupIdsByParentId(String groupId) {
        // Only direct children are returned, joined with commas; a group without children gives
        // empty text.
        return vidGroupManageDao.findByParientId(groupId).stream().map(VidGroupManage::getId).collect(Collectors.joining(","));
    }

    @Override
    public VidGroupManageItem getItemById(String groupId) {
        return StringUtils.isBlank(groupId) ? null
            : vidGroupManageDao.findById(groupId).map(group -> ModelUtil.copyProperties(group, new VidGroupManageItem())).orElse(null);
    }

    @Override
    public List<VidGroupManageItem> getItemByCondition(VidGroupManageItem parentItem) {
        return vidGroupManageDao.getItemsBySql(VidGroupManageItem.class, SQLUtil.getSqlByItem(parentItem));
    }

    @Override
    public List<VidGroupManageSearchItem> getItemByCondition(VidGroupManageSearchItem searchByCondition) {
        return vidGroupManageDao.getItemsBySql(VidGroupManageSearchItem.class, SQLUtil.getSqlByItem(searchByCondition));
    }

    /**
     * Puts the persons (ids) into the group.
     */
    @Override
    public void insertIntoPerson(String groupId, String ids) {
        // The person service takes a list of groups, so the single group is wrapped in one.
        List<String> groups = new ArrayList<>();
        groups.add(groupId);
        vidPersonManageService.batchAddPeople(ids, groups);
    }

    /**
     * @return the first group of the type (2 black, 3 white, 4 red list)
     */
    @Override
    public VidGroupManageItem getType(String s) {
        // With several groups of one type, the first one found is returned; if there are none, the
        // result is null.
        return vidGroupManageDao.findByType(s).stream().findFirst().map(group -> ModelUtil.copyProperties(group, new VidGroupManageItem()))
            .orElse(null);
    }

    /**
     * Deletes the groups (ids) with their people.
     */
    @Override
    public ZKResultMsg deleteByPerson(String ids) {
        // Returns success whenever the delete does not throw.
        deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<TreeItem> listTreeItemGroupManage(VidGroupManageItem groupManageItem) {
        List<TreeItem> items = new ArrayList<>();
        for (VidGroupManageItem group : getItemByCondition(groupManageItem)) {
            TreeItem item = new TreeItem(group.getId(), group.getGroupName());
            // Groups with a blank parent hang under the root "0", so top-level groups form the
            // first level of the tree.
            item.setParent(new TreeItem(StringUtils.defaultIfBlank(group.getParientId(), "0")));
            items.add(item);
        }
        return items;
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (VidGroupManage group : vidGroupManageDao.findAllById(StrUtil.strToList(ids))) {
            // Persons are removed before their group; ids with no row are skipped, and true is
            // returned in every case that does not throw.
            vidPersonManageService.delPersonByGroupID(group.getId());
            vidGroupManageDao.delete(group);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class is the row type, which is how the picker methods above get
        // different item kinds from one query path.
        return vidGroupManageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
