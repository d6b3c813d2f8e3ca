/*
 * Lists the persons an account may see and, for one person, the areas he is in that the account
 * may see, and adds or removes his areas. The person page comes from the person service under the
 * account's filter, and its rows are rebuilt as by-person items. The area page is read from the
 * area-person table, limited to the account's areas and the chosen person. Each of its rows then
 * takes its code and name from the same area map. Adding and removing go through
 * InsAreaPersonService, which also sends the persons to the devices of the areas.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonByPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaInPersonItem;
import com.quanetia.zkbiosecurity.ins.vo.InsAreaPersonByPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The areas of the persons, kept person by person.
 */
@Service
@Transactional
public class InsAreaPersonByPersonServiceImpl implements InsAreaPersonByPersonService {

    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;

    /**
     * @return the persons the user may see
     */
    @Override
    public Pager loadPagerByAuthFilter(String account, InsAreaPersonByPersonItem filterItem, int pageIndex, int pageSize) {
        // Only the pin, the name fragment and the department reach the person query; the other
        // fields of filterItem are not passed on.
        PersPersonItem condition = new PersPersonItem();
        condition.setPin(filterItem.getPin());
        condition.setLikeName(filterItem.getLikeName());
        condition.setDeptName(filterItem.getDeptName());
        Pager pager = persPersonService.loadPagerByAuthUserFilter(account, condition, pageIndex, pageSize);
        // The pager of the person service is kept, so its paging stays as it was; only its rows
        // are replaced by by-person items with id, pin, names and department.
        pager.setData(((List<PersPersonItem>)pager.getData()).stream()
            .map(person -> new InsAreaPersonByPersonItem().setId(person.getId()).setPin(person.getPin()).setName(person.getName())
                .setLastName(person.getLastName()).setDeptName(person.getDeptName()))
            .collect(Collectors.toList()));
        return pager;
    }

    /**
     * @return the areas of the person (filterItem's personId) that the user may see, with their code and name
     */
    @Override
    public Pager loadAreaPagerByAuthFilter(String account, InsAreaInPersonItem filterItem, int pageIndex, int pageSize) {
        // One map serves both as the id filter and as the lookup for code and name;
        // Collectors.toMap throws IllegalStateException if an area id comes twice.
        Map<String, AuthAreaItem> areas = authAreaService.findBySubject(account).stream()
            .collect(Collectors.toMap(AuthAreaItem::getId, Function.identity()));
        // An account with no areas gets "-1" instead of an empty id list.
        filterItem.setInAuthAreaId(areas.isEmpty() ? "-1" : StrUtil.collectionToStr(areas.keySet()));
        // A blank personId likewise becomes "-1", so the query always carries a person id.
        if (StringUtils.isBlank(filterItem.getPersonId())) {
            filterItem.setPersonId("-1");
        }
        Pager pager = getItemsByPage(filterItem, pageIndex, pageSize);
        for (InsAreaInPersonItem item : (List<InsAreaInPersonItem>)pager.getData()) {
            // The lookup relies on the rows being limited, by the inAuthAreaId set above, to areas
            // that are in the map.
            AuthAreaItem area = areas.get(item.getAuthAreaId());
            item.setCode(area.getCode()).setName(area.getName());
        }
        return pager;
    }

    @Override
    public List<InsAreaInPersonItem> getByCondition(InsAreaInPersonItem filterItem) {
        return insAreaPersonDao.getItemsBySql(InsAreaInPersonItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    /**
     * Puts the person into the areas (ids), as the person page hands them on.
     */
    @Override
    public void addAreaByPersonIds(String personId, String areaIds) {
        // Each area id gets its own addPerson call with deviceSn "-1", so every device of that
        // area is synced; for "a1,a2" that is two calls and two syncs.
        for (String areaId : StrUtil.strToList(areaIds)) {
            insAreaPersonService.addPerson(personId, areaId, "-1");
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Delegates, so the devices of the affected areas are cleared and given their persons
        // again.
        return insAreaPersonService.deleteByIds(ids);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return insAreaPersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
