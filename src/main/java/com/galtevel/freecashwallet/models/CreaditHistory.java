/*
 * Holds one credit-history entry filled through setters; the history list reads only its tag name,
 * credit and date.
 */
package com.galtevel.freecashwallet.models;

public class CreaditHistory {
    private int id, tagId;
    private String uniqueId, tagName, date;
    /**
     * Stored as a double, so a whole credit such as 2 prints as 2.0.
     */
    private double tagCredit;

    public void setId(int id) { this.id = id; }

    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }

    public String getTagName() { return tagName; }

    public void setTagName(String tagName) { this.tagName = tagName; }

    public void setTagId(int tagId) { this.tagId = tagId; }

    public double getTagCredit() { return tagCredit; }

    public void setTagCredit(double tagCredit) { this.tagCredit = tagCredit; }

    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }
}
