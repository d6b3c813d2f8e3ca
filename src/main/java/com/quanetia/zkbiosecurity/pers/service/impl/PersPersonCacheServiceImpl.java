/*
 * Builds PersPersonCacheItem views of persons by pin. Current persons come from PersPersonDao,
 * with their department looked up. Pins that no current person holds are filled in from
 * PersLeavePersonService records, marked isLeave. Every item gets an extension-parameter map: it
 * is read from a Redis JSON value and overlaid with what each PersPersonCacheExtParamsService bean
 * supplies for the pin. updatePersonCacheExtParamsMap writes the merged map back. The single-pin
 * methods wrap the list methods and take the first item.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersLeavePersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheExtParamsService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonCacheService;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonCacheItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Persons by pin, as other modules look them up: the person with his department, or the person
 * who left (isLeave) when no one holds the pin any more. The extension parameters that modules
 * keep on a person are kept in Redis under pers:personCache:extParams:PIN; the modules that give a
 * PersPersonCacheExtParamsService add theirs, under their module's name.
 */
@Service
public class PersPersonCacheServiceImpl implements PersPersonCacheService {

    /**
     * The pin is appended to this prefix, so each pin has its own Redis string holding JSON of
     * module name to that module's parameter map.
     */
    private static final String EXT_PARAMS_KEY = "pers:personCache:extParams:";

    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersLeavePersonService persLeavePersonService;
    @Autowired
    private AuthDepartmentService authDepartmentService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    /**
     * With no provider beans Spring leaves this empty list in place, and getExtParamsMap then
     * returns only what Redis holds.
     */
    @Autowired(required = false)
    private List<PersPersonCacheExtParamsService> persPersonCacheExtParamsServices = Collections.emptyList();

    @Override
    public PersPersonCacheItem getPersonCacheByPin(String pin) {
        // A pin held by a current person yields that person, else its leave record, else null when
        // neither exists.
        List<PersPersonCacheItem> items = getPersonCacheByPins(Collections.singletonList(pin));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public PersPersonCacheItem getPersonCacheFilterLeaveByPin(String pin) {
        List<PersPersonCacheItem> items = getPersonCacheFilterLeaveByPins(Collections.singletonList(pin));
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public List<PersPersonCacheItem> getPersonCacheByPins(List<String> pinList) {
        List<PersPersonCacheItem> items = getPersonCacheFilterLeaveByPins(pinList);
        // Pins are compared exactly. Example: pins [A, B, C] with only A current gives left [B,
        // C]; if only B has a leave record the result is [A, B (isLeave)] and C is absent. Current
        // persons always come before leave persons in the list.
        List<String> found = items.stream().map(PersPersonCacheItem::getPin).collect(Collectors.toList());
        List<String> left = pinList.stream().filter(pin -> !found.contains(pin)).collect(Collectors.toList());
        if (!left.isEmpty()) {
            for (PersLeavePersonItem leave : persLeavePersonService.getItemByPins(left)) {
                // Leave records carry no email or photo path, so those stay unset on these items.
                PersPersonCacheItem item = new PersPersonCacheItem().setId(leave.getId()).setPin(leave.getPin()).setName(leave.getName())
                    .setLastName(leave.getLastName()).setDeptId(leave.getDeptId()).setDeptCode(leave.getDeptCode())
                    .setDeptName(leave.getDeptName()).setIsLeave(true);
                // Leave persons get their extension parameters by pin exactly as current persons
                // do.
                items.add(item.setExtParamsMap(getExtParamsMap(item.getPin())));
            }
        }
        return items;
    }

    @Override
    public List<PersPersonCacheItem> getPersonCacheFilterLeaveByPins(List<String> pinList) {
        List<PersPersonCacheItem> items = new ArrayList<>();
        // A null or empty list gives a new mutable empty list, which getPersonCacheByPins may then
        // add leave persons to.
        if (pinList == null || pinList.isEmpty()) {
            return items;
        }
        // One department lookup is made per person found; the department code and name stay null
        // when the department is not found.
        for (PersPerson person : persPersonDao.findByPinIn(pinList)) {
            AuthDepartmentItem dept = authDepartmentService.getItemById(person.getDeptId());
            // The stored email is decrypted under the "email" field name before it goes into the
            // item.
            items.add(new PersPersonCacheItem().setId(person.getId()).setPin(person.getPin()).setName(person.getName())
                .setLastName(person.getLastName()).setEmail(baseSysParamService.aesDecrypt("email", person.getEmail()))
                .setPhotoPath(person.getPhotoPath()).setDeptId(person.getDeptId()).setDeptCode(dept != null ? dept.getCode() : null)
                .setDeptName(dept != null ? dept.getName() : null).setIsLeave(false).setExtParamsMap(getExtParamsMap(person.getPin())));
        }
        return items;
    }

    @Override
    public void updatePersonCacheExtParamsMap(String pin, Map<String, Map<String, Object>> extParamsMap) {
        // The current map already includes the values the provider services return now, so those
        // values are also written into Redis by this call.
        Map<String, Map<String, Object>> params = getExtParamsMap(pin);
        // putAll replaces a whole module entry. The given inner map is not merged into the stored
        // one, so keys missing from it are dropped for that module.
        params.putAll(extParamsMap);
        // No expiry is set, so the value stays until the next update overwrites it.
        stringRedisTemplate.opsForValue().set(EXT_PARAMS_KEY + pin, JSON.toJSONString(params));
    }

    private Map<String, Map<String, Object>> getExtParamsMap(String pin) {
        String json = stringRedisTemplate.opsForValue().get(EXT_PARAMS_KEY + pin);
        // A missing key yields an empty map; otherwise fastjson rebuilds the nested
        // module-to-parameters maps from the stored JSON.
        Map<String, Map<String, Object>> params = json == null ? new HashMap<>()
            : JSON.parseObject(json, new TypeReference<Map<String, Map<String, Object>>>() {});
        // Each provider is asked for this one pin. Its entry overrides a stored entry with the
        // same module name, and it is skipped when its module name is null or it has nothing for
        // the pin.
        for (PersPersonCacheExtParamsService ext : persPersonCacheExtParamsServices) {
            Map<String, Map<String, Object>> byPin = ext.getExtParamsMapByPins(Collections.singletonList(pin));
            if (ext.getModule() != null && byPin != null && byPin.get(pin) != null) {
                params.put(ext.getModule(), byPin.get(pin));
            }
        }
        return params;
    }
}
