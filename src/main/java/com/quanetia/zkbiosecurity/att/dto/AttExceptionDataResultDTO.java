/*
 * Holds one result row of three Strings (a date, a symbol and a value) through setters that return
 * this for chaining. The date stays a String, so it is formatted before being set and never parsed
 * here; the class is not Serializable.
 */
package com.quanetia.zkbiosecurity.att.dto;

public class AttExceptionDataResultDTO {
    private String date;
    private String exceptionSymbol;
    private String exceptionValue;

    public AttExceptionDataResultDTO setDate(String date) {
        this.date = date;
        return this;
    }

    public AttExceptionDataResultDTO setExceptionSymbol(String exceptionSymbol) {
        this.exceptionSymbol = exceptionSymbol;
        return this;
    }

    public AttExceptionDataResultDTO setExceptionValue(String exceptionValue) {
        this.exceptionValue = exceptionValue;
        return this;
    }

    public String getDate() {
        return this.date;
    }

    public String getExceptionSymbol() {
        return this.exceptionSymbol;
    }

    public String getExceptionValue() {
        return this.exceptionValue;
    }
}
