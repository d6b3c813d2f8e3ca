/*
 * Holds the data for one dashboard view: a few headline counts, maps for each credential type, and
 * lists of chart rows for each module, filled through chained setters and read back through plain
 * getters. Every setter stores the given reference and returns this, so a builder can write new
 * DashboardDataItem().setPerCount(a).setCardData(m) in one expression. Nothing is copied on the
 * way in or out, so a map or list passed to a setter stays shared with the caller and with anyone
 * who reads it through a getter. Fields that are never set stay null, and toString prints them as
 * null.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Because this implements Serializable, Java serialization of an instance works only when every
 * non-null map, list, nested item and element it holds at runtime is itself serializable;
 * otherwise writeObject throws NotSerializableException.
 */
public class DashboardDataItem extends BaseItem implements Serializable {
	/**
	 * Fixed at 1L; changing it makes streams written with the old value fail with
	 * InvalidClassException on read.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * perCount, iasPartitionCount and iasPointCount are kept as text while deviceCount is an
	 * Integer, so code that adds or compares these counts must parse the strings first.
	 */
	private String perCount;
	private Integer deviceCount;
	private String iasPartitionCount;
	private String iasPointCount;
	/**
	 * Each of these String-to-String maps is stored exactly as passed in; the class puts no rule
	 * on its keys or values.
	 */
	private Map<String,String> cardData;
	private Map<String,String> pswData;
	private Map<String,String> fpData;
	private Map<String,String> faceData;
	private Map<String,String> fvData;
	private Map<String,String> palmData;
	private Map<String,String> visiblePlamData;
	private Map<String,String> vislightData;
	private Map<String,String> biophotoData;
	private Map<String,String> portraitPhotoData;
	private Map<String,String> iasPartitionData;
	private Map<String,String> iasPointData;
	/**
	 * The list fields keep chart rows in the order the caller built them; nothing here sorts or
	 * trims them, so any ordering or size the view needs must already be in the list as given.
	 */
	private List<Dashboard4AccEventTrendsItem> accEventTrendsData;
	private List<Dashboard4AccExceptionItem> accExceptionTopData;
	private List<Dashboard4AccZoneItem> accZoneData;
	private List<Dashboard4AttWorkaholicItem> attWorkaholicData;
	private Map<String,String> attTodayCountData;
	/**
	 * A single nested item rather than a list; it is null until setAttTodayData is called.
	 */
	private Dashboard4AttTodayItem attTodayData;
	private List<Dashboard4AttExceptionItem> attExceptionCountData;
	private List<Dashboard4VisDayTripsItem> visDayTripsData;
	private List<Dashboard4VisitorTrendsItem> visVisitorTrendsData;
	private List<Dashboard4VisRegistPointFlowItem> visRegistPointFlowData;
	private List<Dashboard4VisitedListItem> visVisitedTopData;
	/**
	 * Unlike the other maps, this one has Object values, so readers must cast each value to its
	 * actual type.
	 */
	private Map<String,Object> parkRevenueData;
	private List<Dashboard4ParkRecordinItem> parkRecordinData;
	private List<Dashboard4PsgEventTrendsItem> psgEventTrendsData;
	private List<Dashboard4PsgExceptionItem> psgExceptionTopData;
	private List<Dashboard4PsgAlarmItem> psgEventAlarmData;
	/**
	 * Nested event totals object; its own fields are set independently of the counts above.
	 */
	private DashboardEventCountItem eventCountItem;
	private List<Dashboard4TrasactionItem> trasactionItems;

	/**
	 * Sets no field, so a new instance has every reference null until the matching setter runs.
	 */
	public DashboardDataItem() {
		super();
	}

	/**
	 * Returning this lets setters chain; a null argument is accepted and simply clears the field.
	 */
	public DashboardDataItem setId(String id) {
		this.id = id;
		return this;
	}

	public DashboardDataItem setPerCount(String perCount) {
		this.perCount = perCount;
		return this;
	}

