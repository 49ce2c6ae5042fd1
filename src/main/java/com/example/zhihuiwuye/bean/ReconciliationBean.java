/*
 * Carries five reconciliation totals as doubles, each starting at 0.0 until its setter is called.
 * No method here derives one total from another, so any relation between the receivable, discount,
 * actual and service-charge amounts is up to whoever fills the object.
 */
package com.example.zhihuiwuye.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so the serialized form is tied to
 * this exact field layout, and adding or changing fields changes the computed identifier.
 */
public class ReconciliationBean implements Serializable {

    private double totalActualAmount;//总实收
    private double totalDiscountAmount;//总优惠
    private double totalIntoAccountAmount;//总进账
    private double totalReceivableMoney;//总应收
    private double totalServiceCharge;//总服务费

    public double getTotalActualAmount() {
        return totalActualAmount;
    }

    public void setTotalActualAmount(double totalActualAmount) {
        this.totalActualAmount = totalActualAmount;
    }

    public double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public double getTotalIntoAccountAmount() {
        return totalIntoAccountAmount;
    }

    public void setTotalIntoAccountAmount(double totalIntoAccountAmount) {
        this.totalIntoAccountAmount = totalIntoAccountAmount;
    }

    public double getTotalReceivableMoney() {
        return totalReceivableMoney;
    }

    public void setTotalReceivableMoney(double totalReceivableMoney) {
        this.totalReceivableMoney = totalReceivableMoney;
    }

    public double getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public void setTotalServiceCharge(double totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }
}
