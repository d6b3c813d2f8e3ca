/*
 * JAXB root element "project" holding a list of item elements. Lookup helpers pick out the
 * attsite.ini item or the service items by their type constant.
 */
package com.quanetia.patch.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="project")
public class Project {
	private List<Item> items;
	
	@XmlElements({
		@XmlElement(name="item")
	})
	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}
	
	public Item getAttsiteItem(){
		// Returns the first INI item whose path ends with attsite.ini, or null when the list is
		// null or has no such item.
		if(items!=null && items.size()>0)
			for(Item item:items){
				if(Item.ITEM_TYPE_INI.equals(item.getType())&&item.getPath().endsWith("attsite.ini"))
					return item;
			}
		return null;
	}
	
	public List<com.quanetia.patch.xml.Item> getServiceItem(){
		List<Item> services=new ArrayList<Item>();
		if(items!=null && items.size()>0){
			for(Item item:items){
				// Returns an empty list, never null, when there are no items.
				if(Item.ITEM_TYPE_SC.equals(item.getType())){
					services.add(item);
				}
			}
		}
		return services;
	}

}
