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


    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getSipAccount(java.lang.String arg0) {
        VdbExtensions model = vdbExtensionsDao.findFirstByExtensionNumber(arg0);
        return model == null ? AppResultMessage.failMessage(I18nUtil.i18nCode("common_api_dataNotExist")) : new AppResultMessage(ModelUtil.copyProperties(model, new VdbExtensionsItem()));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getContacts(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, int arg4, int arg5) {
        // arg2 is the kind of contact that is asked for (pers, user or device), arg3 the text that filters it.
        VdbAppContactItem item = new VdbAppContactItem();
        item.setExtensionNotEmpty("1");
        item.setBindType("device".equals(arg2) ? VdbConstants.VDB_BINDTYPE_DEVICE : "user".equals(arg2) ? VdbConstants.VDB_BINDTYPE_USER : VdbConstants.VDB_BINDTYPE_PERSON);
        if (StringUtils.isNotBlank(arg3)) {
            item.setPersFilter("pers".equals(arg2) || StringUtils.isBlank(arg2) ? arg3 : null);
            item.setUserFilter("user".equals(arg2) ? arg3 : null);
            item.setDevFilter("device".equals(arg2) ? arg3 : null);
        }
        return new AppResultMessage(vdbPersonDao.getItemsBySql(VdbAppContactItem.class, SQLUtil.getSqlByItem(item), arg4, arg5));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getCallRecords(java.lang.String arg0, java.lang.String arg1, int arg2, int arg3) {
        VdbAppCallRecordsItem item = new VdbAppCallRecordsItem();
        item.setCallNumber(arg0);
        return new AppResultMessage(vdbCallRecordsDao.getItemsBySql(VdbAppCallRecordsItem.class, SQLUtil.getSqlByItem(item), arg2, arg3));
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getBindTypeBySipAccount(java.lang.String arg0) {
        VdbExtensions model = vdbExtensionsDao.findFirstByCloudSipAccountName(arg0);
        List<VdbPerson> binds = model == null ? java.util.Collections.emptyList() : vdbPersonDao.findByExtensionId(model.getId());
        return binds.isEmpty() ? AppResultMessage.failMessage(I18nUtil.i18nCode("common_api_dataNotExist")) : new AppResultMessage(binds.get(0).getBindType());
    }

    @Override
    public com.quanetia.zkbiosecurity.base.vo.AppResultMessage getExtensionByPersonName(java.lang.String arg0) {
        VdbAppContactItem item = new VdbAppContactItem();
        item.setBindType(VdbConstants.VDB_BINDTYPE_PERSON);
        item.setExtensionNotEmpty("1");
        item.setPersFilter(arg0);
        return new AppResultMessage(vdbPersonDao.getItemsBySql(VdbAppContactItem.class, SQLUtil.getSqlByItem(item)));
    }
}
