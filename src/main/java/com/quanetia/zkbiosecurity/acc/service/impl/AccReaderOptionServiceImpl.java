/*
 * Stores and reads reader options, each a name and a value tied to one reader. A save copies an
 * item onto a found or new entity and links the reader by reference. Reads either build SQL from
 * the item's set fields, or use DAO finders whose entities toItem turns into items with the reader
 * id filled in. The reader service writes each reader setting through getByOptName and saveItem.
 */
package com.quanetia.zkbiosecurity.acc.service.impl;

import com.quanetia.zkbiosecurity.acc.dao.AccReaderOptionDao;
import com.quanetia.zkbiosecurity.acc.model.AccReader;
import com.quanetia.zkbiosecurity.acc.model.AccReaderOption;
import com.quanetia.zkbiosecurity.acc.service.AccReaderOptionService;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderOptionItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The options of the readers (name, value, type), as the devices report them or the reader's
 * settings keep them.
 */
@Service
@Transactional
public class AccReaderOptionServiceImpl implements AccReaderOptionService {

    @Autowired
    private AccReaderOptionDao accReaderOptionDao;
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public AccReaderOptionItem saveItem(AccReaderOptionItem accReaderOptionItem) {
        // A non-blank id means an edit; if no row has that id, a new entity is made and keeps the
        // given id.
        boolean edit = StringUtils.isNotBlank(accReaderOptionItem.getId());
        AccReaderOption model = edit ? accReaderOptionDao.findById(accReaderOptionItem.getId()).orElse(new AccReaderOption())
            : new AccReaderOption();
        ModelUtil.copyPropertiesIgnoreNull(accReaderOptionItem, model);
        // The id is set again after the copy, so a new option is saved with a null id whatever the
        // copy left there.
        model.setId(edit ? accReaderOptionItem.getId() : null);
        if (StringUtils.isNotBlank(accReaderOptionItem.getReaderId())) {
            // getReference links the reader by id without loading it; a blank reader id keeps the
            // current link.
            model.setAccReader(entityManager.getReference(AccReader.class, accReaderOptionItem.getReaderId()));
        }
        accReaderOptionDao.save(model);
        // The model's id is written back into the same item that is returned, so a caller saving a
        // new option learns its id.
        accReaderOptionItem.setId(model.getId());
        return accReaderOptionItem;
    }

    @Override
    public List<AccReaderOptionItem> getByCondition(AccReaderOptionItem item) {
        return accReaderOptionDao.getItemsBySql(AccReaderOptionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public AccReaderOptionItem getItemById(String id) {
        // A blank id gives null without a query; otherwise an id-only item becomes the SQL
        // condition and the first row is returned.
        return StringUtils.isBlank(id) ? null : getByCondition(new AccReaderOptionItem(id)).stream().findFirst().orElse(null);
    }

    @Override
    public AccReaderOptionItem getByOptName(String id, String easyDiff0Db) {
        // Finds the option of the given reader id whose name equals the second argument, or null.
        AccReaderOption option = accReaderOptionDao.findFirstByAccReader_IdAndName(id, easyDiff0Db);
        return option == null ? null : toItem(option);
    }

    @Override
    public List<AccReaderOptionItem> saveSimpleItem(List<AccReaderOptionItem> optList) {
        // Each item gets its id set in place, so the returned list is the same list with ids
        // filled in.
        optList.forEach(this::saveItem);
        return optList;
    }

    @Override
    public List<AccReaderOptionItem> getItemsByReaderId(String id) {
        return accReaderOptionDao.findByAccReader_Id(id).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public List<AccReaderOptionItem> getItemsByReaderIdAndOptType(String id, Short optType) {
        return accReaderOptionDao.findByAccReader_IdAndType(id, optType).stream().map(this::toItem).collect(Collectors.toList());
    }

    private AccReaderOptionItem toItem(AccReaderOption option) {
        // The entity holds its reader as a relation, so the reader id is set by hand; an option
        // without a reader gets a null reader id.
        AccReaderOptionItem item = ModelUtil.copyProperties(option, new AccReaderOptionItem());
        item.setReaderId(option.getAccReader() == null ? null : option.getAccReader().getId());
        return item;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are left out by findAllById, and true is returned whatever was found.
        accReaderOptionDao.deleteAll(accReaderOptionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is used as the row type of the page.
        return accReaderOptionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
