package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFavoritesItem;

import java.util.List;

/**
 * Title: IvsFavoritesService
 * Description: Manage all Favorites
 */
public interface IvsFavoritesService extends BaseService {

	/**
	 * Function: saveItem
	 * Description: add or update FavoritesItem
	 * @param ivsFavoritesItem FavoritesItem
	 * @return FavoritesItem
	 */
	public IvsFavoritesItem saveItem(IvsFavoritesItem ivsFavoritesItem);

	/**
    * Function: delFavorites
    * Description: delete favorites
    * @param favoritesId String
    */
    public void delFavorites(String favoritesId);

	/**
	 * Function: getByCondition
	 * Description: Binding query's all list
	 * @param ivsFavoritesItem FavoritesItem
	 * @return List<FavoritesItem>
	 */
	public List<IvsFavoritesItem> getByCondition(IvsFavoritesItem ivsFavoritesItem);
	
	/**
    * Function: getItemById 
    * Description: Binding query's one favorites
    * @param favoritesId String
    * @return FavoritesItem
    */
   public IvsFavoritesItem getItemById(String favoritesId);
   
   
   /**
    * Both the favorites id and the channel ids are Strings.
    */
   public ZKResultMsg addChannel2Favorites(String strId, String ids);
   
   /**
    * The arguments come in the opposite order to addChannel2Favorites: channel ids first, then the
    * favorites id.
    */
   public ZKResultMsg delChannel4Favorites(String ids, String strId);

}
