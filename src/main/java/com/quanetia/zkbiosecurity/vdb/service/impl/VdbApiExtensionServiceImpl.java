/*
 * Answers extension queries for an external API by turning VdbExtensions rows into
 * VdbApiExtensionItem objects, with person details added where an extension is bound to a person.
 * getSipAccount resolves a login to a person or user id, finds its VdbPerson binding and returns
 * the bound extension. getApiExtensionList pages over extensions, filtered by names or numbers.
 * Both end in toApiItem, which queries bindings and PersPersonService for each extension.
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
import org.springframework.data.domain.PageRequest;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.vdb.api.vo.VdbApiExtensionItem;
import com.quanetia.zkbiosecurity.vdb.constants.VdbConstants;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.vdb.service.VdbApiExtensionService;

/**
 * Not in the first commit: the members that no job reaches yet answer that they are not done.
 */
@Service
@Transactional
public class VdbApiExtensionServiceImpl implements VdbApiExtensionService {

    @Autowired
    private VdbExtensionsDao vdbExtensionsDao;

    @Autowired
    private VdbPersonDao vdbPersonDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private AuthUserService authUserService;

    /** an extension, with the person it is bound to where it is bound to one */
    private VdbApiExtensionItem toApiItem(VdbExtensions extension) {
        VdbApiExtensionItem item = new VdbApiExtensionItem();
        item.setId(extension.getId());
        item.setExtensionNumber(extension.getExtensionNumber());
        item.setExtensionName(extension.getName());
        item.setSipAccount(extension.getCloudSipAccountName());
        // Only the first person binding of the extension is read. If there is none, or getItemById
        // gives null for its bindObjectId, Optional.map yields empty: pin, name, department, phone
        // and position stay unset, while the extension fields are still returned.
        vdbPersonDao.findByExtensionIdAndBindType(extension.getId(), VdbConstants.VDB_BINDTYPE_PERSON).stream().findFirst()
            .map(bind -> persPersonService.getItemById(bind.getBindObjectId())).ifPresent(person -> {
                item.setPin(person.getPin());
                item.setPersName(person.getName());
                item.setPersLastName(person.getLastName());
                item.setDeptCode(person.getDeptCode());
                item.setDeptName(person.getDeptName());
                item.setMobilePhone(person.getMobilePhone());
                item.setPositionName(person.getPositionName());
            });
        return item;
    }


    /**
     * Any loginType other than "PERS", null included, is looked up as a user name, and the bind
     * type follows the same choice, so a person id is searched only among person bindings.
     * Example: ("PERS", "1001") finds the person with pin 1001 and then that person's bindings. An
     * unknown pin, or no binding, gives code -1003 with the vdb_extension_notBind text.
     */
    @Override
    public ApiResultMessage getSipAccount(String loginType, String loginName) {
        // loginName is, by loginType, a person's pin (PERS) or a user's name (NORMAL).
        String bindObjectId = null;
        if ("PERS".equals(loginType)) {
            PersPersonItem person = persPersonService.getItemByPin(loginName);
            bindObjectId = person == null ? null : person.getId();
        } else {
            AuthUserItem user = authUserService.getItemByUsername(loginName);
            bindObjectId = user == null ? null : user.getId();
        }
        Short bindType = "PERS".equals(loginType) ? VdbConstants.VDB_BINDTYPE_PERSON : VdbConstants.VDB_BINDTYPE_USER;
        List<VdbPerson> binds = bindObjectId == null ? Collections.emptyList() : vdbPersonDao.findByBindObjectIdAndBindType(bindObjectId, bindType);
        if (binds.isEmpty()) {
            return ApiResultMessage.message(-1003, I18nUtil.i18nCode("vdb_extension_notBind"));
        }
        // Only the first binding counts. If its extension id has no VdbExtensions row, the answer
        // is still a success that carries null data.
        return ApiResultMessage.successMessage(vdbExtensionsDao.findById(binds.get(0).getExtensionId()).map(this::toApiItem).orElse(null));
    }

    @Override
    public List<VdbApiExtensionItem> getApiExtensionList(String clusterKey, String reqKey, Integer pageNo, Integer pageSize) {
        // A blank key becomes a one-item list holding the empty string, which the query uses only
        // when the other key is set. Example: with clusterKey blank and reqKey giving 101 and 102
        // through StrUtil.strToList, a row matches on name "" or on either number. With both keys
        // blank, every extension is paged.
        List<String> names = StringUtils.isBlank(clusterKey) ? Collections.singletonList("") : StrUtil.strToList(clusterKey);
        List<String> numbers = StringUtils.isBlank(reqKey) ? Collections.singletonList("") : StrUtil.strToList(reqKey);
        // pageNo is one-based because PageRequest.of takes a zero-based index. pageNo 1 asks for
        // the first page, pageNo 0 or less makes PageRequest.of throw IllegalArgumentException,
        // and a null pageNo or pageSize fails on unboxing.
        PageRequest page = PageRequest.of(pageNo - 1, pageSize);
        return (StringUtils.isBlank(clusterKey) && StringUtils.isBlank(reqKey) ? vdbExtensionsDao.findAll(page) : vdbExtensionsDao.findByNameInOrExtensionNumberIn(names, numbers, page))
            .stream().map(this::toApiItem).collect(Collectors.toList());
    }
}
