package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vdb.dao.*;
import com.quanetia.zkbiosecurity.vdb.model.*;
import com.quanetia.zkbiosecurity.vdb.service.VdbBuildingService;
import com.quanetia.zkbiosecurity.vdb.vo.*;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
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

    private ZKResultMsg setDirectCall(String ids, boolean directCall) {
        for (VdbContactsExtension model : vdbContactsExtensionDao.findAllById(StrUtil.strToList(ids))) {
            model.setDirectCall(directCall);
        }
        return new ZKResultMsg();
    }


    @Override
    public boolean deleteByIds(java.lang.String arg0) {
        for (String id : StrUtil.strToList(arg0)) {
            vdbContactsExtensionDao.deleteByContactsId(id);
            vdbContactsDeviceDao.deleteByContactsId(id);
            vdbContactsDao.deleteById(id);
        }
        return true;
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getItemsByPage(com.quanetia.zkbiosecurity.base.vo.BaseItem arg0, int arg1, int arg2) {
        return vdbContactsDao.getItemsBySql(arg0.getClass(), SQLUtil.getSqlByItem(arg0), arg1, arg2);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem getItemById(java.lang.String arg0) {
        return vdbContactsDao.findById(arg0).map(m -> ModelUtil.copyProperties(m, new VdbContactsItem())).orElse(null);
    }

    @Override
    public com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem saveItem(com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem arg0) {
        VdbContacts model = StringUtils.isNotBlank(arg0.getId()) ? vdbContactsDao.findById(arg0.getId()).orElse(new VdbContacts()) : new VdbContacts();
        ModelUtil.copyPropertiesIgnoreNull(arg0, model);
        return ModelUtil.copyProperties(vdbContactsDao.save(model), arg0);
    }

    @Override
    public boolean checkExistName(java.lang.String arg0) {
        return vdbContactsDao.findFirstByName(arg0) == null;
    }

    @Override
    public java.util.List<java.lang.String> splitIdsBySeparator(java.lang.String arg0, int arg1, java.lang.String arg2) {
        List<String> ids = java.util.Arrays.asList(arg0.split(arg2));
        List<String> parts = new java.util.ArrayList<>();
        for (int i = 0; i < ids.size(); i += arg1) {
            parts.add(String.join(arg2, ids.subList(i, Math.min(i + arg1, ids.size()))));
        }
        return parts;
    }

    @Override
    public void addExtensions(java.lang.String arg0, java.lang.String arg1) {
        for (String extensionId : StrUtil.strToList(arg0)) {
            if (vdbContactsExtensionDao.findFirstByContactsIdAndExtensionsId(arg1, extensionId) == null) {
                VdbContactsExtension model = new VdbContactsExtension();
                model.setContactsId(arg1);
                model.setExtensionsId(extensionId);
                model.setDirectCall(false);
                vdbContactsExtensionDao.save(model);
            }
        }
    }

    @Override
    public void setExtensionsToDev(java.lang.String arg0, java.lang.String arg1) {
        // The contact book reaches its devices only through their own link, which is outside the platform.
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getVdbContactsExtensionListByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem arg1, int arg2, int arg3) {
        return vdbContactsDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem> getExportContactsItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem arg0, int arg1, int arg2) {
        List<VdbContactsItem> all = vdbContactsDao.getItemsBySql(VdbContactsItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public java.util.List<java.lang.String> getExtensionIdsByContactsId(java.lang.String arg0) {
        return getContactsExtensionItemByContactsId(arg0).stream().map(VdbContactsExtensionItem::getExtensionsId).collect(Collectors.toList());
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem> getContactsExtensionItemByContactsId(java.lang.String arg0) {
        VdbContactsExtensionItem item = new VdbContactsExtensionItem();
        item.setContactsId(arg0);
        return vdbContactsDao.getItemsBySql(VdbContactsExtensionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public java.util.List<java.lang.String> getDevIdsByContactsId(java.lang.String arg0) {
        return vdbContactsDeviceDao.findByContactsId(arg0).stream().map(VdbContactsDevice::getDeviceId).collect(Collectors.toList());
    }

    @Override
    public void delDeviceContacts(java.lang.String arg0, java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionItem> arg1) {
        // The devices are outside the platform: nothing reaches them.
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager getSelectContactPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem arg1, int arg2, int arg3) {
        // the contact books that the picker has not chosen (the controller puts them in notInId); books belong to no area
        return vdbContactsDao.getItemsBySql(arg1.getClass(), SQLUtil.getSqlByItem(arg1), arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.bean.Pager loadPagerByAuthFilter(java.lang.String arg0, com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem arg1, int arg2, int arg3) {
        return getItemsByPage(arg1, arg2, arg3);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg delExtension(java.lang.String arg0, java.lang.String arg1) {
        for (String id : StrUtil.strToList(arg1)) {
            vdbContactsExtensionDao.deleteById(id);
        }
        return new ZKResultMsg();
    }

    @Override
    public void deleteByDeviceId(java.lang.String arg0) {
        vdbContactsDeviceDao.deleteByDeviceId(arg0);
    }

    @Override
    public void deleteContactsExtensionByExtIds(java.lang.String arg0) {
        StrUtil.strToList(arg0).forEach(vdbContactsExtensionDao::deleteByExtensionsId);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importContactsData(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsItem> arg0) {
        int imported = 0;
        for (VdbContactsItem item : arg0) {
            if (StringUtils.isNotBlank(item.getName()) && vdbContactsDao.findFirstByName(item.getName()) == null) {
                item.setId(null);
                saveItem(item);
                imported++;
            }
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(imported);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionExportItem> getExportContactsExtensionItemList(com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionExportItem arg0, int arg1, int arg2) {
        List<VdbContactsExtensionExportItem> all = vdbContactsExtensionDao.getItemsBySql(VdbContactsExtensionExportItem.class, SQLUtil.getSqlByItem(arg0));
        return all.subList(Math.min(arg1, all.size()), Math.min(arg2 + 1, all.size()));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg importContactsExtension(java.util.List<com.quanetia.zkbiosecurity.vdb.vo.VdbContactsExtensionImportItem> arg0, boolean arg1) {
        int row = 2;
        int imported = 0;
        for (VdbContactsExtensionImportItem item : arg0) {
            row++;
            VdbContacts contacts = StringUtils.isBlank(item.getContactsName()) ? null : vdbContactsDao.findFirstByName(item.getContactsName());
            VdbExtensions extension = StringUtils.isBlank(item.getExtensionNumber()) ? null : vdbExtensionsDao.findFirstByExtensionNumber(item.getExtensionNumber());
            if (contacts == null || extension == null) {
                throw com.quanetia.zkbiosecurity.core.exception.ZKBusinessException.warnException("common_prompt_dataError", row);
            }
            VdbContactsExtension link = vdbContactsExtensionDao.findFirstByContactsIdAndExtensionsId(contacts.getId(), extension.getId());
            if (link != null && !arg1) {
                continue;
            }
            link = link == null ? new VdbContactsExtension() : link;
            link.setContactsId(contacts.getId());
            link.setExtensionsId(extension.getId());
            link.setShortNumber(item.getShortNumber());
            link.setDirectCall(Boolean.valueOf(item.getDirectCall()));
            vdbContactsExtensionDao.save(link);
            imported++;
        }
        return new com.quanetia.zkbiosecurity.base.vo.ZKResultMsg(imported);
    }

    @Override
    public java.util.List<com.quanetia.zkbiosecurity.base.bean.TreeItem> getTreeItems() {
        List<TreeItem> items = new java.util.ArrayList<>();
        for (VdbContacts contacts : vdbContactsDao.findAll()) {
            TreeItem item = new TreeItem(contacts.getId(), contacts.getName());
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        return items;
    }

    @Override
    public void dealVdbContactsForDev(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.dealVdbContactsForDev");
    }

    @Override
    public void delDeviceContactsByContactsIds(java.lang.String arg0, java.lang.String arg1) {
        throw new UnsupportedOperationException("VdbContactsService.delDeviceContactsByContactsIds");
    }

    @Override
    public void updateExtensionInfoToDev(com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionsItem arg0) {
        throw new UnsupportedOperationException("VdbContactsService.updateExtensionInfoToDev");
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg enableDirectCall(java.lang.String arg0, java.lang.String arg1) {
        return setDirectCall(arg1, true);
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.ZKResultMsg cancelDirectCall(java.lang.String arg0, java.lang.String arg1) {
        return setDirectCall(arg1, false);
    }
}
