package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.pers.service.PersCardPrintTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersSupportFuncService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BasePrintTemplateService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.utils.AesPhotoUtil;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The printing of persons' cards with the print templates of the pers module (the system's print
 * templates): a template's size and its front and back elements, and the values of a person that
 * its elements name ("printData.person.name", ...).
 */
@Service
public class PersCardPrintTemplateServiceImpl implements PersCardPrintTemplateService {

    private static final String PERSON = "printData.person.";

    @Autowired
    private BasePrintTemplateService basePrintTemplateService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PersSupportFuncService persSupportFuncService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * @param cardNo the id of the print template
     * @return its width, height, frontData and oppositeData; null when there is none
     */
    @Override
    public Map<String, String> getPrintTemplate(String cardNo) {
        BasePrintTemplateItem template = basePrintTemplateService.getItemById(cardNo);
        if (template == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(template.getWidth()));
        map.put("height", String.valueOf(template.getHeight()));
        map.put("frontData", template.getFrontData());
        map.put("oppositeData", template.getOppositeData());
        return map;
    }

    @Override
    public Boolean isShowCardPrint() {
        return persSupportFuncService.isSupportPrintTemplate();
    }

    /**
     * @param cardNo the id of the person
     * @return his values by the names that the templates' elements give them (empty texts where he
     *         has none)
     */
    @Override
    public Map<String, String> getPersonData(String cardNo) {
        Map<String, String> data = new HashMap<>();
        PersPersonItem person = persPersonService.getItemById(cardNo);
        if (person == null) {
            return data;
        }
        PersCardItem card = persCardService.getMasterCardByPersonId(person.getId());
        data.put(PERSON + "name", (StringUtils.defaultString(person.getName()) + " " + StringUtils.defaultString(person.getLastName())).trim());
        data.put(PERSON + "pin", person.getPin());
        data.put(PERSON + "gender", StringUtils.defaultString(person.getGender()));
        data.put(PERSON + "entryDate", person.getCreateTime() == null ? "" : DateUtil.dateToString(person.getCreateTime(), DateUtil.DateStyle.YYYY_MM_DD));
        data.put(PERSON + "department", StringUtils.defaultString(person.getDeptName()));
        data.put(PERSON + "mobilephone", StringUtils.defaultString(baseSysParamService.aesDecrypt("mobilePhone", person.getMobilePhone())));
        data.put(PERSON + "email", StringUtils.defaultString(baseSysParamService.aesDecrypt("email", person.getEmail())));
        data.put(PERSON + "photo", StringUtils.isBlank(person.getPhotoPath()) ? "" : StringUtils.defaultString(AesPhotoUtil.getDecPhotoBase64(person.getPhotoPath())));
        data.put(PERSON + "birthday", person.getBirthday() == null ? "" : DateUtil.dateToString(person.getBirthday(), DateUtil.DateStyle.YYYY_MM_DD));
        data.put(PERSON + "cardNo", card == null ? "" : card.getCardNo());
        data.put(PERSON + "positionName", StringUtils.defaultString(person.getPositionName()));
        return data;
    }
}
