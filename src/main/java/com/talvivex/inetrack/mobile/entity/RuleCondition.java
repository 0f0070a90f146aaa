/*
 * Plain mutable holder for a rule condition: an id, a display name and six Boolean flags. Every
 * field is a boxed type, so each reads as null until set. Nothing here checks that combinations
 * such as greaterThan and lowerThan agree with each other.
 */
package com.talvivex.inetrack.mobile.entity;

public class RuleCondition {

    /**
     * Boxed Long, so an unset id reads as null rather than 0.
     */
    private Long id;
    private String displayName;
    private Boolean everyOccurrence;
    private Boolean onValueChange;
    private Boolean isBitMask;
    private Boolean greaterThan;
    private Boolean isRawNumValue;
    private Boolean lowerThan;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Getters return the boxed value, so unboxing a null flag into a boolean throws
     * NullPointerException.
     */
    public Boolean getEveryOccurrence() {
        return everyOccurrence;
    }

    public void setEveryOccurrence(Boolean everyOccurrence) {
        this.everyOccurrence = everyOccurrence;
    }

    public Boolean getOnValueChange() {
        return onValueChange;
    }

    public void setOnValueChange(Boolean onValueChange) {
        this.onValueChange = onValueChange;
    }

    public Boolean getIsBitMask() {
        return isBitMask;
    }

    public void setIsBitMask(Boolean isBitMask) {
        this.isBitMask = isBitMask;
    }

    public Boolean getGreaterThan() {
        return greaterThan;
    }

    public void setGreaterThan(Boolean greaterThan) {
        this.greaterThan = greaterThan;
    }

    public Boolean getIsRawNumValue() {
        return isRawNumValue;
    }

    public void setIsRawNumValue(Boolean isRawNumValue) {
        this.isRawNumValue = isRawNumValue;
    }

    public Boolean getLowerThan() {
        return lowerThan;
    }

    public void setLowerThan(Boolean lowerThan) {
        this.lowerThan = lowerThan;
    }

}
