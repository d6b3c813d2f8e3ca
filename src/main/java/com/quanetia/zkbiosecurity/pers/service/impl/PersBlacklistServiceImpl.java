/*
 * Pages the blacklisted persons. Their ids come from a JPQL query over lists of the banned type
 * and are narrowed to the departments the user may see. Each row of the page is then filled with
 * details from the person service and a text of bio template counts by type from the template
 * service.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.service.PersBioTemplateService;
import com.quanetia.zkbiosecurity.pers.service.PersBlacklistService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersBlacklistItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The blacklist: the persons of the personnel lists of the banned type (PersConstants.TYPE_BAND_LIST).
 */
@Service
public class PersBlacklistServiceImpl implements PersBlacklistService {

    @PersistenceContext
    private EntityManager entityManager;
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private PersBioTemplateService persBioTemplateService;

    /**
     * The blacklisted persons of the departments of the user of the session (userId), each with
     * what the persons' grid shows of him (cards, department, custom attributes) and his bio
     * templates' counts by type ("type:count,...", bioTemplateCount).
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String userId, PersBlacklistItem blacklistItem, int pageIndex, int pageSize) {
        List<String> ids = getBlacklistIds();
        // An empty blacklist is replaced by -1 so that the id filter still has a value to restrict
        // by.
        blacklistItem.setInId(ids.isEmpty() ? "-1" : StrUtil.collectionToStr(ids));
        String deptIds = persPersonService.getDeptIdsByAuthFilter(userId);
        // Blank department ids add no department filter.
        if (StringUtils.isNotBlank(deptIds)) {
            blacklistItem.setInDeptId(deptIds);
        }
        Pager pager = persPersonDao.getItemsBySql(PersBlacklistItem.class, SQLUtil.getSqlByItem(blacklistItem), pageIndex, pageSize);
        List<PersBlacklistItem> items = pager.getData();
        List<String> personIds = items.stream().map(PersBlacklistItem::getId).collect(Collectors.toList());
        // On a repeated id the first person is kept, so toMap does not throw.
        Map<String, PersPersonItem> persons = persPersonService.getItemsByIds(personIds).stream()
            .collect(Collectors.toMap(PersPersonItem::getId, Function.identity(), (a, b) -> a));
        // An empty page skips the count query.
        Map<String, Map<Short, Integer>> counts = items.isEmpty() ? new HashMap<>() : persBioTemplateService.getBioTemplateCountByPersonIdList(personIds);
        for (PersBlacklistItem item : items) {
            // A person the service does not return gives an empty item, so his fields stay null
            // and his attributes become an empty map.
            PersPersonItem person = persons.getOrDefault(item.getId(), new PersPersonItem());
            item.setCardNos(person.getCardNos()).setDeptCode(person.getDeptCode()).setDeptName(person.getDeptName())
                .setAttrExtMap(person.getAttrExtMap() != null ? person.getAttrExtMap() : new HashMap<>())
                .setBioTemplateCount(counts.getOrDefault(item.getId(), new HashMap<>()).entrySet().stream().sorted(Map.Entry.comparingByKey())
                    .map(count -> count.getKey() + ":" + count.getValue()).collect(Collectors.joining(",")));
        }
        return pager;
    }

    @Override
    public List<String> getBlacklistIds() {
        // distinct lists a person once even when he is on several banned lists.
        return entityManager.createQuery("select distinct p.personId from PersPersonnallistPerson p, PersPersonnalList l "
            + "where p.personnallistId = l.id and l.type = :type", String.class).setParameter("type", PersConstants.TYPE_BAND_LIST).getResultList();
    }
}
