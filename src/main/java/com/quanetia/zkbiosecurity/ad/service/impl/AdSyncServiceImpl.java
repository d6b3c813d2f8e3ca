package com.quanetia.zkbiosecurity.ad.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ad.constants.AdConstants;
import com.quanetia.zkbiosecurity.ad.service.AdFieldMappingService;
import com.quanetia.zkbiosecurity.ad.service.AdImportService;
import com.quanetia.zkbiosecurity.ad.service.AdParamsService;
import com.quanetia.zkbiosecurity.ad.service.AdSyncService;
import com.quanetia.zkbiosecurity.ad.vo.AdFieldMappingItem;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;

/**
 * Imports and keeps in step the persons of the directory's nodes, and their departments: each
 * field of a person takes the attribute that its mapping names; a person is found again by pin.
 */
@Service
public class AdSyncServiceImpl implements AdSyncService {

    private static final Logger log = LoggerFactory.getLogger(AdSyncServiceImpl.class);

    @Autowired
    private AdParamsService adParamsService;
    @Autowired
    private AdImportService adImportService;
    @Autowired
    private AdFieldMappingService adFieldMappingService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private ScheduleService scheduleService;

    /**
     * @param adPropertiesInfo domainNode: the node whose persons are imported
     * @param isPresent whether the persons already in the platform are updated too
     */
    @Override
    public void importData(Map<String, String> adPropertiesInfo, LdapContext ctx, Boolean isPresent) {
        List<AdFieldMappingItem> mappings = adFieldMappingService.getAllFields();
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        try {
            NamingEnumeration<SearchResult> results = ctx.search(adPropertiesInfo.get("domainNode"), "(objectClass=person)", controls);
            while (results.hasMore()) {
                Map<String, String> fields = new HashMap<>();
                Attributes attributes = results.next().getAttributes();
                for (AdFieldMappingItem mapping : mappings) {
                    Attribute attribute = StringUtils.isBlank(mapping.getAdKey()) ? null : attributes.get(mapping.getAdKey());
                    if (attribute != null && attribute.get() != null) {
                        fields.put(mapping.getDbKey(), attribute.get().toString());
                    }
                }
                if (StringUtils.isNotBlank(fields.get("pin"))) {
                    savePerson(fields, !Boolean.FALSE.equals(isPresent));
                }
            }
        } catch (NamingException e) {
            throw ZKBusinessException.warnException("docking_import_domainNodeWrong", adPropertiesInfo.get("domainNode"));
        }
    }

    private void savePerson(Map<String, String> fields, boolean updatePresent) {
        PersPersonItem person = persPersonService.getItemByPin(fields.get("pin"));
        if (person != null && !updatePresent) {
            return;
        }
        if (person == null) {
            person = new PersPersonItem();
        }
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(person);
        fields.forEach((field, value) -> {
            if (wrapper.isWritableProperty(field) && String.class.equals(wrapper.getPropertyType(field))) {
                wrapper.setPropertyValue(field, value);
            }
        });
        if (StringUtils.isNotBlank(fields.get("deptName")) || StringUtils.isBlank(person.getDeptId())) {
            person.setDeptId(department(fields.get("deptName")));
        }
        person.setIsFrom(AdConstants.PERS_IS_FROMAD);
        persPersonService.saveItem(person, null, null, new HashMap<>());
    }

    /**
     * The department of that name (its code is the name), made when it is not there yet.
     */
    private String department(String name) {
        if (StringUtils.isBlank(name)) {
            return authDepartmentService.getDefautDept().getId();
        }
        AuthDepartmentItem department = authDepartmentService.getItemByCode(name);
        return department != null ? department.getId() : authDepartmentService.saveItem(new AuthDepartmentItem(name, name, 0)).getId();
    }

    /**
     * @param domain the sync form's settings (JSON): domainNode, the nodes separated by ";"
     * @param namePrefix the kind of sync; only the persons' is done, the access levels' has no
     *            module that takes them
     * @param doFull whether it is the timed full sync (else a manual or the timed incremental one);
     *            each takes all the nodes' persons
     */
    @Override
    public void syncData(String domain, String namePrefix, Boolean doFull) {
        Map<String, String> params = adParamsService.getAdParams();
        LdapContext ctx = adImportService.getADConnect(params.get("ad.username"), params.get("ad.userPwd"), params.get("ad.url"));
        if (ctx == null) {
            throw ZKBusinessException.warnException("docking_import_connectFail");
        }
        try {
            String nodes = JSONObject.parseObject(domain).getString("domainNode");
            for (String node : StringUtils.split(StringUtils.defaultString(nodes), ";")) {
                Map<String, String> info = new HashMap<>();
                info.put("domainNode", node);
                importData(info, ctx, true);
            }
        } finally {
            try {
                ctx.close();
            } catch (NamingException e) {
                log.warn("directory close", e);
            }
        }
    }

    /**
     * The timed syncs run from the start at their cron expressions (ad.pollSyncExpression,
     * ad.sweepSyncExpression); each does its work while it is enabled.
     */
    @EventListener(ApplicationReadyEvent.class)
    public void startTimedSync() {
        Map<String, String> params = adParamsService.getAdParams();
        if (StringUtils.isNotBlank(params.get("ad.pollSyncExpression"))) {
            scheduleService.startScheduleTask(this::syncPollData, params.get("ad.pollSyncExpression"));
        }
        if (StringUtils.isNotBlank(params.get("ad.sweepSyncExpression"))) {
            scheduleService.startScheduleTask(this::syncSweepData, params.get("ad.sweepSyncExpression"));
        }
    }

    @Override
    public void syncPollData() {
        sync("ad.syncPollDataEnabled", false);
    }

    @Override
    public void syncSweepData() {
        sync("ad.syncSweepDataEnabled", true);
    }

    private void sync(String enabled, boolean full) {
        Map<String, String> params = adParamsService.getAdParams();
        if ("1".equals(params.get(enabled))) {
            JSONObject domain = new JSONObject();
            domain.put("domainNode", params.get("ad.domainNode"));
            syncData(domain.toJSONString(), "person", full);
        }
    }
}