	/**
	 * deviceCount is boxed, so after a null argument, unboxing getDeviceCount() to int throws
	 * NullPointerException.
	 */
	public DashboardDataItem setDeviceCount(Integer deviceCount) {
		this.deviceCount = deviceCount;
		return this;
	}

	public DashboardDataItem setIasPartitionCount(String iasPartitionCount) {
		this.iasPartitionCount = iasPartitionCount;
		return this;
	}

	public DashboardDataItem setIasPointCount(String iasPointCount) {
		this.iasPointCount = iasPointCount;
		return this;
	}

	/**
	 * Keeps the caller's map reference, so later changes the caller makes to that map show up in
	 * this item and in getCardData.
	 */
	public DashboardDataItem setCardData(Map<String,String> cardData) {
		this.cardData = cardData;
		return this;
	}

	public DashboardDataItem setPswData(Map<String,String> pswData) {
		this.pswData = pswData;
		return this;
	}

	public DashboardDataItem setFpData(Map<String,String> fpData) {
		this.fpData = fpData;
		return this;
	}

	public DashboardDataItem setFaceData(Map<String,String> faceData) {
		this.faceData = faceData;
		return this;
	}

	public DashboardDataItem setFvData(Map<String,String> fvData) {
		this.fvData = fvData;
		return this;
	}

	public DashboardDataItem setPalmData(Map<String,String> palmData) {
		this.palmData = palmData;
		return this;
	}

	public DashboardDataItem setVisiblePlamData(Map<String,String> visiblePlamData) {
		this.visiblePlamData = visiblePlamData;
		return this;
	}

	public DashboardDataItem setVislightData(Map<String,String> vislightData) {
		this.vislightData = vislightData;
		return this;
	}

	public DashboardDataItem setBiophotoData(Map<String,String> biophotoData) {
		this.biophotoData = biophotoData;
		return this;
	}

	public DashboardDataItem setPortraitPhotoData(Map<String,String> portraitPhotoData) {
		this.portraitPhotoData = portraitPhotoData;
		return this;
	}

	public DashboardDataItem setIasPartitionData(Map<String,String> iasPartitionData) {
		this.iasPartitionData = iasPartitionData;
		return this;
	}

	public DashboardDataItem setIasPointData(Map<String,String> iasPointData) {
		this.iasPointData = iasPointData;
		return this;
	}

	/**
	 * Stores the list reference as is; an empty list and null are both accepted and stay distinct,
	 * since toString prints [] for one and null for the other.
	 */
	public DashboardDataItem setAccEventTrendsData(List<Dashboard4AccEventTrendsItem> accEventTrendsData) {
		this.accEventTrendsData = accEventTrendsData;
		return this;
	}

	public DashboardDataItem setAccExceptionTopData(List<Dashboard4AccExceptionItem> accExceptionTopData) {
		this.accExceptionTopData = accExceptionTopData;
		return this;
	}

	public DashboardDataItem setAccZoneData(List<Dashboard4AccZoneItem> accZoneData) {
		this.accZoneData = accZoneData;
		return this;
	}
	public DashboardDataItem setAttWorkaholicData(List<Dashboard4AttWorkaholicItem> attWorkaholicData) {
		this.attWorkaholicData = attWorkaholicData;
		return this;
	}
	/**
	 * attTodayCountData is a String map set separately from attTodayData; nothing in this class
	 * links the two.
	 */
	public DashboardDataItem setAttTodayCountData(Map<String,String> attTodayCountData) {
		this.attTodayCountData = attTodayCountData;
		return this;
	}
	public DashboardDataItem setAttTodayData(Dashboard4AttTodayItem attTodayData) {
		this.attTodayData = attTodayData;
		return this;
	}
	public DashboardDataItem setAttExceptionCountData(List<Dashboard4AttExceptionItem> attExceptionCountData) {
		this.attExceptionCountData = attExceptionCountData;
		return this;
	}

	public DashboardDataItem setVisDayTripsData(List<Dashboard4VisDayTripsItem> visDayTripsData) {
		this.visDayTripsData = visDayTripsData;
		return this;
	}
	public DashboardDataItem setVisVisitorTrendsData(List<Dashboard4VisitorTrendsItem> visVisitorTrendsData) {
		this.visVisitorTrendsData = visVisitorTrendsData;
		return this;
	}

