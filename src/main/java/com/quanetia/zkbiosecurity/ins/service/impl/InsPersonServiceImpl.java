package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.dao.InsPersonDao;
import com.quanetia.zkbiosecurity.ins.model.InsAreaPerson;
import com.quanetia.zkbiosecurity.ins.model.InsPerson;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectAreaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of the business centre: a person of pers with what the devices need of it (pin, name,
 * department, category, whether it is on the devices).
 */
@Service
@Transactional
public class InsPersonServiceImpl implements InsPersonService {

    @Autowired
    private InsPersonDao insPersonDao;
    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private InsDeviceService insDeviceService;
    @Autowired
    private InsAreaPersonService insAreaPersonService;

    /**
     * Keeps the persons that a device reports, its lines "USER PIN=..\tName=..\tPasswd=..\tCard=..\tPri=..\t
     * Category=.." (those it uploads and those of its answer to a query): a person unknown to pers is added
     * there with his name and card, and each becomes a person of the business centre, of his category, in
     * the area of the device.
     */
    @Override
    public void analysisUserData(String sn, String data) {
        String areaId = insDeviceService.findAuthAreaIdByDeviceSn(sn);
        for (String line : StringUtils.defaultString(data).split("\n")) {
            Map<String, String> fields = new HashMap<>();
            for (String field : StringUtils.removeStart(line.trim(), "USER").trim().split("\t")) {
                fields.put(StringUtils.substringBefore(field, "=").trim(), StringUtils.substringAfter(field, "="));
            }
            String pin = fields.get("PIN");
            if (!line.startsWith("USER") || StringUtils.isBlank(pin)) {
                continue;
            }
            PersPersonItem person = persPersonService.getItemByPin(pin);
            if (person == null) {
                person = new PersPersonItem().setPin(pin).setName(fields.get("Name"));
                person.setCardNos(StringUtils.defaultIfBlank(fields.get("Card"), null));
                persPersonService.saveItem(person, null, null, null);
            }
            saveItem(new InsPersonItem().setPersonId(person.getId()).setCategory(StringUtils.defaultIfBlank(fields.get("Category"), null)));
            if (StringUtils.isNotBlank(areaId)) {
                insAreaPersonService.saveItem(new InsAreaPersonItem(areaId, person.getId()));
            }
        }
    }

    /**
     * The templates of the persons are kept by pers (its biometric templates), which the device server
     * hands them to; the device server is not part of the platform.
     */
    @Override
    public void handlerBioData(String sn, String data) {
        throw new UnsupportedOperationException("biometric data comes through the device server");
    }

    /**
     * Saves the person (by personId); its pin, name and department come from pers.
     */
    @Override
    public InsPersonItem saveItem(InsPersonItem item) {
        InsPerson person = insPersonDao.findAll().stream().filter(p -> StringUtils.equals(p.getPersonId(), item.getPersonId()))
            .findFirst().orElse(new InsPerson());
        PersPersonItem persPerson = persPersonService.getItemById(item.getPersonId());
        if (persPerson != null) {
            person.setPersonPin(persPerson.getPin()).setPersonName(persPerson.getName()).setPersonLastName(persPerson.getLastName())
                .setDeptId(persPerson.getDeptId()).setDeptCode(persPerson.getDeptCode()).setDeptName(persPerson.getDeptName());
        }
        item.setId(person.getId());
        ModelUtil.copyPropertiesIgnoreNull(item, person);
        insPersonDao.save(person);
        item.setId(person.getId());
        return item;
    }

    @Override
    public InsPersonItem getItemByPersonId(String personId) {
        InsPersonItem condition = new InsPersonItem();
        condition.setPersonId(personId);
        return StringUtils.isBlank(personId) ? null
            : insPersonDao.getItemsBySql(InsPersonItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    /**
     * @return the areas the user may see that the person (linkId) is not in yet, less those chosen
     *         (selectId)
     */
    @Override
    public Pager getNoExistArea(String personId, InsAreaSelectAreaItem insAreaSelectAreaItem, int pageInx, int pageSize) {
        Set<String> personAreas = insAreaPersonDao.findAll().stream()
            .filter(link -> StringUtils.equals(link.getPersonId(), insAreaSelectAreaItem.getLinkId()))
            .map(InsAreaPerson::getAuthAreaId).collect(Collectors.toSet());
        personAreas.addAll(StrUtil.strToList(insAreaSelectAreaItem.getSelectId()));
        List<InsAreaSelectAreaItem> areas = authAreaService.findBySubject(personId).stream()
            .filter(area -> !personAreas.contains(area.getId()))
            .filter(area -> StringUtils.isBlank(insAreaSelectAreaItem.getName()) || StringUtils.contains(area.getName(), insAreaSelectAreaItem.getName()))
            .filter(area -> StringUtils.isBlank(insAreaSelectAreaItem.getCode()) || StringUtils.contains(area.getCode(), insAreaSelectAreaItem.getCode()))
            .map(this::toSelectArea).collect(Collectors.toList());
        Pager pager = new Pager(pageInx, pageSize);
        pager.setTotal(areas.size());
        pager.setData(areas.stream().skip((long)pageInx * pageSize).limit(pageSize).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public boolean deleteByIds(String ids) {
        insPersonDao.deleteAll(insPersonDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private InsPerson findByPin(String pin) {
        return StringUtils.isBlank(pin) ? null
            : insPersonDao.findAll().stream().filter(person -> pin.equals(person.getPersonPin())).findFirst().orElse(null);
    }

    private InsAreaSelectAreaItem toSelectArea(AuthAreaItem area) {
        InsAreaSelectAreaItem item = new InsAreaSelectAreaItem();
        item.setId(area.getId());
        item.setAuthAreaId(area.getId());
        item.setCode(area.getCode());
        item.setName(area.getName());
        return item;
    }
}
