/*
 * Holds one import column rule: a target attribute name with the row and column of the cell it
 * came from. The three-argument constructor reads the name out of a header comment. The other
 * constructors and the setters set fields directly, and regex and split are set only through
 * setters.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VdbAttributeRuleItem {
    private String name;
    private int rowIndex;
    private int colIndex;
    private String regex;
    private String split;
    public VdbAttributeRuleItem(){}
    public VdbAttributeRuleItem(String name){
        this.name=name;
    }
    /**
     * rowIndex stays 0 with this constructor.
     */
    public VdbAttributeRuleItem(String name,int colIndex){
        this.name = name;
        this.colIndex =colIndex;
    }

    /**
     * Takes the first parenthesized group that starts with letters, may carry one dot suffix, and
     * may be followed by comma-separated tokens. It keeps only the first token as name. Example:
     * "Card (pers.pin,required)" gives the name "pers.pin".
     */
    public VdbAttributeRuleItem(String comment,int rowIndex, int colIndex) throws Exception {
        Pattern p = Pattern.compile("\\(([a-zA-Z]+(\\.[0-9a-zA-Z]+)?(,[0-9a-zA-Z]+)*?)\\)");
        Matcher matcher = p.matcher(comment);
        if (matcher.find()) {
            String text = matcher.group(1);
            String[] params = text.split(",");
            this.name = params[0];
            this.rowIndex=rowIndex;
            this.colIndex = colIndex;
        } else {
            // When nothing matches, this throws before rowIndex and colIndex are set, using the
            // message for i18n key pers_import_commentFormat.
            throw new ZKBusinessException(I18nUtil.i18nCode("pers_import_commentFormat"));
        }
    }

    public String getName() {
        return name;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public int getColIndex() {
        return colIndex;
    }

    public String getRegex() {
        return regex;
    }

    public String getSplit() {
        return split;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public void setSplit(String split) {
        this.split = split;
    }
}
