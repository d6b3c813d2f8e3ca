/*
 * Builds one read-only grid column per day between the startDatetimeBegin and startDatetimeEnd
 * bounds of the current request. Each column is labelled with the locale-formatted date, has the
 * weekday name as its second header, and is bound to the caller's field name. Matching pairs
 * inside queryConditions override the plain request parameters. No default range is supplied here
 * when both sources lack a bound.
 */
package com.quanetia.zkbiosecurity.att.dhx;

import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.base.bean.GridColumnItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.DynamicColumn;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AttWorkTimeDetailDyna implements DynamicColumn{

	@Autowired
    private AttParamService attParamService;
	
	@Override
	public List<GridColumnItem> getColumn(String fieldName) {
		 HttpServletRequest request = WebContextUtil.getCurrentRequest();
		  String startDate = request.getParameter("startDatetimeBegin");
		  String endDate = request.getParameter("startDatetimeEnd");
		  
		  String queryCondition = request.getParameter("queryConditions");
		  if(queryCondition!=null){
			  // Pairs are split on "&" after %20 becomes a space. A limit of 2 keeps extra "="
			  // signs in the value, and pairs without "=" or with other names leave the bounds
			  // unchanged.
			  String[] conditionAry = queryCondition.replaceAll("%20", " ").split("&");
		      for (String condition : conditionAry) {
		        if (condition.contains("=")) {
		          String[] strAry = condition.split("=", 2);
		          String fieldName1 = strAry[0];
		          String fieldValue = strAry[1];
		          if ("startDatetimeBegin".equals(fieldName1)) {
		              startDate = fieldValue;
		          } else if ("startDatetimeEnd".equals(fieldName1)) {
		            endDate = fieldValue;
		          }
		        }
		      }
		  }
		  
	      // Days run from the start to whatever getEndDate returns for the two bounds; each day
	      // string names its column.
	      List<String> dayList = AttDateUtils.getBetweenDate(startDate, AttDateUtils.getEndDate(startDate, endDate));
	      List<GridColumnItem> gridColumnItem=new ArrayList<GridColumnItem>();
	    	  for(int i=1;i<=dayList.size();i++){
	    		  GridColumnItem c1 = new GridColumnItem();
				  c1.setName(dayList.get(i-1));
				  c1.setColumnType("ro");
				  c1.setSort("na");
				  c1.setLabel("#cspan");
				  c1.setWidth("110");
				  // Sort numbers start at 11, so a three-day range gets 11, 12 and 13.
				  c1.setSortNo(i+10);
				  // The same day string is parsed twice, once for the weekday second header and
				  // once for the locale-formatted label.
				  c1.setSecHeader(AttDateUtils.getWeekName(DateUtil.stringToDate(dayList.get(i-1))));
				  String labelDate = attParamService.dateToLocaleString(DateUtil.stringToDate(dayList.get(i-1)));
				  c1.setLabel(labelDate);
				  c1.setFieldName(fieldName);
				  gridColumnItem.add(c1);
	    	  }
		return gridColumnItem;	
	}

}
