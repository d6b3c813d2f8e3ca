/*
 * Keeps camera favourites and the link rows that tie each favourite to its channels. Favourites
 * are saved by name, read by id or by conditions built with SQLUtil, and paged. Channel links are
 * added without duplicates and removed per favourite-and-channel pair. Deleting a favourite first
 * removes all its link rows. Every step runs within the class's transaction.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelFavoritesDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsFavoritesDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannelFavorites;
import com.quanetia.zkbiosecurity.ivs.model.IvsFavorites;
import com.quanetia.zkbiosecurity.ivs.service.IvsFavoritesService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFavoritesItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The camera favourites and their cameras.
 */
@Service
@Transactional
public class IvsFavoritesServiceImpl implements IvsFavoritesService {

    @Autowired
    private IvsFavoritesDao ivsFavoritesDao;

    @Autowired
    private IvsChannelFavoritesDao ivsChannelFavoritesDao;

    @Override
    public IvsFavoritesItem saveItem(IvsFavoritesItem item) {
        // A blank id or an id not found both give a new entity, so saving an unknown id creates a
        // favourite rather than failing.
        IvsFavorites favorites = StringUtils.isBlank(item.getId()) ? new IvsFavorites()
            : ivsFavoritesDao.findById(item.getId()).orElseGet(IvsFavorites::new);
        // Only the name is copied from the item; other item fields are not stored here.
        favorites.setName(item.getName());
        ivsFavoritesDao.save(favorites);
        // The item goes back carrying the id the saved entity holds, which is the new id when one
        // was created.
        return item.setId(favorites.getId());
    }

    @Override
    public void delFavorites(String favoritesId) {
        // This is the same as deleteByIds, so it also accepts several ids in the form
        // StrUtil.strToList splits.
        deleteByIds(favoritesId);
    }

    @Override
    public List<IvsFavoritesItem> getByCondition(IvsFavoritesItem item) {
        return ivsFavoritesDao.getItemsBySql(IvsFavoritesItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsFavoritesItem getItemById(String favoritesId) {
        // A blank id and an id with no row both give null.
        return StringUtils.isBlank(favoritesId) ? null
            : ivsFavoritesDao.findById(favoritesId).map(favorites -> ModelUtil.copyProperties(favorites, new IvsFavoritesItem())).orElse(null);
    }

    /**
     * Adds the cameras (ids) that the favourite does not hold yet.
     */
    @Override
    public ZKResultMsg addChannel2Favorites(String strId, String ids) {
        for (String channelId : StrUtil.strToList(ids)) {
            // A link row is only written when that favourite-and-channel pair has none, so adding
            // a channel twice leaves one row.
            if (ivsChannelFavoritesDao.findByFavoritesIdAndChannelId(strId, channelId).isEmpty()) {
                ivsChannelFavoritesDao.save(new IvsChannelFavorites(strId, channelId));
            }
        }
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg delChannel4Favorites(String ids, String strId) {
        for (String channelId : StrUtil.strToList(ids)) {
            // Every link row for the pair is deleted; a pair with no rows deletes nothing.
            ivsChannelFavoritesDao.deleteAll(ivsChannelFavoritesDao.findByFavoritesIdAndChannelId(strId, channelId));
        }
        return new ZKResultMsg();
    }

    /**
     * Deletes the favourites with their cameras.
     */
    @Override
    public boolean deleteByIds(String ids) {
        for (String id : StrUtil.strToList(ids)) {
            // Link rows are removed before the favourite itself. An id with no favourite is
            // skipped, and the method returns true in every case.
            ivsChannelFavoritesDao.deleteAll(ivsChannelFavoritesDao.findByFavoritesId(id));
            ivsFavoritesDao.findById(id).ifPresent(ivsFavoritesDao::delete);
        }
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the class of the condition passed in.
        return ivsFavoritesDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
