/*
 * Carries a trainer id together with a page number and page size, set through the constructor or
 * through chained setters that each return the item.
 */
package com.quanetia.zkbiosecurity.pers.vo;

public class PersonTrainerPlanItem {

	public PersonTrainerPlanItem(){
		
	}
	/**
	 * No range checks are made; the no-argument constructor leaves both paging values at 0 and the
	 * id null.
	 */
	public PersonTrainerPlanItem(String persTrainerId, int pageNo, int pageSize) {
		super();
		this.persTrainerId = persTrainerId;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	private String persTrainerId;
	private int pageNo;
	private int pageSize;

	public String getPersTrainerId(){
		return persTrainerId;
	}

	public int getPageNo(){
		return pageNo;
	}

	public int getPageSize(){
		return pageSize;
	}

	public PersonTrainerPlanItem setPersTrainerId( String persTrainerId ){
		this.persTrainerId = persTrainerId;
		return this;
	}

	public PersonTrainerPlanItem setPageNo( int pageNo ){
		this.pageNo = pageNo;
		return this;
	}

	public PersonTrainerPlanItem setPageSize( int pageSize ){
		this.pageSize = pageSize;
		return this;
	}


}
