/*
 * Holds one country's pricing inputs. Objects are built in code through one of three constructors,
 * and since no setters exist, the values stay as constructed. Fields a constructor does not take
 * keep the language defaults: the four-argument form leaves searchPrice at 0.0 and both counts at
 * 0, and the six-argument form leaves searchPrice at 0.0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * A country picked for an international filing, with its fees and the class counts the fees cover.
 */
public class CountryBean extends BaseBean {

    private int id;
    private String countryName;
    private double firstPrice;
    private double increasePrice;
    private double searchPrice;
    private int firstCount;
    private int increaseCount;

    public CountryBean(int id, String countryName, double firstPrice, double increasePrice) {
        this.id = id;
        this.countryName = countryName;
        this.firstPrice = firstPrice;
        this.increasePrice = increasePrice;
    }

    /**
     * Here increaseCount comes before firstCount, the reverse of the seven-argument form: new
     * CountryBean(1, n, 100.0, 50.0, 2, 3) sets increaseCount=2 and firstCount=3.
     */
    public CountryBean(int id, String countryName, double firstPrice, double increasePrice,
                       int increaseCount, int firstCount) {
        this.id = id;
        this.countryName = countryName;
        this.firstPrice = firstPrice;
        this.increasePrice = increasePrice;
        this.increaseCount = increaseCount;
        this.firstCount = firstCount;
    }

    /**
     * Here firstCount comes before increaseCount: passing (1, n, 100.0, 50.0, 10.0, 3, 2) gives
     * searchPrice=10.0, firstCount=3 and increaseCount=2.
     */
    public CountryBean(int id, String countryName, double firstPrice, double increasePrice,
                       double searchPrice, int firstCount, int increaseCount) {
        this.id = id;
        this.countryName = countryName;
        this.firstPrice = firstPrice;
        this.increasePrice = increasePrice;
        this.searchPrice = searchPrice;
        this.firstCount = firstCount;
        this.increaseCount = increaseCount;
    }

    public int getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }

    public double getFirstPrice() {
        return firstPrice;
    }

    public double getIncreasePrice() {
        return increasePrice;
    }

    public double getSearchPrice() {
        return searchPrice;
    }

    public int getFirstCount() {
        return firstCount;
    }

    public int getIncreaseCount() {
        return increaseCount;
    }
}
