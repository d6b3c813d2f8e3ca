/*
 * Declares trainer plan storage and lookup: by id, name, trainer id or list of trainer ids. It
 * also covers listing by a condition item, raw data by start index and limit, and a Pager-based
 * view.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.pers.vo.PersTrainerPlanItem;

import java.util.List;

public interface PersTrainerPlanService extends BaseService
{
	public PersTrainerPlanItem saveItem( PersTrainerPlanItem persTrainerPlanItem );
	
	public PersTrainerPlanItem getItemById( String id );

	public List<PersTrainerPlanItem> getPersTrainerPlanItemData(Class<?> c, BaseItem baseItem, int startIndex, int limit);

	public List<PersTrainerPlanItem> getByCondition(PersTrainerPlanItem item);
	
	public PersTrainerPlanItem getItemByName(String name);

	/**
	 * Despite the name, it returns a Pager for the given page and row count rather than a single
	 * plan item.
	 */
	public Pager getTrainerPlanById(String id,int page,int rows);
	
	public List<PersTrainerPlanItem> getItemsByPersTrainerId( final String persTrainerId );
	
	public List<PersTrainerPlanItem> getItemsByPersTrainerIds( List<String> persTrainerIdList );

}
