/*
 * Static factories for HTMLElement trees. They map a tag name to the matching element subclass, or
 * create an instance of a given subclass by reflection. The no-argument form creates an untagged
 * root that is used as a container.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

public class Document {
	
	/**
	 * Matches the tag name case-insensitively. A null or empty name gives an untagged element, and
	 * any tag not listed, such as form, gives a DIV.
	 */
	public static HTMLElement createElement(String tagName){
		
		if(tagName==null||"".equals(tagName)){
			return new HTMLElement();
		}else{
			
			if(tagName.equalsIgnoreCase("div")){
				return new DIV();
			}
			
			if(tagName.equalsIgnoreCase("input")){
				return new Input();
			}
			
			if(tagName.equalsIgnoreCase("span")){
				return new Span();
			}
			
			if(tagName.equalsIgnoreCase("img")){
				return new IMG();
			}
			
			if(tagName.equalsIgnoreCase("script")){
				return new Script();
			}
			
			if(tagName.equalsIgnoreCase("style")){
				return new Style();
			}
			
			if(tagName.equalsIgnoreCase("label")){
				return new Label();
			}
			
			if(tagName.equalsIgnoreCase("a")){
				return new A();
			}
			
			if(tagName.equalsIgnoreCase("ul")){
				return new UL();
			}
			
			if(tagName.equalsIgnoreCase("li")){
				return new LI();
			}
			
			if(tagName.equalsIgnoreCase("table")){
				return new Table();
			}
			if(tagName.equalsIgnoreCase("tr")){
				return new TR();
			}
			if(tagName.equalsIgnoreCase("td")){
				return new TD();
			}
			if(tagName.equalsIgnoreCase("th")){
				return new TH();
			}
			if(tagName.equalsIgnoreCase("tbody")){
				return new Tbody();
			}
			if(tagName.equalsIgnoreCase("thead")){
				return new Thead();
			}
			
			
			return new DIV();
		}
	}
	
	/**
	 * Needs a public no-argument constructor. On any failure it prints the stack trace and returns
	 * null, so callers must check for null.
	 */
	public static <T extends HTMLElement>T createElement(Class<T> c){
		try {
			return c.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * An untagged root renders only its children and content, which is how directives write
	 * several sibling elements at once.
	 */
	public static HTMLElement createElement(){
		return new HTMLElement();
	}
	
	public static void main(String[] args){
	}
}
