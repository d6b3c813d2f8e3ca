/*
 * Serves the apartment settings pages. It reads and saves the system parameters under the
 * "apartment." prefix, checks whether the session subject is a superuser, and lists departments as
 * select options. Whether a proxy is configured is judged from the apartment.proxyWebsite
 * parameter. The class is @Transactional, so each public method runs in a transaction.
 */
package com.quanetia.zkbiosecurity.apartment.service.impl;

import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentParamSetService;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ApartmentParamSetServiceImpl implements ApartmentParamSetService {

    @Autowired
    private AuthSessionServcie authSessionServcie;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private AuthDepartmentService authDepartmentService;

    @Override
    public Boolean isShowChangeAdmin(String roleId) {
        // A missing subject, or an isSuperuser value that is null or false, gives false.
        SecuritySubject subject = authSessionServcie.getSecuritySubject(roleId);
        return subject != null && Boolean.TRUE.equals(subject.getIsSuperuser());
    }

    @Override
    public void saveItem(Map<String, String> params, String roleId) {
        // Every given parameter is saved under the module prefix "apartment.".
        baseSysParamService.saveParamsByModule("apartment.", params);
    }

    @Override
    public Map<String, String> getApartmentParams() {
        return baseSysParamService.getParamsByModule("apartment.");
    }

    @Override
    public String getApartmentParamValueByName(String sysParamSetSymbol) {
        return baseSysParamService.getValByName(sysParamSetSymbol);
    }

    /** The departments to choose from: the one given and those under it, or all of them. */
    @Override
    public List<SelectItem> getSectionList(String roleId) {
        // A null, empty or whitespace roleId lists every department, because an empty condition is
        // used. Otherwise roleId is used as a department id, giving that department and its
        // children.
        List<AuthDepartmentItem> departments = StringUtils.isBlank(roleId) ? authDepartmentService.getByCondition(new AuthDepartmentItem())
            : authDepartmentService.getItemAndChildById(roleId);
        // Each option is built from the department's name and id, in that order.
        return departments.stream().map(d -> new SelectItem(d.getName(), d.getId())).collect(Collectors.toList());
    }

    @Override
    public String getProxyUrl(String proxyIp, String proxyPort) {
        throw new UnsupportedOperationException("ApartmentParamSetService.getProxyUrl");
    }

    @Override
    public boolean checkExistProxy() {
        // Only a non-blank value counts as configured; a missing parameter and blank text both
        // give false.
        return StringUtils.isNotBlank(getApartmentParamValueByName("apartment.proxyWebsite"));
    }
}
