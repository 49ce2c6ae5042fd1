/*
 * Holds one record of five string values, name, quarters, a punch-card flag, login times and data,
 * set together by the constructor and read or replaced one at a time through the accessors.
 */
package com.example.zhihuiwuye.bean;

public  class DataItem {
    private String name;
    private String quarters;
    private String isPunchCard;
    private String LoginTimes;

    private String data;
    /**
     * Stores each argument as given with no null or format checks, so the punch-card flag and
     * login times stay text rather than a boolean or a number.
     */
    public DataItem(String name,  String quarters,String isPunchCard, String loginTimes, String data) {
        this.name = name;
        this.quarters = quarters;
        this.isPunchCard = isPunchCard;
        this.LoginTimes = loginTimes;
        this.data = data;
    }

    // Getters and Setters
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuarters() {
        return quarters;
    }

    public void setQuarters(String quarters) {
        this.quarters = quarters;
    }

    public String getIsPunchCard() {
        return isPunchCard;
    }

    public void setIsPunchCard(String isPunchCard) {
        this.isPunchCard = isPunchCard;
    }

    public String getLoginTimes() {
        return LoginTimes;
    }

    public void setLoginTimes(String loginTimes) {
        LoginTimes = loginTimes;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
