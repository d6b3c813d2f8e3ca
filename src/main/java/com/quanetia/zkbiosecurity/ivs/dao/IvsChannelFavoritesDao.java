/*
 * Repository for channel-to-favorites links, listed by favorites entry, or by favorites entry and
 * channel together as a list.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannelFavorites;

import java.util.List;

public interface IvsChannelFavoritesDao extends BaseDao<IvsChannelFavorites, String> {

    List<IvsChannelFavorites> findByFavoritesId(String favoritesId);

    List<IvsChannelFavorites> findByFavoritesIdAndChannelId(String favoritesId, String channelId);
}