	public DashboardDataItem setVisRegistPointFlowData(
			List<Dashboard4VisRegistPointFlowItem> visRegistPointFlowData) {
		this.visRegistPointFlowData = visRegistPointFlowData;
		return this;
	}
	public DashboardDataItem setVisVisitedTopData(List<Dashboard4VisitedListItem> visVisitedTopData) {
		this.visVisitedTopData = visVisitedTopData;
		return this;
	}
	/**
	 * Accepts a map with Object values, so numbers and strings can share one map.
	 */
	public DashboardDataItem setParkRevenueData(Map<String,Object> parkRevenueData) {
		this.parkRevenueData = parkRevenueData;
		return this;
	}
	public DashboardDataItem setParkRecordinData(List<Dashboard4ParkRecordinItem> parkRecordinData) {
		this.parkRecordinData = parkRecordinData;
		return this;
	}
	public DashboardDataItem setPsgEventTrendsData(List<Dashboard4PsgEventTrendsItem> psgEventTrendsData) {
		this.psgEventTrendsData = psgEventTrendsData;
		return this;
	}
	public DashboardDataItem setPsgExceptionTopData(List<Dashboard4PsgExceptionItem> psgExceptionTopData) {
		this.psgExceptionTopData = psgExceptionTopData;
		return this;
	}


	public DashboardDataItem setPsgEventAlarmData(List<Dashboard4PsgAlarmItem> psgEventAlarmData) {
		this.psgEventAlarmData = psgEventAlarmData;
		return this;
	}

	public DashboardDataItem setEventCountItem(DashboardEventCountItem eventCountItem) {
		this.eventCountItem = eventCountItem;
		return this;
	}

	public DashboardDataItem setTrasactionItems(List<Dashboard4TrasactionItem> trasactionItems) {
		this.trasactionItems = trasactionItems;
		return this;
	}


	/**
	 * Getters return the stored reference itself, not a copy, so a caller that adds to a returned
	 * map or list changes this item too.
	 */
	public String getId() {
		return id;
	}

	public String getPerCount() {
		return perCount;
	}

	public Integer getDeviceCount() {
		return deviceCount;
	}

	public String getIasPartitionCount() {
		return iasPartitionCount;
	}

	public String getIasPointCount() {
		return iasPointCount;
	}

	public Map<String,String> getCardData() {
		return cardData;
	}

	public Map<String,String> getPswData() {
		return pswData;
	}

	public Map<String,String> getFpData() {
		return fpData;
	}

	public Map<String,String> getFaceData() {
		return faceData;
	}

	public Map<String,String> getFvData() {
		return fvData;
	}

	public Map<String,String> getPalmData() {
		return palmData;
	}

	public Map<String,String> getVisiblePlamData() {
		return visiblePlamData;
	}

	public Map<String,String> getVislightData() {
		return vislightData;
	}

	public Map<String,String> getBiophotoData() {
		return biophotoData;
	}

	public Map<String,String> getPortraitPhotoData() {
		return portraitPhotoData;
	}

	public Map<String,String> getIasPartitionData() {
		return iasPartitionData;
	}

	public Map<String,String> getIasPointData() {
		return iasPointData;
	}

	public List<Dashboard4AccEventTrendsItem> getAccEventTrendsData() {
		return accEventTrendsData;
	}

	public List<Dashboard4AccExceptionItem> getAccExceptionTopData() {
		return accExceptionTopData;
	}

	public List<Dashboard4AccZoneItem> getAccZoneData() {
		return accZoneData;
	}
	public List<Dashboard4AttWorkaholicItem> getAttWorkaholicData() {
		return attWorkaholicData;
	}

