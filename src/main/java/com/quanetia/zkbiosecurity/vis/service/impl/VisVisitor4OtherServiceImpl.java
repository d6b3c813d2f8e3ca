/*
 * Serves visitor data to other modules: visitor pages that can be narrowed to the visitors of one
 * host, bundles of persons and biometric templates for devices, and calls passed on to the
 * reservation and reason services. Lookups go through the visitor, template and transaction DAOs,
 * and each method copies what it finds into the value objects meant for other modules. The class
 * holds no state besides its injected collaborators, so its methods can be called in any order.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisBioTemplateDao;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.model.VisBioTemplate;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import com.quanetia.zkbiosecurity.vis.service.VisReasonService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.service.VisVisitor4OtherService;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherBioTemplate;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonInfo;
import com.quanetia.zkbiosecurity.vis.vo.Vis4OtherPersonOpt;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonToOtherItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTempRegToOtherItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorIInfo;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorToOtherItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors as the other modules (space's bookings and their devices) ask for them.
 */
@Service
public class VisVisitor4OtherServiceImpl implements VisVisitor4OtherService {

    @Autowired
    private VisVisitorDao visVisitorDao;
    @Autowired
    private VisBioTemplateDao visBioTemplateDao;
    /**
     * Used only to turn a host pin into the ids of the visitors who came to see that host.
     */
    @Autowired
    private VisTransactionDao visTransactionDao;
    @Autowired
    private VisReasonService visReasonService;
    @Autowired
    private VisReservationService visReservationService;

    /** a page of visitors by name (likeName), ids (idIn, notInId), pins (inPin) and their host (visitedEmpPin) */
    @Override
    public Pager getItemsByPage(VisVisitorIInfo condition, int page, int size) {
        // The name and id filters are copied from the caller first; idIn may then be replaced by
        // the host filter below.
        VisVisitorItem visitor = new VisVisitorItem();
        visitor.setLikeName(condition.getLikeName());
        visitor.setIdIn(condition.getIdIn());
        // A host pin switches idIn to the visitor ids of that host's transactions, kept in a set
        // so repeats count once. If the caller also gave idIn, only ids found in both remain: for
        // example, host visits {a, b, c} with idIn "b,d" leave idIn as "b".
        if (StringUtils.isNotBlank(condition.getVisitedEmpPin())) {
            Set<String> ids = new HashSet<>();
            visTransactionDao.findByVisitedEmpPin(condition.getVisitedEmpPin()).forEach(visit -> ids.add(visit.getVisEmpId()));
            if (StringUtils.isNotBlank(condition.getIdIn())) {
                ids.retainAll(Arrays.asList(StringUtils.split(condition.getIdIn(), ",")));
            }
            // When nothing remains, idIn becomes "-1" rather than an empty string, so the id
            // filter stays set instead of being left blank.
            visitor.setIdIn(ids.isEmpty() ? "-1" : String.join(",", ids));
        }
        visitor.setNotInId(condition.getNotInId());
        visitor.setInPin(condition.getInPin());
        // The DAO fills a page of VisVisitorItem rows. Each row is then rebuilt as a
        // VisVisitorIInfo, with company copied into visCompany. The same Pager is returned with
        // only its data swapped.
        Pager pager = visVisitorDao.getItemsBySql(VisVisitorItem.class, SQLUtil.getSqlByItem(visitor), page, size);
        List<VisVisitorIInfo> rows = new ArrayList<>();
        // The cast holds because the query at the line above asked for VisVisitorItem rows.
        for (Object row : pager.getData()) {
            VisVisitorItem item = (VisVisitorItem) row;
            rows.add(new VisVisitorIInfo().setId(item.getId()).setPin(item.getPin()).setName(item.getName()).setLastName(item.getLastName())
                .setCertNumber(item.getCertNumber()).setPhone(item.getPhone()).setEmail(item.getEmail()).setGender(item.getGender())
                .setHeadPortrait(item.getHeadPortrait()).setVisCompany(item.getCompany()));
        }
        pager.setData(rows);
        return pager;
    }

    /** the visitors of the ids, with their biometric templates, for the devices; a visitor is in no group of combined opening (0) */
    @Override
    public List<Vis4OtherPersonInfo> getVis4OtherPersonInfoByIds(List<String> ids) {
        // All persons and all templates go into this one object, so the returned list always has
        // exactly one element. If no id matches, nothing is added to its lists.
        Vis4OtherPersonInfo info = new Vis4OtherPersonInfo();
        for (VisVisitor visitor : visVisitorDao.findAllById(ids)) {
            Vis4OtherPersonOpt person = new Vis4OtherPersonOpt();
            person.setId(visitor.getId()).setPin(visitor.getPin()).setName(visitor.getName()).setLastName(visitor.getLastName())
                .setPhotoPath(visitor.getPhotoPath()).setGroupId(0L);
            info.getPersonList().add(person);
        }
        // Templates are fetched for the same ids and linked to their person by pin, the same pin
        // that was set on the person entries above.
        for (VisBioTemplate template : visBioTemplateDao.findByVisVisitor_IdIn(ids)) {
            Vis4OtherBioTemplate bio = new Vis4OtherBioTemplate();
            bio.setPin(template.getVisVisitor().getPin()).setTemplateId(template.getTemplateNo()).setTemplateIndex(template.getTemplateNoIndex())
                .setDuress(template.getDuress()).setTemplate(template.getTemplate()).setType(template.getBioType()).setVersion(template.getVersion());
            info.getBioTemplateItemList().add(bio);
        }
        List<Vis4OtherPersonInfo> infos = new ArrayList<>();
        infos.add(info);
        return infos;
    }

    @Override
    public ZKResultMsg addVisVisitorFromH5(VisTempRegToOtherItem item) {
        // The outward registration item is copied into the reservation service's own item type,
        // and that service's result message is returned as it is.
        return visReservationService.addVisVisitorFromH5(ModelUtil.copyProperties(item, new VisTempRegItem()));
    }

    @Override
    public List<VisReasonToOtherItem> getAllReason() {
        return ModelUtil.copyListProperties(visReasonService.getAllVisReasonItem(), VisReasonToOtherItem.class);
    }

    @Override
    public VisVisitorToOtherItem getItemById(String id) {
        // Returns null when no visitor has the id.
        return visVisitorDao.findById(id).map(visitor -> ModelUtil.copyProperties(visitor, new VisVisitorToOtherItem())).orElse(null);
    }

    @Override
    public List<VisVisitorToOtherItem> getItemByIds(String ids) {
        // ids is comma separated, and StringUtils.split drops empty parts, so "a,,b" asks for a
        // and b. A null ids makes split return null, which Arrays.asList cannot take.
        return ModelUtil.copyListProperties(visVisitorDao.findAllById(Arrays.asList(StringUtils.split(ids, ","))), VisVisitorToOtherItem.class);
    }
}
