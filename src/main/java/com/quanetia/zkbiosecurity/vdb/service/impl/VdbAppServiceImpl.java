/*
 * Serves app requests against the vdb tables. It finds an extension by its number or by its cloud
 * SIP account name, lists contacts and call records through SQL that SQLUtil.getSqlByItem builds
 * from a filled item, and reports the bind type behind a SIP account. Both contact queries set
 * extensionNotEmpty to "1" and a bind type on VdbAppContactItem before their SQL is built.
 */
package com.quanetia.zkbiosecurity.vdb.service.impl;

import java.util.Collections;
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
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbAppService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbAppServiceImpl implements VdbAppService {

    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    @Autowired
    private VdbPersonDao vdbPersonDao;

    @Autowired
    private VdbCallRecordsDao vdbCallRecordsDao;


    /**
     * userId is matched as an extension number. With no such extension the answer is a fail
     * message with the common_api_dataNotExist text; otherwise it is a copy of the row as a
     * VdbExtensionsItem.
     */
    @Override
    public AppResultMessage getSipAccount(String userId) {
        VdbExtensions model = vdbExtensionsDao.findFirstByExtensionNumber(userId);
        return model == null ? AppResultMessage.failMessage(I18nUtil.i18nCode("common_api_dataNotExist")) : new AppResultMessage(ModelUtil.copyProperties(model, new VdbExtensionsItem()));
    }

    @Override
    public AppResultMessage getContacts(String userId, String contactNumber, String contactName, String contactCode, int pageToken, int pageSize) {
        // contactName is the kind of contact that is asked for (pers, user or device), contactCode the text that filters it.
        VdbAppContactItem item = new VdbAppContactItem();
        item.setExtensionNotEmpty("1");
        // contactName "device" and "user" pick their own bind types, and any other value, null
        // included, falls to the person bind type. Example: contactName "visitor" asks for person
        // bindings.
        item.setBindType("device".equals(contactName) ? VdbConstants.VDB_BINDTYPE_DEVICE : "user".equals(contactName) ? VdbConstants.VDB_BINDTYPE_USER : VdbConstants.VDB_BINDTYPE_PERSON);
        if (StringUtils.isNotBlank(contactCode)) {
            // The person filter also applies when contactName is blank. A contactName such as
            // "visitor" sets no filter at all, and a blank contactCode leaves all three filters
            // unset.
            item.setPersFilter("pers".equals(contactName) || StringUtils.isBlank(contactName) ? contactCode : null);
            item.setUserFilter("user".equals(contactName) ? contactCode : null);
            item.setDevFilter("device".equals(contactName) ? contactCode : null);
        }
        return new AppResultMessage(vdbPersonDao.getItemsBySql(VdbAppContactItem.class, SQLUtil.getSqlByItem(item), pageToken, pageSize));
    }

    @Override
    public AppResultMessage getCallRecords(String userId, String type, int pageToken, int pageSize) {
        VdbAppCallRecordsItem item = new VdbAppCallRecordsItem();
        item.setCallNumber(userId);
        return new AppResultMessage(vdbCallRecordsDao.getItemsBySql(VdbAppCallRecordsItem.class, SQLUtil.getSqlByItem(item), pageToken, pageSize));
    }

    @Override
    public AppResultMessage getBindTypeBySipAccount(String account) {
        VdbExtensions model = vdbExtensionsDao.findFirstByCloudSipAccountName(account);
        // A missing SIP account and an account with no binding both give the dataNotExist fail
        // message. With several bindings, the first one's bind type is returned.
        List<VdbPerson> binds = model == null ? Collections.emptyList() : vdbPersonDao.findByExtensionId(model.getId());
        return binds.isEmpty() ? AppResultMessage.failMessage(I18nUtil.i18nCode("common_api_dataNotExist")) : new AppResultMessage(binds.get(0).getBindType());
    }

    @Override
    public AppResultMessage getExtensionByPersonName(String personName) {
        VdbAppContactItem item = new VdbAppContactItem();
        item.setBindType(VdbConstants.VDB_BINDTYPE_PERSON);
        item.setExtensionNotEmpty("1");
        // Unlike getContacts, this query has no paging, so every matching person binding comes
        // back.
        item.setPersFilter(personName);
        return new AppResultMessage(vdbPersonDao.getItemsBySql(VdbAppContactItem.class, SQLUtil.getSqlByItem(item)));
    }
}
