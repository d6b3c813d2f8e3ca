/*
 * Shows and edits area membership from the area side. It gives a page of the areas the user may
 * see with a count of persons in each, the persons inside one area, and the persons outside it.
 * Person queries carry the user's id when the user is not a superuser, so the generated SQL can
 * hold them to that user's departments. Membership changes go to the area person service.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.model.InsAreaPerson;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonByAreaService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByAreaItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaSelectPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonInAreaItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons of the areas, kept area by area.
 */
@Service
@Transactional
public class InsAreaPersonByAreaServiceImpl implements InsAreaPersonByAreaService {

    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private SessionManager sessionManager;

    /**
     * @return the areas the user may see, with the count of their persons
     */
    @Override
    public Pager loadPagerByAuthAreaFilter(String account, InsAreaPersonByAreaItem filterItem, int start, int rowCount) {
        // Counts links per area over every stored link; an area with no link is absent from the
        // map and shows 0 below.
        Map<String, Long> personCounts = insAreaPersonDao.findAll().stream()
            .collect(Collectors.groupingBy(InsAreaPerson::getAuthAreaId, Collectors.counting()));
        // The name and code filters match substrings and are skipped when blank. Example: areas A
        // (3 links) and B (none) with a blank filter give two rows with counts 3 and 0. start is a
        // page index, so start 1 with rowCount 10 skips the first 10 rows.
        List<InsAreaPersonByAreaItem> areas = authAreaService.findBySubject(account).stream()
            .filter(area -> StringUtils.isBlank(filterItem.getName()) || StringUtils.contains(area.getName(), filterItem.getName()))
            .filter(area -> StringUtils.isBlank(filterItem.getCode()) || StringUtils.contains(area.getCode(), filterItem.getCode()))
            .map(area -> new InsAreaPersonByAreaItem().setId(area.getId()).setCode(area.getCode()).setName(area.getName())
                .setPersonCount(String.valueOf(personCounts.getOrDefault(area.getId(), 0L))))
            .collect(Collectors.toList());
        Pager pager = new Pager(start, rowCount);
        pager.setTotal(areas.size());
        pager.setData(areas.stream().skip((long)start * rowCount).limit(rowCount).collect(Collectors.toList()));
        return pager;
    }

    /**
     * @return the persons of the area (filterItem's authAreaId) within the user's departments
     */
    @Override
    public Pager getPersonItemList(String account, InsPersonInAreaItem filterItem, int pageIndex, int pageSize) {
        // Without an area nothing is queried and an empty page is returned.
        if (StringUtils.isBlank(filterItem.getAuthAreaId())) {
            Pager pager = new Pager(pageIndex, pageSize);
            pager.setData(new ArrayList<>());
            return pager;
        }
        // Overwrites any userId the caller put in the filter.
        filterItem.setUserId(limitedUserId(account));
        return insAreaPersonDao.getItemsBySql(InsPersonInAreaItem.class, SQLUtil.getSqlByItem(filterItem), pageIndex, pageSize);
    }

    /**
     * @return the persons within the user's departments that are not in the area (linkId) yet
     */
    @Override
    public Pager getNoExistPerson(String account, InsAreaSelectPersonItem filterItem, int start, int rowCount) {
        // Unlike getPersonItemList, no area check is made here before the query runs.
        filterItem.setUserId(limitedUserId(account));
        return insAreaPersonDao.getItemsBySql(InsAreaSelectPersonItem.class, SQLUtil.getSqlByItem(filterItem), start, rowCount);
    }

    @Override
    public long getPersonCountByDept(String deptId) {
        // A blank department counts as 0 without asking pers.
        return StringUtils.isBlank(deptId) ? 0 : persPersonService.getPersonCountByDeptIds(deptId);
    }

    @Override
    public String getPersonIdsByDeptIds(String deptIds) {
        return StrUtil.collectionToStr(persPersonService.getPersonIdsByDeptIds(StrUtil.strToList(deptIds)));
    }

    /**
     * @return the ids in groups of pageSize, each group joined by commas
     */
    @Override
    public List<String> splitPersonIds(String personIds, int pageSize) {
        // Example: ids a,b,c,d,e with pageSize 2 give a,b then c,d then e. pageSize must be
        // positive, because 0 never advances i and the loop does not end.
        List<String> ids = StrUtil.strToList(personIds);
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < ids.size(); i += pageSize) {
            groups.add(StrUtil.collectionToStr(ids.subList(i, Math.min(i + pageSize, ids.size()))));
        }
        return groups;
    }

    /**
     * Puts the persons (ids) into the area, as the area page hands them on.
     */
    @Override
    public void addPersonByAreaIds(String personIds, String areaId) {
        insAreaPersonService.addPerson(personIds, areaId, "-1");
    }

    @Override
    public boolean deleteByIds(String ids) {
        return insAreaPersonService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL comes from the condition's own fields, and the rows come back as the condition's
        // class.
        return insAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the user of the session, when its departments limit what it sees (not a superuser)
     */
    private String limitedUserId(String sessionId) {
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        // A missing session subject or a superuser gives null, so no user id goes into the filter.
        return user != null && !Boolean.TRUE.equals(user.getIsSuperuser()) ? user.getUserId() : null;
    }
}
