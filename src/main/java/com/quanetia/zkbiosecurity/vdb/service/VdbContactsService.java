/*
 * Declares contact book operations on top of BaseService: saving and looking up contacts, linking
 * extensions to a contact, pushing those links to devices and removing them, paged queries
 * filtered by an areaIds string, import and export, a tree view, and turning direct call on or off
 * per device. Several ids usually travel in one String parameter, while a few methods take List
 * values instead.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem;

import java.util.List;

public interface VdbContactsService extends BaseService{


    VdbContactsItem getItemById(String id);

    VdbContactsItem saveItem(VdbContactsItem contactsItem);

    boolean checkExistName(String name);

    /**
     * Returns the ids as a List of Strings; separator is an int, so a char literal passed to it is
     * widened to its numeric code.
     */
    List<String> splitIdsBySeparator(String ids,int separator,String newChar);

    /**
     * Takes a single contactsId and the extension ids together in one String; setExtensionsToDev
     * below does the same with device ids.
     */
    void addExtensions(String contactsId,String extensionIds);

    void setExtensionsToDev(String contactsId, String devIds);

    Pager getVdbContactsExtensionListByAuthFilter(String areaIds,VdbContactsExtensionItem vdbContactsExtensionItem,int pageNo,int pageSize);

    List<VdbContactsItem> getExportContactsItemList(VdbContactsItem queryItem, int pageNo, int pageSize);

    List<String> getExtensionIdsByContactsId(String contactsId);

    List<VdbContactsExtensionItem> getContactsExtensionItemByContactsId(String contactsId);

    List<String> getDevIdsByContactsId(String contactsId);

    /**
     * Takes the contact-extension items themselves, not their ids, next to a single device id.
     */
    void delDeviceContacts(String devId, List<VdbContactsExtensionItem> drivenContactsList);

    Pager getSelectContactPagerByAuthFilter(String areaIds,VdbSelectDevContactItem vdbSelectDevContactItem, int pageNo, int pageSize);

    Pager loadPagerByAuthFilter(String areaIds, VdbContactsItem queryItem, int pageNo, int pageSize);

    ZKResultMsg delExtension(String contactsId, String extensionId);

    void deleteByDeviceId(String deviceId);

    void deleteContactsExtensionByExtIds(String extIds);

    /**
     * Unlike importContactsExtension, this import has no overWrite flag.
     */
    ZKResultMsg importContactsData(List<VdbContactsItem> dataList);

    List<VdbContactsExtensionExportItem> getExportContactsExtensionItemList(VdbContactsExtensionExportItem queryItem, int pageNo, int pageSize);

    ZKResultMsg importContactsExtension(List<VdbContactsExtensionImportItem> dataList, boolean overWrite);

    List<TreeItem> getTreeItems();

    /**
     * Both arguments are Strings of device ids, source first and target second, so swapping them
     * still compiles.
     */
    void dealVdbContactsForDev(String sourceDevIds, String TargetDevIds);

    /**
     * Source device ids come first and target contact ids second, both as Strings.
     */
    void delDeviceContactsByContactsIds(String sourceDevIds, String targetContactsIds);

    void updateExtensionInfoToDev(VdbExtensionsItem extension);

    /**
     * enableDirectCall and cancelDirectCall take the same pair, device first and contact id
     * second, and both report through ZKResultMsg.
     */
    ZKResultMsg enableDirectCall(String dev, String contactsId);

    ZKResultMsg cancelDirectCall(String dev, String contactsId);
}
