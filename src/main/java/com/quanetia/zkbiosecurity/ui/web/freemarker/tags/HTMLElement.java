/*
 * Builds HTML as an in-memory tree and serializes it with toString. Child factories such as div or
 * input add the new child and return it, so chained calls go deeper and parent walks back up.
 * Attributes live in one map. Styles are also kept in a second map, and style, css and attr
 * rebuild the style attribute from it. When serialized, attribute values are escaped but text
 * content is not, and attribute order follows hash order rather than the order of insertion.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.tags;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HTMLElement {
	
	protected HTMLElement _parent;
	
	/**
	 * Serialized in HashMap order, so the attribute order in the output is not the order of
	 * insertion.
	 */
	protected Map<String,String> _attrs=new HashMap<String, String>();
	
	/**
	 * Set by input, img and link, so that they close with /> and get no end tag.
	 */
	protected boolean isSingleTag = false;
	
	/**
	 * When empty, no tag is written and only the children and content appear.
	 */
	protected String tagName="";
	
	/**
	 * Raw markup written after the children with no escaping, so callers must supply content that
	 * is already safe HTML.
	 */
	protected String cont="";
	
	/**
	 * The parsed style properties. Whenever it is non-empty, the style attribute is rebuilt from
	 * it.
	 */
	protected Map<String,String> _style=new HashMap<String, String>();
	
	/**
	 * Allowlist for addAttributesOnly, matched against the lowercased key. Keys not in it, such as
	 * gridName, are dropped.
	 */
	private static List<String> SUPPORT_ATTR = new ArrayList<String>();
	
	static{
		SUPPORT_ATTR.add("id");SUPPORT_ATTR.add("name");SUPPORT_ATTR.add("class");SUPPORT_ATTR.add("style");
		SUPPORT_ATTR.add("type");SUPPORT_ATTR.add("href");SUPPORT_ATTR.add("src");SUPPORT_ATTR.add("colspan");SUPPORT_ATTR.add("align");
		SUPPORT_ATTR.add("rowspan");SUPPORT_ATTR.add("title");SUPPORT_ATTR.add("valign");SUPPORT_ATTR.add("dir");
		SUPPORT_ATTR.add("value");SUPPORT_ATTR.add("target");SUPPORT_ATTR.add("rel");SUPPORT_ATTR.add("lang");
		SUPPORT_ATTR.add("disabled");SUPPORT_ATTR.add("accept");SUPPORT_ATTR.add("action");SUPPORT_ATTR.add("autocomplete");
		SUPPORT_ATTR.add("enctype");SUPPORT_ATTR.add("method");SUPPORT_ATTR.add("cols");SUPPORT_ATTR.add("multiple");
		
		SUPPORT_ATTR.add("alt");SUPPORT_ATTR.add("autofocus");SUPPORT_ATTR.add("checked");SUPPORT_ATTR.add("form");SUPPORT_ATTR.add("formaction");
		SUPPORT_ATTR.add("formenctype");SUPPORT_ATTR.add("formmethod");SUPPORT_ATTR.add("formnovalidate");SUPPORT_ATTR.add("formtarget");SUPPORT_ATTR.add("height");
		SUPPORT_ATTR.add("list");SUPPORT_ATTR.add("pattern");SUPPORT_ATTR.add("placeholder");SUPPORT_ATTR.add("required");SUPPORT_ATTR.add("size");
		SUPPORT_ATTR.add("step");SUPPORT_ATTR.add("readonly");SUPPORT_ATTR.add("maxlength");SUPPORT_ATTR.add("minlength");
		SUPPORT_ATTR.add("onkeyup");
		SUPPORT_ATTR.add("onkeydown");SUPPORT_ATTR.add("onkeypress");SUPPORT_ATTR.add("onmouseover");SUPPORT_ATTR.add("onmouseout");
		SUPPORT_ATTR.add("onfocus");SUPPORT_ATTR.add("onblur");
		
	}
	
	public List<HTMLElement> children=new ArrayList<HTMLElement>();
	
	public DIV div(){
		DIV div=new DIV();
		div._parent=this;
		div.tagName="div";
		children.add(div);
		return div;
	}
	
	/**
	 * Sets width in pixels inside the raw style attribute. For example, color:red;
	 * width:10px;height:2px with w=20 becomes color:red; width:20px;height:2px. The value is not
	 * put into the style map, so a later style or css call that rebuilds the attribute drops it.
	 */
	public HTMLElement width(String w){
		String s = _attrs.get("style");
		if(s!=null&&!"".equals(s)){
			int ind = indexOfWidth(s);
			if(ind!=-1){
				String ws = s.substring(ind).trim();
				s = s.substring(0,ind+5) + ":" + w + "px;";
				ind = ws.indexOf(";");
				if(ind !=-1&&ind !=ws.length()-1){
					s += ws.substring(ind+1);
				}
			}else{
				s += (s.trim().endsWith(";")?"":";") + "width:" + w + "px;";
			}
		}else{
			s = "width:" + w + "px";
		}
		_attrs.put("style", s);
		return this;
	}
	
	/**
	 * Finds a width property rather than a substring. In max-width:5px the character before the
	 * match is -, so the match is skipped. The name must be followed by a colon and preceded by
	 * the start of the string or a semicolon, with spaces allowed between.
	 */
	private static int indexOfWidth(String s){
		int ind = s.indexOf("width");
		while(ind != -1){
			int j = ind - 1;
			while(j >= 0 && Character.isWhitespace(s.charAt(j))) j--;
			int k = ind + 5;
			while(k < s.length() && Character.isWhitespace(s.charAt(k))) k++;
			if((j < 0 || s.charAt(j) == ';') && k < s.length() && s.charAt(k) == ':'){
				return ind;
			}
			ind = s.indexOf("width", ind + 1);
		}
		return -1;
	}
	
	public Table table(){
		Table table=new Table();
		table._parent=this;
		table.tagName="table";
		children.add(table);
		return table;
	}
	
	/**
	 * Swaps in a new list, so the old children are dropped from output but still keep this element
	 * as their parent.
	 */
	public void removeChildren(){
		children=new ArrayList<HTMLElement>();
	}
	
	public Select select(){
		Select select=new Select();
		select._parent=this;
		select.tagName="select";
		children.add(select);
		return select;
	}
	
	public Option option(){
		Option option=new Option();
		option._parent=this;
		option.tagName="option";
		children.add(option);
		return option;
	}
	
	public HTMLElement value(String v){
		_attrs.put("value", v);
		return this;
	}
	
	
	public TR tr(){
		TR tr=new TR();
		tr._parent=this;
		tr.tagName="tr";
		children.add(tr);
		return tr;
	}
	
	public TD td(){
		TD td=new TD();
		td._parent=this;
		td.tagName="td";
		children.add(td);
		return td;
	}
	
	public UL ul(){
		UL ul=new UL();
		ul._parent=this;
		ul.tagName="ul";
		children.add(ul);
		return ul;
	}
	
	public LI li(){
		LI li=new LI();
		li._parent=this;
		li.tagName="li";
		children.add(li);
		return li;
	}
	
	public TH th(){
		TH th=new TH();
		th._parent=this;
		th.tagName="th";
		children.add(th);
		return th;
	}
	
	public Tbody tbody(){
		Tbody tbody=new Tbody();
		tbody._parent=this;
		tbody.tagName="tbody";
		children.add(tbody);
		return tbody;
	}
	
	public Thead thead(){
		Thead thead=new Thead();
		thead._parent=this;
		thead.tagName="thead";
		children.add(thead);
		return thead;
	}
	
	/**
	 * Adds to the existing content, whereas text replaces it.
	 */
	public HTMLElement appendContent(String c){
		cont += c;
		return this;
	}
	
	/**
	 * Moves the given element under this one by setting its parent, and returns this element
	 * rather than the child.
	 */
	public HTMLElement appendChild(HTMLElement c){
		c._parent=this;
		children.add(c);
		return this;
	}
	
	public HTMLElement text(String c){
		cont = c;
		return this;
	}
	
	/**
	 * Copies every entry as an attribute with no allowlist. Placeholder and title values are
	 * treated as i18n keys and translated, and style is merged through the style map.
	 */
	@SuppressWarnings({ "rawtypes" })
	public HTMLElement addAttributes(Map p){
		if(p != null && p.size() > 0){
			for(Object obj : p.entrySet()){
				Map.Entry entry = (Map.Entry)obj;
				if("placeholder".equals(entry.getKey().toString()) || "title".equals(entry.getKey().toString())){
					
					_attrs.put(entry.getKey().toString(), 
							I18nUtil.i18nCode(entry.getValue().toString()));
					
				}else if("style".equals(entry.getKey().toString())) {
					
					style(entry.getValue().toString());
					
				}else{
					_attrs.put(entry.getKey().toString(), entry.getValue().toString());
				}
			}
		}
		return this;
	}
	
	@SuppressWarnings({ "rawtypes" })
	public HTMLElement addAttributesOnly(Map p){
		if(p != null && p.size() > 0){
			for(Object obj : p.entrySet()){
				Map.Entry entry = (Map.Entry)obj;
				// The allowlist check lowercases the key, but the special cases below are
				// case-sensitive, so a key such as Style passes and is stored raw as a separate
				// attribute.
				if(SUPPORT_ATTR.contains(entry.getKey().toString().toLowerCase())){
					if("placeholder".equals(entry.getKey().toString()) || "title".equals(entry.getKey().toString())){
						
						_attrs.put(entry.getKey().toString(), I18nUtil.i18nCode(entry.getValue().toString()));
						
					}else if("style".equals(entry.getKey().toString())) {
						
						style(entry.getValue().toString());
						
					}else{
						
						_attrs.put(entry.getKey().toString(), entry.getValue().toString());
						
					}
				}
			}
		}
		return this;
	}
	
	public Input input(){
		Input input = new Input();
		input._parent=this;
		input.isSingleTag=true;
		input.tagName="input";
		children.add(input);
		return input;
	}
	
	public IMG img(){
		IMG img=new IMG();
		img._parent=this;
		img.isSingleTag=true;
		img.tagName="img";
		children.add(img);
		return img;
	}
	
	public Link link(){
		Link link=new Link();
		link._parent=this;
		link.isSingleTag=true;
		link.tagName="link";
		children.add(link);
		return link;
	}
	
	public Span span(){
		Span span=new Span();
		span._parent=this;
		span.tagName="span";
		children.add(span);
		return span;
	}
	
	public Button button(){
		Button button=new Button();
		button._parent=this;
		button.tagName="button";
		children.add(button);
		return button;
	}
	
	public Label label(){
		Label label=new Label();
		label._parent=this;
		label.tagName="label";
		children.add(label);
		return label;
	}
	
	public Script script(){
		Script script = new Script();
		script._parent=this;
		script.tagName="script";
		children.add(script);
		return script;
	}
	
	public Style style(){
		Style style= new Style();
		style._parent=this;
		style.tagName="style";
		children.add(style);
		return style;
	}
	
	public A a(){
		A a=new A();
		a._parent=this;
		a.tagName="a";
		children.add(a);
		return a;
	}
	
	public HTMLElement parent(){
		return this._parent;
	}
	
	/**
	 * Style is routed through style(), so the map and the attribute stay consistent. An empty
	 * style value does nothing and does not clear the style.
	 */
	public HTMLElement attr(String attrName,String value){
		if(attrName.equals("style")){
			return style(value);
		}
		_attrs.put(attrName, value);
		return this;
	}
	
	public String attr(String attrName){
		return _attrs.get(attrName);
	}
	
	/**
	 * Removing style also clears the map, so a later css call cannot bring back the old
	 * properties.
	 */
	public HTMLElement removeAttr(String attrName){
		_attrs.remove(attrName);
		if(attrName.equals("style")){
			_style.clear();
		}
		return this;
	}
	
	public HTMLElement id(String _id){
		_attrs.put("id", _id);
		return this;
	}
	
	public HTMLElement name(String _name){
		_attrs.put("name", _name);
		return this;
	}
	
	/**
	 * Prepends the new class to the existing ones. For example, a existing followed by
	 * addClass("b") gives b a.
	 */
	public HTMLElement addClass(String _class){
		String cls = _attrs.get("class");
		if(cls == null){
			cls = _class;
		}else{
			cls = _class +" " + cls; 
		}
		_attrs.put("class", cls);
		return this;
	}
	
	
	
	/**
	 * Merges into the current style, replacing properties that repeat and keeping the rest. Null
	 * or empty input is ignored.
	 */
	public HTMLElement style(String _style){
		if(_style != null && !"".equals(_style)){
			setStringToStyle(_style);
			setStyleToAttr();
		}
		return this;
	}
	
	public HTMLElement css(String _styleName,String _style){
		this._style.put(_styleName, _style);
		setStyleToAttr();
		return this;
	}
	
	/**
	 * Splits on semicolons and then on colons, and keeps only pairs with exactly one colon, so a
	 * fragment such as a:b:c is silently dropped.
	 */
	private void setStringToStyle(String _style){
		if((_style != null && !"".equals(_style))){
			String _css[] = _style.split(";");
			for(int i = 0; i < _css.length; i++){
				String __css[] = _css[i].split(":");
				if(__css.length == 2){
					this._style.put(__css[0].trim(), __css[1].trim());
				}
			}
		}
	}
	
	/**
	 * Rebuilds the whole attribute from the map, in hash order. An empty map leaves any existing
	 * style attribute untouched.
	 */
	private void setStyleToAttr(){
		if(!_style.isEmpty()){
			StringBuffer content = new StringBuffer();
			for(Map.Entry<String,String> entry : _style.entrySet()){
				content.append(entry.getKey()+":"+entry.getValue()+";");
			}
			_attrs.put("style", content.toString());	
		}
	}


	public HTMLElement type(String _type){
		_attrs.put("type", _type);
		return this;
	}
	
	@Override
	public String toString(){
		return toString(false);
	}
	
	/**
	 * Writes the open tag, then the children, then the content, then the end tag. With noclose
	 * true the end tag is left out, so the caller can add getCloseTag later. A single tag still
	 * writes its children and content after />.
	 */
	public String toString(boolean noclose){
		StringBuffer c=new StringBuffer();
		/*根据类型生成标签内容*/
		if(!"".equals(tagName)){
			c.append("<"+tagName);
			for(Map.Entry<String,String> entry:_attrs.entrySet()){
				c.append(" "+entry.getKey().toString()+"=\""+(entry.getValue()==null?"":escapeAttr(entry.getValue().toString()))+"\"");
			}
			if(this.isSingleTag){
				c.append("/>");
			}else{
				c.append(">");
			}
		}
		for(HTMLElement e : children){
			c.append(e.toString());
		}
		c.append(cont);
		if(!noclose&&!"".equals(tagName)&&!this.isSingleTag){
			c.append("</"+tagName+">");
		}
		return c.toString();
	}
	
	public String getCloseTag(){
		return "</"+tagName+">";
	}
	
	/**
	 * Escapes & first, so the entities added afterwards are not escaped again. For example, a"b
	 * becomes a&quot;b.
	 */
	private static String escapeAttr(String v){
		return v.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
}
