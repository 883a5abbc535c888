/*
 * Holds twenty-four values, twenty-three strings and one int, each behind a plain getter and
 * setter that stores or returns it unchanged. The fields don't depend on one another, and no
 * method reads or changes more than one field. The meaning of each field comes only from the
 * caller that fills it.
 */
package com.lenovo.lv.vehicle.command;

/**
 * Plain value holder. The stock code keeps one share in it: brand is the code, model the name,
 * color the market, note the stock type and level the loading status.
 */
public class VehicleInfo {
    /**
     * Strings are kept as given, null included, and nothing trims or validates them. An unset one
     * reads back as null, so code that shows them must handle null.
     */
    private String brand;
    private String model;
    private String color;
    private String note;
    /**
     * The only int field. When unset it reads 0, so a loading status of 0 can't be told apart from
     * one never set.
     */
    private int level;
    /**
     * From here on the fields are free-form strings with no format check. For example, year holds
     * text, not a number, so nothing here compares or sorts it.
     */
    private String engine;
    private String fuel;
    private String gearbox;
    private String trim;
    private String year;
    private String plate;
    private String owner;
    private String region;
    private String country;
    private String language;
    private String version;
    private String serial;
    private String label;
    private String phone;
    private String address;
    private String city;
    private String zone;
    private String code;
    private String tag;

    public String getBrand() {
        // Returns the stored reference itself, so two reads give the same object until the setter
        // is called again.
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Any int is accepted, negative included, with no check against the statuses a caller may
     * expect.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getFuel() {
        return fuel;
    }

    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    public String getGearbox() {
        return gearbox;
    }

    public void setGearbox(String gearbox) {
        this.gearbox = gearbox;
    }

    public String getTrim() {
        return trim;
    }

    public void setTrim(String trim) {
        this.trim = trim;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The phone is stored as plain text. Nothing here normalises or dials it.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Like every setter here, this one overwrites the field without checking it, so null clears
     * the tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