	public Map<String,String> getAttTodayCountData() {
		return attTodayCountData;
	}
	public Dashboard4AttTodayItem getAttTodayData() {
		return attTodayData;
	}
	public List<Dashboard4AttExceptionItem> getAttExceptionCountData() {
		return attExceptionCountData;
	}
	public List<Dashboard4VisDayTripsItem> getVisDayTripsData() {
		return visDayTripsData;
	}
	public List<Dashboard4VisitorTrendsItem> getVisVisitorTrendsData() {
		return visVisitorTrendsData;
	}
	public List<Dashboard4VisRegistPointFlowItem> getVisRegistPointFlowData() {
		return visRegistPointFlowData;
	}
	public List<Dashboard4VisitedListItem> getVisVisitedTopData() {
		return visVisitedTopData;
	}
	public Map<String, Object> getParkRevenueData() {
		return parkRevenueData;
	}


	public List<Dashboard4ParkRecordinItem> getParkRecordinData() {
		return parkRecordinData;
	}


	public List<Dashboard4PsgEventTrendsItem> getPsgEventTrendsData() {
		return psgEventTrendsData;
	}
	public List<Dashboard4PsgExceptionItem> getPsgExceptionTopData() {
		return psgExceptionTopData;
	}

	public List<Dashboard4PsgAlarmItem> getPsgEventAlarmData() {
		return psgEventAlarmData;
	}

	public DashboardEventCountItem getEventCountItem() {
		return eventCountItem;
	}

	public List<Dashboard4TrasactionItem> getTrasactionItems() {
		return trasactionItems;
	}
	/**
	 * Builds one line holding every field in declaration order. Nested maps and lists add their
	 * own toString output, so the text grows with the size of every list. Null fields appear as
	 * the word null; for example, an item with only id "1" and deviceCount 5 set prints
	 * DashboardDataItem(id=1, perCount=null, deviceCount=5, ...).
	 */
	@Override
	public String toString() {
		// Calls the getters rather than reading the fields, so a subclass that overrides a getter
		// changes what this prints.
		return "DashboardDataItem(id=" + this.getId() + ", perCount=" + this.getPerCount() + ", deviceCount="
				+ this.getDeviceCount() + ", iasPartitionCount=" + this.getIasPartitionCount() + ", iasPointCount="
				+ this.getIasPointCount() + ", cardData=" + this.getCardData() + ", pswData=" + this.getPswData()
				+ ", fpData=" + this.getFpData() + ", faceData=" + this.getFaceData() + ", fvData="
				+ this.getFvData() + ", palmData=" + this.getPalmData() + ", visiblePlamData="
				+ this.getVisiblePlamData() + ", vislightData=" + this.getVislightData() + ", biophotoData="
				+ this.getBiophotoData() + ", portraitPhotoData=" + this.getPortraitPhotoData()
				+ ", iasPartitionData=" + this.getIasPartitionData() + ", iasPointData=" + this.getIasPointData()
				+ ", accEventTrendsData=" + this.getAccEventTrendsData() + ", accExceptionTopData="
				+ this.getAccExceptionTopData() + ", accZoneData=" + this.getAccZoneData() + ", attWorkaholicData="
				+ this.getAttWorkaholicData() + ", attTodayCountData=" + this.getAttTodayCountData()
				+ ", attTodayData=" + this.getAttTodayData() + ", attExceptionCountData="
				+ this.getAttExceptionCountData() + ", visDayTripsData=" + this.getVisDayTripsData()
				+ ", visVisitorTrendsData=" + this.getVisVisitorTrendsData() + ", visRegistPointFlowData="
				+ this.getVisRegistPointFlowData() + ", visVisitedTopData=" + this.getVisVisitedTopData()
				+ ", parkRevenueData=" + this.getParkRevenueData() + ", parkRecordinData=" + this.getParkRecordinData()
				+ ", psgEventTrendsData=" + this.getPsgEventTrendsData() + ", psgExceptionTopData="
				+ this.getPsgExceptionTopData() + ", psgEventAlarmData=" + this.getPsgEventAlarmData()
				+ ", eventCountItem=" + this.getEventCountItem() + ", trasactionItems=" + this.getTrasactionItems()
				+ ")";
	}

	
}
