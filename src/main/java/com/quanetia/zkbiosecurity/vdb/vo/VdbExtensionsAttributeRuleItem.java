/*
 * Holds one import attribute rule: a name, its row and column position, and regex and split
 * strings set only through setters. The three-argument constructor parses the name out of
 * parenthesized text, while the other constructors store the name as given.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VdbExtensionsAttributeRuleItem {
    private String name;
    private int rowIndex;
    private int colIndex;
    private String regex;
    private String split;

    public VdbExtensionsAttributeRuleItem() {

   }

    public VdbExtensionsAttributeRuleItem(String name) {
        this.name = name;
    }
    public VdbExtensionsAttributeRuleItem(String name, int rowIndex, int colIndex) throws Exception {
        // Takes the attribute name from the first entry of a "(name[.sub][,option...])" part of the text
        Pattern pattern = Pattern.compile("\\(([a-zA-Z]+(\\.[0-9a-zA-Z]+)?(,[0-9a-zA-Z]+)*?)\\)");
        Matcher matcher = pattern.matcher(name);
        if (matcher.find()) {
            String text = matcher.group(1);
            // For "Gender(gender,M,F)" group 1 is "gender,M,F" and the name becomes "gender"; for
            // "(dept.code)" it stays "dept.code".
            String[] left = text.split(",");
            this.name = left[0];
            this.rowIndex = rowIndex;
            this.colIndex = colIndex;
        } else {
            // Text without such a part, such as "(1st)" where the first character is not a letter,
            // fails construction entirely.
            throw new ZKBusinessException(I18nUtil.i18nCode("pers_import_commentFormat"));
        }
    }

    /**
     * The name is stored without parsing, and rowIndex keeps its default of 0.
     */
    public VdbExtensionsAttributeRuleItem(String name, int colIndex) {
        this.name = name;
        this.colIndex = colIndex;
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
