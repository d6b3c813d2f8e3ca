/*
 * Keeps contact books and their links to extensions and devices in the database. Contacts are
 * saved, paged, imported and exported, and deleting a contact also removes its extension and
 * device links. List queries are built by SQLUtil from the fields of a query item, and the rows
 * come back typed as that item's class. A contact-extension link carries a short number and a
 * direct-call flag, which the link import and the direct-call methods set. Members meant to reach
 * the devices do nothing, and the others that are not done throw UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbContactsService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbContactsServiceImpl implements VdbContactsService {

    @Autowired
    private VdbContactsDao vdbContactsDao;

    @Autowired
    private VdbContactsExtensionDao vdbContactsExtensionDao;

    @Autowired
    private VdbContactsDeviceDao vdbContactsDeviceDao;

    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    /**
     * Looks the ids up as contact-extension link ids and sets the flag on each link found; ids
     * with no link are passed over, and no save call is made here.
     */
    private ZKResultMsg setDirectCall(String ids, boolean directCall) {
        for (VdbContactsExtension model : vdbContactsExtensionDao.findAllById(StrUtil.strToList(ids))) {
            model.setDirectCall(directCall);
        }
        // An empty ZKResultMsg comes back whatever was found, even when no id matched.
        return new ZKResultMsg();
    }


    @Override
    public boolean deleteByIds(String ids) {
        // For each contact, its extension links and device links are removed before the contact
        // row, so no link is left naming a deleted id; true is returned once the loop ends.
        for (String id : StrUtil.strToList(ids)) {
            vdbContactsExtensionDao.deleteByContactsId(id);
            vdbContactsDeviceDao.deleteByContactsId(id);
            vdbContactsDao.deleteById(id);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's filled fields make the SQL and its class types the rows, so the BaseItem
        // subclass passed in decides both the filter and the shape of the page.
        return vdbContactsDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public VdbContactsItem getItemById(String id) {
        // Returns null, not an empty item, when no contact has the id.
        return vdbContactsDao.findById(id).map(m -> ModelUtil.copyProperties(m, new VdbContactsItem())).orElse(null);
    }

    @Override
    public VdbContactsItem saveItem(VdbContactsItem contactsItem) {
        // A blank id, or an id no stored contact has, starts a new contact; otherwise the stored
        // row is loaded and updated in place.
        VdbContacts model = StringUtils.isNotBlank(contactsItem.getId()) ? vdbContactsDao.findById(contactsItem.getId()).orElse(new VdbContacts()) : new VdbContacts();
        ModelUtil.copyPropertiesIgnoreNull(contactsItem, model);
        return ModelUtil.copyProperties(vdbContactsDao.save(model), contactsItem);
    }

    @Override
    public boolean checkExistName(String name) {
        // Returns true when no contact has the name and false when one does.
        return vdbContactsDao.findFirstByName(name) == null;
    }

    @Override
    public List<String> splitIdsBySeparator(String ids, int separator, String newChar) {
        List<String> idList = Arrays.asList(ids.split(newChar));
        List<String> parts = new ArrayList<>();
        // split reads newChar as a regular expression but join writes it back as plain text. The
        // ids are grouped separator at a time, and the last group takes what is left: "a,b,c,d,e"
        // with separator 2 and newChar "," gives "a,b", "c,d" and "e". A separator of 0 never
        // advances i, so it must be at least 1.
        for (int i = 0; i < idList.size(); i += separator) {
            parts.add(String.join(newChar, idList.subList(i, Math.min(i + separator, idList.size()))));
        }
        return parts;
    }

    @Override
    public void addExtensions(String contactsId, String extensionIds) {
        for (String extensionId : StrUtil.strToList(contactsId)) {
            // A link is made only when the lookup finds none, so repeated calls add no duplicates;
            // each new link starts with direct call off.
            if (vdbContactsExtensionDao.findFirstByContactsIdAndExtensionsId(extensionIds, extensionId) == null) {
                VdbContactsExtension model = new VdbContactsExtension();
                model.setContactsId(extensionIds);
                model.setExtensionsId(extensionId);
                model.setDirectCall(false);
                vdbContactsExtensionDao.save(model);
            }
        }
    }

    @Override
    public void setExtensionsToDev(String contactsId, String devIds) {
        // The contact book reaches its devices only through their own link, which is outside the platform.
    }

    @Override
    public Pager getVdbContactsExtensionListByAuthFilter(String areaIds, VdbContactsExtensionItem vdbContactsExtensionItem, int pageNo, int pageSize) {
        // The passed item gives both the filter and the row type, and the rows are read through
        // the contacts DAO.
        return vdbContactsDao.getItemsBySql(vdbContactsExtensionItem.getClass(), SQLUtil.getSqlByItem(vdbContactsExtensionItem), pageNo, pageSize);
    }

    @Override
    public List<VdbContactsItem> getExportContactsItemList(VdbContactsItem queryItem, int pageNo, int pageSize) {
        // The whole filtered list is read first and then cut in memory.
        List<VdbContactsItem> all = vdbContactsDao.getItemsBySql(VdbContactsItem.class, SQLUtil.getSqlByItem(queryItem));
        // The slice runs from index pageNo up to, but not including, pageSize + 1, with both ends
        // capped at the list size. With 25 rows, pageNo 0 and pageSize 10 give rows 0 to 10. With
        // 5 rows and pageNo 7, the slice is empty.
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public List<String> getExtensionIdsByContactsId(String contactsId) {
        // One extension id per link row, in the order the query returns them.
        return getContactsExtensionItemByContactsId(contactsId).stream().map(VdbContactsExtensionItem::getExtensionsId).collect(Collectors.toList());
    }

    @Override
    public List<VdbContactsExtensionItem> getContactsExtensionItemByContactsId(String contactsId) {
        // Only the contact id is set on the query item; the rows come back as
        // VdbContactsExtensionItem, read through the contacts DAO.
        VdbContactsExtensionItem item = new VdbContactsExtensionItem();
        item.setContactsId(contactsId);
        return vdbContactsDao.getItemsBySql(VdbContactsExtensionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<String> getDevIdsByContactsId(String contactsId) {
        // Reads the device links straight from the link table by contact id and keeps each link's
        // device id.
        return vdbContactsDeviceDao.findByContactsId(contactsId).stream().map(VdbContactsDevice::getDeviceId).collect(Collectors.toList());
    }

    @Override
    public void delDeviceContacts(String devId, List<VdbContactsExtensionItem> drivenContactsList) {
        // The devices are outside the platform: nothing reaches them.
    }

    @Override
    public Pager getSelectContactPagerByAuthFilter(String areaIds, VdbSelectDevContactItem vdbSelectDevContactItem, int pageNo, int pageSize) {
        // the contact books that the picker has not chosen (the controller puts them in notInId); books belong to no area
        return vdbContactsDao.getItemsBySql(vdbSelectDevContactItem.getClass(), SQLUtil.getSqlByItem(vdbSelectDevContactItem), pageNo, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(String areaIds, VdbContactsItem queryItem, int pageNo, int pageSize) {
        // Delegates to getItemsByPage, so the query item alone shapes the filter.
        return getItemsByPage(queryItem, pageNo, pageSize);
    }

    @Override
    public ZKResultMsg delExtension(String contactsId, String extensionId) {
        // Each id in extensionId is deleted as a contact-extension link row id.
        for (String id : StrUtil.strToList(extensionId)) {
            vdbContactsExtensionDao.deleteById(id);
        }
        return new ZKResultMsg();
    }

    @Override
    public void deleteByDeviceId(String deviceId) {
        vdbContactsDeviceDao.deleteByDeviceId(deviceId);
    }

    @Override
    public void deleteContactsExtensionByExtIds(String extIds) {
        // Every link of each listed extension is removed, for all contacts.
        StrUtil.strToList(extIds).forEach(vdbContactsExtensionDao::deleteByExtensionsId);
    }

    @Override
    public ZKResultMsg importContactsData(List<VdbContactsItem> dataList) {
        int imported = 0;
        for (VdbContactsItem item : dataList) {
            // A row with a blank name, or with a name a stored contact already has, is skipped
            // rather than updated; only saved rows count.
            if (StringUtils.isNotBlank(item.getName()) && vdbContactsDao.findFirstByName(item.getName()) == null) {
                // Clearing the id makes saveItem create a new contact instead of loading one.
                item.setId(null);
                saveItem(item);
                imported++;
            }
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public List<VdbContactsExtensionExportItem> getExportContactsExtensionItemList(VdbContactsExtensionExportItem queryItem, int pageNo, int pageSize) {
        List<VdbContactsExtensionExportItem> all = vdbContactsExtensionDao.getItemsBySql(VdbContactsExtensionExportItem.class, SQLUtil.getSqlByItem(queryItem));
        return all.subList(Math.min(pageNo, all.size()), Math.min(pageSize + 1, all.size()));
    }

    @Override
    public ZKResultMsg importContactsExtension(List<VdbContactsExtensionImportItem> dataList, boolean overWrite) {
        // row starts at 2 and is raised before each item is checked, so the first item is reported
        // as row 3.
        int row = 2;
        int imported = 0;
        for (VdbContactsExtensionImportItem item : dataList) {
            row++;
            VdbContacts contacts = StringUtils.isBlank(item.getContactsName()) ? null : vdbContactsDao.findFirstByName(item.getContactsName());
            VdbExtensions extension = StringUtils.isBlank(item.getExtensionNumber()) ? null : vdbExtensionsDao.findFirstByExtensionNumber(item.getExtensionNumber());
            // A contact with the given name and an extension with the given number must both
            // exist; the first row that lacks either stops the whole import and reports its row
            // number.
            if (contacts == null || extension == null) {
                throw ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            VdbContactsExtension link = vdbContactsExtensionDao.findFirstByContactsIdAndExtensionsId(contacts.getId(), extension.getId());
            // An existing link is left as it is unless overWrite is set, and a skipped row does
            // not count.
            if (link != null && !overWrite) {
                continue;
            }
            // When overwriting, the stored link is reused, so its row is updated rather than
            // duplicated.
            link = link == null ? new VdbContactsExtension() : link;
            link.setContactsId(contacts.getId());
            link.setExtensionsId(extension.getId());
            link.setShortNumber(item.getShortNumber());
            link.setDirectCall(Boolean.valueOf(item.getDirectCall()));
            vdbContactsExtensionDao.save(link);
            imported++;
        }
        return new ZKResultMsg(imported);
    }

    @Override
    public List<TreeItem> getTreeItems() {
        List<TreeItem> items = new ArrayList<>();
        // Each contact becomes a node under the parent id "0", which gives a flat, one-level tree.
        for (VdbContacts contacts : vdbContactsDao.findAll()) {
            TreeItem item = new TreeItem(contacts.getId(), contacts.getName());
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return items;
    }

    @Override
    public void dealVdbContactsForDev(String sourceDevIds, String TargetDevIds) {
        throw new UnsupportedOperationException("VdbContactsService.dealVdbContactsForDev");
    }

    @Override
    public void delDeviceContactsByContactsIds(String sourceDevIds, String targetContactsIds) {
        throw new UnsupportedOperationException("VdbContactsService.delDeviceContactsByContactsIds");
    }

    @Override
    public void updateExtensionInfoToDev(VdbExtensionsItem extension) {
        throw new UnsupportedOperationException("VdbContactsService.updateExtensionInfoToDev");
    }

    @Override
    public ZKResultMsg enableDirectCall(String dev, String contactsId) {
        return setDirectCall(contactsId, true);
    }

    @Override
    public ZKResultMsg cancelDirectCall(String dev, String contactsId) {
        return setDirectCall(contactsId, false);
    }
}
