/*
 * Lists six continents, each with a two-letter code and an English display name. The Country
 * constants refer to these to give each country its continent.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

/**
 * Continents that a licensed company's country belongs to.
 */
public enum Continent {
    AFRICA("AF", "Africa"),
    ASIA("AS", "Asia"),
    EUROPE("EU", "Europe"),
    NORTH_AMERICA("NA", "North America"),
    SOUTH_AMERICA("SA", "South America"),
    OCEANIA("OC", "Oceania");

    /**
     * A two-letter code, for example AS for ASIA.
     */
    private final String code;
    private final String i18n;

    Continent(String code, String i18n) {
        this.code = code;
        this.i18n = i18n;
    }

    public String getCode() {
        return code;
    }

    public String getI18n() {
        return i18n;
    }
}
