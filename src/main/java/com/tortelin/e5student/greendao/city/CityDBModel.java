package com.tortelin.e5student.greendao.city;

/**
 * One row of the CITY_DBMODEL table in the bundled city database (read through CityDBModelDao),
 * and also the Gson type of the hot-city list. cityLetter groups the picker: "1" is the hot group.
 */
public class CityDBModel {

    private Long id;
    private String cityName;
    private String cityId;
    private String cityLetter;

    /**
     * Values go in as given; id may be null, since it is a boxed Long.
     */
    public CityDBModel(Long id, String cityName, String cityId, String cityLetter) {
        this.id = id;
        this.cityName = cityName;
        this.cityId = cityId;
        this.cityLetter = cityLetter;
    }

    /**
     * Gson needs this to build the hot-city entries before it fills the fields by name.
     */
    public CityDBModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Any value other than "1" is an ordinary group of the picker.
     */
    public String getCityLetter() {
        return cityLetter;
    }

    public void setCityLetter(String cityLetter) {
        this.cityLetter = cityLetter;
    }
}
