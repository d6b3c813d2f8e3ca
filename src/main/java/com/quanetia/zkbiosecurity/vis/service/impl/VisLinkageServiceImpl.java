/*
 * Stores the visitor module's linkages, each tied to alert templates (email, SMS, WhatsApp), and
 * sends their email templates when a registration, check-out or refused reservation happens. A
 * linkage's templates live in separate link rows: saving replaces them and reading maps them back
 * by type. For sending, the enabled linkages of the event type are loaded, the template's chosen
 * fields are read from the event item by reflection into an HTML table, and the mail goes to the
 * visitor and/or host through BaseSendMailService. Deleting removes the template and place links
 * before the linkages.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisLinkageDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.constants.VisTemplateConstants;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.system.service.BaseSendMailService;
import com.quanetia.zkbiosecurity.vis.model.VisLinkage;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisLinkageItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.vis.dao.VisAlertTemplateLinkageDao;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplate;
import com.quanetia.zkbiosecurity.vis.model.VisAlertTemplateLinkage;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisLinkageServiceImpl implements VisLinkageService {

    @Autowired
    private VisLinkageDao visLinkageDao;

    @Autowired
    private VisAlertTemplateLinkageDao visAlertTemplateLinkageDao;

    @Autowired
    private PersPersonService persPersonService;

    @Autowired
    private BaseSendMailService baseSendMailService;

    @Autowired
    private VisAlertTemplateLinkageService visAlertTemplateLinkageService;

    @Autowired
    private VisPlaceLinkageService visPlaceLinkageService;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Override
    public VisLinkageItem getItemById(String id) {
        // A blank id or a missing row gives null, and no template lookup runs.
        VisLinkageItem item = StringUtils.isBlank(id) ? null : visLinkageDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisLinkageItem())).orElse(null);
        if (item != null) {
            // its templates, by their kind: 1 email, 2 SMS, 3 WhatsApp
            for (VisAlertTemplateLinkage link : visAlertTemplateLinkageDao.findByVisLinkage_IdIn(List.of(id))) {
                VisAlertTemplate template = link.getVisAlertTemplate();
                // The type is compared through Short.equals, so a null type does not throw; it
                // falls to the last branch like any type other than 1 or 2. If two templates share
                // a type, the later one read wins.
                if (Short.valueOf((short) 1).equals(template.getTemplateType())) {
                    item.setEmailTemplate(template.getId());
                } else if (Short.valueOf((short) 2).equals(template.getTemplateType())) {
                    item.setSmsTemplate(template.getId());
                } else {
                    item.setWhatsAppTemplate(template.getId());
                }
            }
        }
        return item;
    }

    @Override
    public VisLinkageItem saveItem(VisLinkageItem visLinkageItem) {
        // A blank id, or an id with no row, starts a new model. The item's non-null fields are
        // copied over it.
        VisLinkage model = StringUtils.isBlank(visLinkageItem.getId()) ? new VisLinkage() : visLinkageDao.findById(visLinkageItem.getId()).orElseGet(VisLinkage::new);
        ModelUtil.copyPropertiesIgnoreNull(visLinkageItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visLinkageDao.save(model);
        visLinkageItem.setId(model.getId());
        // The template links are replaced only when at least one of the three template fields is
        // non-null; all three null keeps the current links. For example, email "t1", SMS null and
        // WhatsApp "" delete every link and then link t1 alone, since blank ids are skipped.
        if (visLinkageItem.getEmailTemplate() != null || visLinkageItem.getSmsTemplate() != null || visLinkageItem.getWhatsAppTemplate() != null) {
            // the templates that the form chose replace the linkage's
            visAlertTemplateLinkageService.deleteByLinkageIds(model.getId());
            for (String templateId : new String[] {visLinkageItem.getEmailTemplate(), visLinkageItem.getSmsTemplate(), visLinkageItem.getWhatsAppTemplate()}) {
                if (StringUtils.isNotBlank(templateId)) {
                    visAlertTemplateLinkageService.saveAlertTemplateLinkage(templateId, model.getId());
                }
            }
        }
        return visLinkageItem;
    }

    @Override
    public VisLinkageItem saveVisLinkageItem(VisLinkageItem item) {
        // the fields that the caller gave (an enable or disable gives the id and the switch alone)
        return saveItem(item);
    }

    @Override
    public List<VisLinkageItem> getByCondition(VisLinkageItem visLinkageItem) {
        return visLinkageDao.getItemsBySql(VisLinkageItem.class, SQLUtil.getSqlByItem(visLinkageItem));
    }

    @Override
    public VisLinkageItem getItemByName(String string) {
        VisLinkageItem condition = new VisLinkageItem();
        condition.setName(string);
        // The query's rows are filtered to an exact, case-sensitive match of the name, and the
        // first match is returned. A blank name gives null with no query.
        return StringUtils.isBlank(string) ? null
            : getByCondition(condition).stream().filter(linkage -> string.equals(linkage.getName())).findFirst().orElse(null);
    }

    @Override
    public void registrationLinkage(short linkType,VisTransactionItem transactionItem) {
        // a visit's registration or check-out: the mail goes to the visitor's address and to his host
        VisVisitor visitor = StringUtils.isBlank(transactionItem.getVisEmpId()) ? null : visVisitorDao.findById(transactionItem.getVisEmpId()).orElse(null);
        mail(linkType, transactionItem, visitor == null ? transactionItem.getEmail() : visitor.getEmail(), transactionItem.getVisitedEmpId());
    }

    @Override
    public void reservationLinkage(short linkType, VisReservationItem reservationItem) {
        throw new UnsupportedOperationException("VisLinkageService.reservationLinkage");
    }

    @Override
    public void expiredBadgesAdvanceLinkage() {
        throw new UnsupportedOperationException("VisLinkageService.expiredBadgesAdvanceLinkage");
    }

    @Override
    public void reservationAdvanceNotify() {
        throw new UnsupportedOperationException("VisLinkageService.reservationAdvanceNotify");
    }

    @Override
    public void reservationAuditRefuse(short linkType, VisReservationItem reservationItem) {
        // The reservation's email and its host id feed the same mail path as a registration.
        mail(linkType, reservationItem, reservationItem.getEmail(), reservationItem.getVisitedEmpId());
    }

    /**
     * The enabled linkages of the event send their email templates to the visitor and the host, as each template says:
     * its body, the fields it chose (their labels and the values of the item, by the names of the event's field map) and
     * its bottom.
     */
    private void mail(short linkType, Object item, String visitorEmail, String hostId) {
        // The host is looked up once and shared by every template sent for this event. With no
        // host id, no host mail goes out.
        PersPersonItem host = StringUtils.isBlank(hostId) ? null : persPersonService.getItemById(hostId);
        // The item's properties are read by name through this wrapper, so any item type with
        // matching getters works.
        BeanWrapper values = PropertyAccessorFactory.forBeanPropertyAccess(item);
        // An event type with no field map gets an empty one. Every field then finds no name, and
        // its value cell is left empty.
        Map<?, ?> names = VisTemplateConstants.fieldTypeMap.getOrDefault(linkType, new HashMap<>());
        for (VisLinkage linkage : visLinkageDao.findByEventTypeAndEnabled(linkType, true)) {
            for (VisAlertTemplateLinkage link : visAlertTemplateLinkageDao.findByVisLinkage_IdIn(List.of(linkage.getId()))) {
                VisAlertTemplate template = link.getVisAlertTemplate();
                // Only email templates are sent here; SMS and WhatsApp links of the same linkage
                // are skipped.
                if (!Short.valueOf(VisTemplateConstants.EMAIL).equals(template.getTemplateType())) {
                    continue;
                }
                StringBuilder rows = new StringBuilder();
                for (String field : StrUtil.strToList(template.getField())) {
                    Object name = names.get(field);
                    // A field with no mapped name, or a name the item cannot read, gives a null
                    // value and an empty cell rather than an error.
                    Object value = name != null && values.isReadableProperty((String) name) ? values.getPropertyValue((String) name) : null;
                    // Each row is the translated label of the field, then its value. A Date is
                    // printed as year-month-day hour:minute:second. Any other value is
                    // HTML-escaped, so "<b>" shows as "&lt;b&gt;", and null becomes "".
                    rows.append("<tr><td>").append(I18nUtil.i18nCode(VisTemplateConstants.fieldMap.get(field))).append("</td><td>")
                        .append(value instanceof Date ? DateUtil.dateToString((Date) value, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS) : StringEscapeUtils.escapeHtml4(StringUtils.defaultString(Objects.toString(value, null))))
                        .append("</td></tr>");
                }
                // The body, the table (the rows put into TABLE with String.format) and the bottom
                // are joined in that order; a null body or bottom adds nothing.
                String content = StringUtils.defaultString(template.getBody()) + String.format(VisTemplateConstants.TABLE, rows) + StringUtils.defaultString(template.getBottom());
                // The flags are checked with Boolean.TRUE.equals, so a null flag sends nothing.
                // Visitor and host get the same subject and content.
                if (Boolean.TRUE.equals(template.getSendToVisitor()) && StringUtils.isNotBlank(visitorEmail)) {
                    baseSendMailService.sendSampleHtmlMail(visitorEmail, template.getSubject(), content, null);
                }
                if (Boolean.TRUE.equals(template.getSendToHost()) && host != null && StringUtils.isNotBlank(host.getEmail())) {
                    baseSendMailService.sendSampleHtmlMail(host.getEmail(), template.getSubject(), content, null);
                }
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The template links and place links of the comma-separated ids go first, then the linkage
        // rows. The method returns true in every case that does not throw.
        visAlertTemplateLinkageService.deleteByLinkageIds(ids);
        visPlaceLinkageService.deleteByLinkageIds(ids);
        visLinkageDao.deleteAll(visLinkageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the condition's own class.
        return visLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
