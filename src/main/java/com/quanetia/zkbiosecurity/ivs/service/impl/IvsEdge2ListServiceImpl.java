/*
 * Keeps the rows that tie a video server to the personnel lists held on it as libraries, and shows
 * a platform person in the form of a library member. A save merges the item into the stored row or
 * a new one, and the queries build their SQL from the item they are given. The class-level
 * transaction puts each call's lookups and writes in one transaction. Three list checks throw
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsEdge2ListDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsEdge2List;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdge2ListService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsEdge2ListItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsParentDevicePersonItem;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsEdge2ListService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsEdge2ListServiceImpl implements IvsEdge2ListService {

    @Autowired
    private IvsEdge2ListDao ivsEdge2ListDao;

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public IvsEdge2ListItem saveItem(IvsEdge2ListItem edge2ListItem) {
        // A blank id and an id with no row both give a new row, so an unknown id inserts rather
        // than fails.
        IvsEdge2List model = StringUtils.isBlank(edge2ListItem.getId()) ? new IvsEdge2List() : ivsEdge2ListDao.findById(edge2ListItem.getId()).orElseGet(IvsEdge2List::new);
        // Null fields in the item leave the stored values as they are, so a field cannot be
        // cleared to null through this call.
        ModelUtil.copyPropertiesIgnoreNull(edge2ListItem, model);
        ivsEdge2ListDao.save(model);
        // The id set on save is copied back so a caller saving a new row learns its id.
        edge2ListItem.setId(model.getId());
        return edge2ListItem;
    }

    @Override
    public List<IvsEdge2ListItem> getByCondition(IvsEdge2ListItem edge2ListItem) {
        return ivsEdge2ListDao.getItemsBySql(IvsEdge2ListItem.class, SQLUtil.getSqlByItem(edge2ListItem));
    }

    @Override
    public IvsEdge2ListItem getItemById(String id) {
        // A blank id or an id with no row answers null rather than throwing.
        return StringUtils.isBlank(id) ? null : ivsEdge2ListDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsEdge2ListItem())).orElse(null);
    }

    @Override
    public List<String> getPersonnelListIdsByParentDeviceId(String parentDeviceId) {
        // One list id for each link row; two rows for the same list give that id twice.
        return ivsEdge2ListDao.findByParentDeviceId(parentDeviceId).stream().map(IvsEdge2List::getPersonnelListId).collect(Collectors.toList());
    }

    @Override
    public boolean existsByPersonnelListId(String personnelListId) {
        throw new UnsupportedOperationException("IvsEdge2ListService.existsByPersonnelListId");
    }

    @Override
    public List<String> getAllowPersonnelListIdsByParentDeviceId(String parentDeviceId, Collection<String> personnelListIds) {
        throw new UnsupportedOperationException("IvsEdge2ListService.getAllowPersonnelListIdsByParentDeviceId");
    }

    @Override
    public boolean existsByPersonnelListIds(Collection<String> personnelListIds) {
        throw new UnsupportedOperationException("IvsEdge2ListService.existsByPersonnelListIds");
    }

    @Override
    public IvsParentDevicePersonItem getPersonListPersonItem(String personListId) {
        // the controller hands the pin: the platform's person of that pin, as the libraries' forms show a person (none where there is none)
        PersPersonItem person = persPersonService.getItemByPin(personListId);
        // Only these fields are copied, with the person's platform id carried as reId.
        return person == null ? null : new IvsParentDevicePersonItem().setReId(person.getId()).setPin(person.getPin()).setName(person.getName())
            .setLastName(person.getLastName()).setGender(person.getGender()).setPhotoPath(person.getPhotoPath()).setDeptId(person.getDeptId())
            .setMobilePhone(person.getMobilePhone()).setBirthday(person.getBirthday());
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped, because findAllById returns only the rows it finds, and
        // the call answers true even when nothing was deleted.
        ivsEdge2ListDao.deleteAll(ivsEdge2ListDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The row type comes from the runtime class of condition, so a caller picks the item class
        // by the subclass it passes.
        return ivsEdge2ListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
