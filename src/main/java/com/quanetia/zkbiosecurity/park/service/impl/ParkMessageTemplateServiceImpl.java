/*
 * Keeps message templates and sends them to people with parking authorisations. Templates are
 * saved by merging non-null item fields and are checked for name clashes. initData picks a
 * template of a given sort, and parkMsgNotify fills in each authorised person's contact data and
 * hands the item to the notify service.
 */
package com.quanetia.zkbiosecurity.park.service.impl;

import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.dao.ParkAuthorizeDao;
import com.quanetia.zkbiosecurity.park.dao.ParkMessageTemplateDao;
import com.quanetia.zkbiosecurity.park.model.ParkAuthorize;
import com.quanetia.zkbiosecurity.park.model.ParkMessageTemplate;
import com.quanetia.zkbiosecurity.park.service.ParkMessageNotifyService;
import com.quanetia.zkbiosecurity.park.service.ParkMessageTemplateService;
import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ParkMessageTemplateServiceImpl implements ParkMessageTemplateService {

    @Autowired
    private ParkMessageTemplateDao parkMessageTemplateDao;

    @Autowired
    private ParkAuthorizeDao parkAuthorizeDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private ParkMessageNotifyService parkMessageNotifyService;

    @Override
    public ParkMessageTemplateItem saveItem(ParkMessageTemplateItem item) {
        ParkMessageTemplate model = StringUtils.isBlank(item.getId()) ? new ParkMessageTemplate()
            : parkMessageTemplateDao.findById(item.getId()).orElseGet(ParkMessageTemplate::new);
        // A blank id, or one with no stored row, makes a new template; null item fields keep the
        // stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        parkMessageTemplateDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public boolean isNotExistName(String name) {
        // Loads every template and compares names null-safely, so a null name clashes with any
        // template whose name is null.
        return parkMessageTemplateDao.findAll().stream().noneMatch(t -> StringUtils.equals(name, t.getTemplateName()));
    }

    @Override
    public ParkMessageTemplateItem initData(String carInfo) {
        // The last template saved of the sort given, or an empty one of that sort.
        ParkMessageTemplateItem condition = new ParkMessageTemplateItem();
        // The sort is parsed from the text, and a null or non-numeric value throws
        // NumberFormatException. When no row matches, the condition item itself is returned.
        condition.setTemplateSort(Integer.valueOf(carInfo));
        return parkMessageTemplateDao.getItemsBySql(ParkMessageTemplateItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst()
            .orElse(condition);
    }

    @Override
    public void parkMsgNotify(ParkMessageTemplateItem item) {
        // Each chosen authorisation's person gets the message, at the person's own mail and numbers.
        for (ParkAuthorize authorize : parkAuthorizeDao.findAllById(StrUtil.strToList(item.getAuthIds()))) {
            // Authorisations without a park person, and persons the person service does not find,
            // are skipped.
            PersPersonItem person = authorize.getParkPerson() == null ? null : persPersonService.getItemById(authorize.getParkPerson().getPersPersonId());
            if (person != null) {
                // The same item is updated and sent for each person, so after the loop it holds
                // the last person's pin and contacts. The mobile phone doubles as the WhatsApp
                // number.
                parkMessageNotifyService.sendMessage(item.setPin(person.getPin()).setEmail(person.getEmail()).setMobilePhone(person.getMobilePhone())
                    .setWhatsappMobileNo(person.getMobilePhone()));
            }
        }
    }
}
