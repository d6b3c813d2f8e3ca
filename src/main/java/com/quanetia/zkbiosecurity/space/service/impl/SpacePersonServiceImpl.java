/*
 * Keeps, for each person, the set of space areas granted to them and presents it as one item with
 * a list of area ids. Saving compares the rows stored for the person with the wanted area ids,
 * deletes the rows no longer wanted, and adds rows for the new ids. Reading builds an item per
 * person id through the area-person service. The picker of persons not yet granted an area filters
 * by the session's user unless that user is a superuser.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.space.dao.SpaceAreaPersonDao;
import com.quanetia.zkbiosecurity.space.model.SpaceAreaPerson;
import com.quanetia.zkbiosecurity.space.service.SpaceAreaPersonService;
import com.quanetia.zkbiosecurity.space.service.SpacePersonService;
import com.quanetia.zkbiosecurity.space.vo.SpaceAreaPersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonSelectItem;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A person with the areas whose spaces are granted to him, as the person's edit view shows them.
 */
@Service
@Transactional
public class SpacePersonServiceImpl implements SpacePersonService {

    @Autowired
    private SpaceAreaPersonService spaceAreaPersonService;
    @Autowired
    private SpaceAreaPersonDao spaceAreaPersonDao;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * Grants the person the areas of areaIds, and those alone.
     */
    @Override
    public SpacePersonItem saveItem(SpacePersonItem personItem) {
        // This list is consumed below: each area that already has a row is removed from it, so
        // that what is left is exactly the ids still to be inserted.
        List<String> areaIds = StrUtil.strToList(personItem.getAreaIds());
        // The existing grants are loaded through a condition item turned into SQL, filtered on
        // this person's id.
        List<SpaceAreaPersonItem> granted = spaceAreaPersonDao.getItemsBySql(SpaceAreaPersonItem.class,
            SQLUtil.getSqlByItem(new SpaceAreaPersonItem().setInPersPersonId(personItem.getPersonId())));
        for (SpaceAreaPersonItem row : granted) {
            // remove returns true only for an area that is still wanted, and that row is then kept
            // untouched. An area not in the list loses its row. If the person holds two rows for
            // the same area, the first removes the id, so the second finds nothing and is deleted.
            // An id listed twice in areaIds keeps its second copy, which is then saved as another
            // row.
            if (!areaIds.remove(row.getAreaId())) {
                spaceAreaPersonDao.deleteById(row.getId());
            }
        }
        // Only ids without a stored row reach this loop. For example, stored A and B with wanted B
        // and C: A is deleted, B is kept, and C is inserted.
        for (String areaId : areaIds) {
            SpaceAreaPerson areaPerson = new SpaceAreaPerson();
            areaPerson.setPersonId(personItem.getPersonId());
            areaPerson.setAreaId(areaId);
            spaceAreaPersonDao.save(areaPerson);
        }
        return personItem;
    }

    @Override
    public List<SpacePersonItem> getByCondition(SpacePersonItem condition) {
        // The condition's person id string is split into a list, and each id is resolved
        // separately.
        return getItemByPersonIds(StrUtil.strToList(condition.getPersonId()));
    }

    @Override
    public SpacePersonItem getItemByPersonId(String personId) {
        // The item holds only the person id and that person's area ids; other fields stay as the
        // constructor leaves them.
        SpacePersonItem item = new SpacePersonItem(personId);
        item.setAreaIds(spaceAreaPersonService.getAreaIdsByPersonId(personId));
        return item;
    }

    /**
     * @return the persons the session's user may see that are not granted the area of linkId yet, a page of them
     */
    @Override
    public Pager getNoExistPerson(String sessionId, SpacePersonSelectItem selectItem, int pageIndex, int pageSize) {
        SecuritySubject subject = authSessionServcie.getSecuritySubject(sessionId);
        // No session subject, or a superuser, gives a null user id, so the query carries no
        // per-user restriction. Any other user's id limits the rows to what that user may see.
        selectItem.setUserId(subject == null || Boolean.TRUE.equals(subject.getIsSuperuser()) ? null : subject.getUserId());
        return spaceAreaPersonDao.getItemsBySql(selectItem.getClass(), SQLUtil.getSqlByItem(selectItem), pageIndex, pageSize);
    }

    @Override
    public List<SpacePersonItem> getItemByPersonIds(List<String> personIds) {
        // One lookup per id, in the given order. Ids are not checked, so an unknown id still
        // yields an item with its own area ids.
        return personIds.stream().map(this::getItemByPersonId).collect(Collectors.toList());
    }
}
