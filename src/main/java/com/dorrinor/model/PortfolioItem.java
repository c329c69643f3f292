package com.dorrinor.model;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class PortfolioItem {

    /**
     * Fields stay null unless the reply carries their key; renaming one breaks that mapping.
     */
    private String name;
    private String description;
    private String icon;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
