/*
 * A name/value pair for the SETTINGS table; SettingsDao uses name as the primary key and lets
 * value be null.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "SETTINGS".
 */
public class Settings {

    private String name;
    private String value;

    public Settings() {
    }

    public Settings(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
