/*
 * Maps each supported country constant to its two-letter code and to a Continent, so a caller can
 * go from a country to either through the getters. The constants are grouped by continent, in the
 * same order in which Continent declares them. Codes are fixed at construction. No lookup from a
 * code back to its constant is given here.
 */
package com.quanetia.zkbiosecurity.guard.license.bean;

/**
 * Countries that a licensed company can give, each with its ISO 3166 code (newCode) and its
 * continent.
 */
public enum Country {
    ALGERIA("DZ", Continent.AFRICA),
    EGYPT("EG", Continent.AFRICA),
    ETHIOPIA("ET", Continent.AFRICA),
    KENYA("KE", Continent.AFRICA),
    MOROCCO("MA", Continent.AFRICA),
    NIGERIA("NG", Continent.AFRICA),
    SOUTH_AFRICA("ZA", Continent.AFRICA),
    TUNISIA("TN", Continent.AFRICA),
    CHINA("CN", Continent.ASIA),
    INDIA("IN", Continent.ASIA),
    INDONESIA("ID", Continent.ASIA),
    JAPAN("JP", Continent.ASIA),
    MALAYSIA("MY", Continent.ASIA),
    PAKISTAN("PK", Continent.ASIA),
    PHILIPPINES("PH", Continent.ASIA),
    /**
     * This SA is the country's code, and it equals the code of Continent.SOUTH_AMERICA. Country
     * codes and continent codes therefore cannot share one lookup table without a clash.
     */
    SAUDI_ARABIA("SA", Continent.ASIA),
    SINGAPORE("SG", Continent.ASIA),
    SOUTH_KOREA("KR", Continent.ASIA),
    THAILAND("TH", Continent.ASIA),
    TURKEY("TR", Continent.ASIA),
    UNITED_ARAB_EMIRATES("AE", Continent.ASIA),
    VIETNAM("VN", Continent.ASIA),
    FRANCE("FR", Continent.EUROPE),
    GERMANY("DE", Continent.EUROPE),
    ITALY("IT", Continent.EUROPE),
    NETHERLANDS("NL", Continent.EUROPE),
    POLAND("PL", Continent.EUROPE),
    PORTUGAL("PT", Continent.EUROPE),
    RUSSIA("RU", Continent.EUROPE),
    SPAIN("ES", Continent.EUROPE),
    SWEDEN("SE", Continent.EUROPE),
    UNITED_KINGDOM("GB", Continent.EUROPE),
    CANADA("CA", Continent.NORTH_AMERICA),
    MEXICO("MX", Continent.NORTH_AMERICA),
    PANAMA("PA", Continent.NORTH_AMERICA),
    UNITED_STATES("US", Continent.NORTH_AMERICA),
    ARGENTINA("AR", Continent.SOUTH_AMERICA),
    BRAZIL("BR", Continent.SOUTH_AMERICA),
    CHILE("CL", Continent.SOUTH_AMERICA),
    COLOMBIA("CO", Continent.SOUTH_AMERICA),
    PERU("PE", Continent.SOUTH_AMERICA),
    AUSTRALIA("AU", Continent.OCEANIA),
    NEW_ZEALAND("NZ", Continent.OCEANIA);

    /**
     * The country's two-letter code, for example GB for UNITED_KINGDOM.
     */
    private final String newCode;
    private final Continent continent;

    Country(String newCode, Continent continent) {
        this.newCode = newCode;
        this.continent = continent;
    }

    public String getNewCode() {
        return newCode;
    }

    public Continent getContinent() {
        return continent;
    }
}
