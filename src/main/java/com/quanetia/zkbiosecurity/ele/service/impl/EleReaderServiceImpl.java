/*
 * Saves, finds, pages and deletes lift readers. Writes go through saveItem, which copies non-null
 * fields onto a stored or new entity and links the device by reference. saveReader,
 * handlerTransfer and saveExtReaderItem all end in saveItem. Reads build SQL from a condition item
 * through SQLUtil, and a user's paged read first limits the item to the areas that the device
 * service grants that user.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleReaderDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;
import com.quanetia.zkbiosecurity.ele.model.EleReader;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderItem;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The readers of the lift devices.
 */
@Service
@Transactional
public class EleReaderServiceImpl implements EleReaderService {

    /**
     * Injected lazily, so the device service is resolved on first use; here it only supplies a
     * user's area ids.
     */
    @Autowired
    @Lazy
    private EleDeviceService eleDeviceService;
    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private EleReaderDao eleReaderDao;
    @Autowired
    private PersWiegandFmtService persWiegandFmtService;

    @Override
    public EleReaderItem saveItem(EleReaderItem readerItem) {
        boolean edit = StringUtils.isNotBlank(readerItem.getId());
        // A non-blank id with no stored row gives a fresh entity, which is then saved under that
        // id.
        EleReader model = edit ? eleReaderDao.findById(readerItem.getId()).orElse(new EleReader()) : new EleReader();
        ModelUtil.copyPropertiesIgnoreNull(readerItem, model);
        model.setId(edit ? readerItem.getId() : null);
        if (StringUtils.isNotBlank(readerItem.getDeviceId())) {
            // getReference links the device by id without loading it. A blank device id leaves the
            // model's device untouched by this step.
            model.setEleDevice(entityManager.getReference(EleDevice.class, readerItem.getDeviceId()));
        }
        eleReaderDao.save(model);
        readerItem.setId(model.getId());
        return readerItem;
    }

    @Override
    public List<EleReaderItem> getByCondition(EleReaderItem eleReaderItem) {
        return eleReaderDao.getItemsBySql(EleReaderItem.class, SQLUtil.getSqlByItem(eleReaderItem));
    }

    @Override
    public EleReaderItem getItemById(String id) {
        // A blank id returns null without querying; otherwise the first row of the id condition,
        // or null.
        return StringUtils.isBlank(id) ? null : getByCondition(new EleReaderItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean isExist(String name) {
        // Loads every reader and compares names in memory; a null name matches a reader whose name
        // is null.
        return eleReaderDao.findAll().stream().anyMatch(reader -> Objects.equals(reader.getName(), name));
    }

    @Override
    public EleReaderItem saveReader(EleReaderItem item, String deviceId, String floorId) {
        // A non-blank deviceId takes the place of the item's own device id.
        item.setDeviceId(StringUtils.defaultIfBlank(deviceId, item.getDeviceId()));
        return saveItem(item);
    }

    @Override
    public void handlerTransfer(List<EleReaderItem> itemList) {
        // Each item is saved in turn through saveItem, so each gets its id set.
        itemList.forEach(this::saveItem);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, EleReaderItem eleReaderItem, int offset, int limit) {
        // Replaces any area filter the caller had set on the item.
        eleReaderItem.setAreaIdIn(eleDeviceService.getAreaIdsByAuthFilter(userId));
        return getItemsByPage(eleReaderItem, offset, limit);
    }

    @Override
    public EleReaderItem saveExtReaderItem(EleReaderItem item, String serverId) {
        return saveItem(item);
    }

    @Override
    public boolean isExistIp(String ip) {
        // A blank ip gives false without reading the table.
        return StringUtils.isNotBlank(ip) && eleReaderDao.findAll().stream().anyMatch(reader -> ip.equals(reader.getIp()));
    }

    @Override
    /** @return the Wiegand formats of personnel (text: name, value: id) */
    public List<SelectItem> getWiegandFmtList() {
        return persWiegandFmtService.getByCondition(new PersWiegandFmtItem()).stream()
            .map(fmt -> new SelectItem(fmt.getName(), fmt.getId())).collect(Collectors.toList());
    }

    @Override
    public List<EleReaderItem> getItemsByDevId(String id) {
        // A blank id gives a new empty list rather than null.
        return StringUtils.isBlank(id) ? new ArrayList<>() : getByCondition(new EleReaderItem().setDeviceId(id));
    }

    @Override
    public boolean deleteByIds(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            // The string is split by StrUtil.strToList into the ids to delete.
            eleReaderDao.deleteAllById(StrUtil.strToList(ids));
        }
        // True is returned even when ids is blank and nothing is deleted.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class; page and size are passed on as given.
        return eleReaderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
