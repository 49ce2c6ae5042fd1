/*
 * Bundles the display attributes of one pie-chart slice: a colour int plus amount, name, helper
 * text and percentage strings. They are kept as plain mutable fields with accessors for chart code
 * to read.
 */
package com.example.zhihuiwuye.bean;

/**
 * @Description: 存放PieEntry自定义属性的类
 */
public class PieEntryCustomBean {
    int colorint;//绘制实体的颜色
    String paidAmount;//绘制实体的y值 即数量
    String standardName;//绘制实体的标准名称
    String moreThanTwo;//绘制实体的辅助信息

    /**
     * 饼图的百分比值
     */
    String percentage;

    /**
     * Leaves percentage null; use the five-argument constructor or setPercentage when a percentage
     * label is needed.
     */
    public PieEntryCustomBean(int colorint, String paidAmount, String standardName, String moreThanTwo) {
        this.colorint = colorint;
        this.paidAmount = paidAmount;
        this.standardName = standardName;
        this.moreThanTwo = moreThanTwo;
    }

    /**
     * Same as the four-argument form but also stores the percentage text, which is kept exactly as
     * passed and is not computed from the amount.
     */
    public PieEntryCustomBean(int colorint, String paidAmount, String standardName, String moreThanTwo, String percentage) {
        this.colorint = colorint;
        this.paidAmount = paidAmount;
        this.standardName = standardName;
        this.moreThanTwo = moreThanTwo;
        this.percentage = percentage;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * Returns the stored colour value unchanged; no conversion between resource IDs and colour
     * ints happens here.
     */
    public int getColorint() {
        return colorint;
    }

    public void setColorint(int colorint) {
        this.colorint = colorint;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getMoreThanTwo() {
        return moreThanTwo;
    }

    public void setMoreThanTwo(String moreThanTwo) {
        this.moreThanTwo = moreThanTwo;
    }
}
