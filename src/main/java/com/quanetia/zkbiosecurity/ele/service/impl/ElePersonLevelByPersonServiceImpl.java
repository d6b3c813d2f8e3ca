/*
 * Lists persons for the lift level screens and removes lift levels from them. Person queries are
 * translated from this module's item into a person condition and run through the person service.
 * Each result is mapped back with its pin, names, cards and department. Removals go through the
 * level service, grouped so that it is called once per person.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.model.EleLevelPerson;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonLevelByPersonService;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The persons with their lift levels: the persons that the user may see, each with the levels
 * that the screen lists beside it.
 */
@Service
@Transactional
public class ElePersonLevelByPersonServiceImpl implements ElePersonLevelByPersonService {

    @Autowired
    @Lazy
    private EleLevelService eleLevelService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;

    private static PersPersonItem personCondition(ElePersonLevelByPersonItem item) {
        PersPersonItem condition = new PersPersonItem();
        condition.setId(item.getId());
        condition.setPin(item.getPin());
        condition.setName(item.getName());
        condition.setLastName(item.getLastName());
        // The person query has one like-name field. The first-name pattern wins, and the last-name
        // pattern is used only when the first is blank: with likeName "Jo" and likeLastName "Sm",
        // only "Jo" is searched.
        condition.setLikeName(StringUtils.defaultIfBlank(item.getLikeName(), item.getLikeLastName()));
        condition.setLikeCardNo(item.getLikeCardNo());
        condition.setDeptName(item.getDeptName());
        return condition;
    }

    private static ElePersonLevelByPersonItem toItem(PersPersonItem person) {
        // The card numbers fill both the card field and the shown card field.
        return new ElePersonLevelByPersonItem(person.getId()).setPin(person.getPin()).setName(person.getName())
            .setLastName(person.getLastName()).setCardNos(person.getCardNos()).setShowCardNos(person.getCardNos())
            .setDeptName(person.getDeptName());
    }

    @Override
    public List<ElePersonLevelByPersonItem> getByCondition(ElePersonLevelByPersonItem item) {
        return persPersonService.getByCondition(personCondition(item)).stream().map(ElePersonLevelByPersonServiceImpl::toItem)
            .collect(Collectors.toList());
    }

    @Override
    public ElePersonLevelByPersonItem getItemById(String id) {
        // A blank id and an unknown person both give null.
        PersPersonItem person = StringUtils.isBlank(id) ? null : persPersonService.getItemById(id);
        return person == null ? null : toItem(person);
    }

    /** The screen adds levels with the levels chosen (EleLevelService.immeUpdatePersonLevel); persons alone give none. */
    @Override
    public void addLevel(String personIds) {
    }

    /** takes the levels from the persons (objIds), here and on the devices */
    @Override
    public void delLevel(String objIds, String levelIds) {
        // Nothing happens unless both lists are given. The levels are split into a list, while the
        // person ids are passed on as one string.
        if (StringUtils.isNotBlank(objIds) && StringUtils.isNotBlank(levelIds)) {
            eleLevelService.immeDelPersonLevel(StrUtil.strToList(levelIds), objIds);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Pager loadPagerByAuthFilter(String sessionId, ElePersonLevelByPersonItem item, int page, int pageSize) {
        // Only the person fields set by personCondition filter the page.
        Pager pager = persPersonService.loadPagerByAuthUserFilter(sessionId, personCondition(item), page, pageSize);
        // The page's data is replaced with this module's items; the other pager fields stay as the
        // person service set them.
        pager.setData(((List<PersPersonItem>) pager.getData()).stream().map(ElePersonLevelByPersonServiceImpl::toItem)
            .collect(Collectors.toList()));
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // A person item is paged as persons with a null session id; any other condition is paged
        // by the level service.
        return condition instanceof ElePersonLevelByPersonItem
            ? loadPagerByAuthFilter(null, (ElePersonLevelByPersonItem) condition, page, size)
            : eleLevelService.getItemsByPage(condition, page, size);
    }

    /** The persons take no lift level any more. */
    @Override
    public boolean deleteByIds(String ids) {
        // Each person's levels are grouped so that the level service is called once per person: a
        // person holding levels A and B gives one call with [A, B].
        eleLevelPersonDao.findByPersPersonIdIn(StrUtil.strToList(ids)).stream().collect(Collectors.groupingBy(
            EleLevelPerson::getPersPersonId, Collectors.mapping(levelPerson -> levelPerson.getEleLevel().getId(), Collectors.toList())))
            .forEach((personId, levelIds) -> eleLevelService.immeDelPersonLevel(levelIds, personId));
        // True is returned whatever was removed, including when the persons held no level.
        return true;
    }
}
