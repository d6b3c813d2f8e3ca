/*
 * Maps persons to the ids they carry on a device within one of its personnel lists. Most lookups
 * go through inList, which loads every row for one device and personnel list, then filters or maps
 * the rows in memory by person id or device person id. Writes go through saveItem, which saveList
 * calls once per item, and the deletes return true however many rows they removed.
 */
package com.quanetia.zkbiosecurity.esdc.service.impl;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.esdc.dao.EsdcDevice2PersonDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcDevice2Person;
import com.quanetia.zkbiosecurity.esdc.service.EsdcDevice2PersonService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDevice2PersonItem;

/** The persons that a device holds in its lists (ESDC_DEVICE2PERSON), each with its id on the device and its state. */
@Service
@Transactional
public class EsdcDevice2PersonServiceImpl implements EsdcDevice2PersonService {
    @Autowired
    private EsdcDevice2PersonDao esdcDevice2PersonDao;

    private EsdcDevice2PersonItem toItem(EsdcDevice2Person model) {
        return ModelUtil.copyProperties(model, new EsdcDevice2PersonItem());
    }

    private List<EsdcDevice2Person> inList(String deviceId, String personnelListId) {
        // Unlike the list service's byDevice, this has no blank check: both arguments go to the
        // dao as given.
        return esdcDevice2PersonDao.findByDeviceIdAndPersonnelListId(deviceId, personnelListId);
    }

    @Override
    public EsdcDevice2PersonItem saveItem(EsdcDevice2PersonItem item) {
        // An id with no stored row gives a new model, so the save inserts. Null fields on the item
        // leave the model's values in place.
        EsdcDevice2Person model = StringUtils.isNotBlank(item.getId()) ? esdcDevice2PersonDao.findById(item.getId()).orElse(new EsdcDevice2Person()) : new EsdcDevice2Person();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        esdcDevice2PersonDao.save(model);
        return item.setId(model.getId());
    }

    @Override
    public boolean saveList(List<EsdcDevice2PersonItem> itemList) {
        // Every item is saved within the class's transaction, so a runtime exception on one item
        // rolls back the ones saved before it.
        itemList.forEach(this::saveItem);
        return true;
    }

    @Override
    public List<EsdcDevice2PersonItem> getByCondition(EsdcDevice2PersonItem item) {
        return esdcDevice2PersonDao.getItemsBySql(EsdcDevice2PersonItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<EsdcDevice2PersonItem> getItemByIds(String ids) {
        // Ids come from a comma-separated string; an id with no row is simply absent from the
        // result.
        return esdcDevice2PersonDao.findAllById(StrUtil.strToList(ids)).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public boolean deleteByDeviceIdAndPersonnelListId(String deviceId, String personnelListId) {
        esdcDevice2PersonDao.deleteAll(inList(deviceId, personnelListId));
        return true;
    }

    @Override
    public boolean deleteByDeviceIdAndPersonnelListIdAndDevPersonId(String deviceId, String deviceListId, String devPersonId) {
        // deviceListId is used as the personnel list id for the lookup, and only rows of that list
        // whose device person id equals devPersonId are removed.
        esdcDevice2PersonDao.deleteAll(inList(deviceId, deviceListId).stream().filter(person -> Objects.equals(devPersonId, person.getDevPersonId()))
            .collect(Collectors.toList()));
        return true;
    }

    @Override
    public List<EsdcDevice2PersonItem> findByPersonIdIn(List<String> personIds) {
        return esdcDevice2PersonDao.findByPersonIdIn(personIds).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public EsdcDevice2PersonItem getByDeviceIdAndPersonnelListIdAndPersonId(String deviceId, String personnelListId, String personId) {
        // When several rows match the person, the first one the dao returned is used.
        return inList(deviceId, personnelListId).stream().filter(person -> Objects.equals(personId, person.getPersonId())).findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public List<String> getPersonIdsByDeviceIdAndPersonnelListId(String deviceId, String personnelListId) {
        return inList(deviceId, personnelListId).stream().map(EsdcDevice2Person::getPersonId).collect(Collectors.toList());
    }

    @Override
    public List<String> getPersonIdByDeviceIdAndPersonnelListIdAndDevPersonIdIn(String deviceId, String personnelListId, List<String> ids) {
        // Turns device person ids back into person ids. Rows whose device person id is not in ids
        // are skipped, and the result follows row order, not the order of ids.
        return inList(deviceId, personnelListId).stream().filter(person -> ids.contains(person.getDevPersonId())).map(EsdcDevice2Person::getPersonId)
            .collect(Collectors.toList());
    }

    @Override
    public List<String> getDevPersonIdByDeviceIdAndPersonnelListIdAndPersonIdIn(String deviceId, String personnelListId, List<String> ids) {
        // Works the other way round from the method above: person ids in, device person ids out,
        // in row order.
        return inList(deviceId, personnelListId).stream().filter(person -> ids.contains(person.getPersonId())).map(EsdcDevice2Person::getDevPersonId)
            .collect(Collectors.toList());
    }

    @Override
    public boolean deleteByDeviceId(String deviceId) {
        // Removes every row of the device across all of its personnel lists.
        esdcDevice2PersonDao.deleteAll(esdcDevice2PersonDao.findByDeviceId(deviceId));
        return true;
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(esdcDevice2PersonDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return esdcDevice2PersonDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
