package com.quanetia.zkbiosecurity.ene.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.core.model.BaseModel;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.List;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * What the energy module's services share: an item of class I read through its own query, kept as
 * the model M (saved with the item's non-null values).
 */
public abstract class EneBaseServiceImpl<M extends BaseModel, I extends BaseItem> implements BaseService {

    @Autowired
    protected BaseDao<M, String> dao;
    @Autowired
    protected AuthUserService authUserService;

    private final Class<I> itemClass;
    private final Supplier<M> newModel;

    protected EneBaseServiceImpl(Class<I> itemClass, Supplier<M> newModel) {
        this.itemClass = itemClass;
        this.newModel = newModel;
    }

    /**
     * @return the saved item, read again
     */
    public I saveItem(I item) {
        return getItemById(saveModel(item).getId());
    }

    protected M saveModel(I item) {
        M model = StringUtils.isBlank(item.getId()) ? null : dao.findById(item.getId()).orElse(null);
        if (model == null) {
            model = newModel.get();
        }
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        return dao.save(model);
    }

    public List<I> getByCondition(I item) {
        return dao.getItemsBySql(itemClass, SQLUtil.getSqlByItem(item));
    }

    public I getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        try {
            return getByCondition(itemClass.getConstructor(String.class).newInstance(id)).stream().findFirst().orElse(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected I newItem() {
        return BeanUtils.instantiateClass(itemClass);
    }

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).stream().filter(dao::existsById).forEach(dao::deleteById);
        return true;
    }

    /**
     * A condition's user (whose areas or departments limit the rows) is dropped for a superuser.
     */
    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(condition);
        if (wrapper.isWritableProperty("userId")) {
            wrapper.setPropertyValue("userId", authUserId((String) wrapper.getPropertyValue("userId")));
        }
        return dao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the rows from offset to limit (row indexes from 0, both included), as the exports ask
     */
    @SuppressWarnings("unchecked")
    public List<I> getItemData(Class<I> itemClass, I filterItem, int offset, int limit) {
        return Pager.rows((p, s) -> getItemsByPage(filterItem, p, s), offset, limit);
    }

    /**
     * @return the user whose areas and departments limit a list, null for a superuser (who sees all)
     */
    protected String authUserId(String userId) {
        AuthUserItem user = StringUtils.isBlank(userId) ? null : authUserService.getItemById(userId);
        return user == null || Boolean.TRUE.equals(user.getIsSuperuser()) ? null : userId;
    }
}
