package com.obnolio.view.chart;

/**
 * One point of the current period's series of the comparison chart: amount for a month (day label) of a year.
 */
public class RealListEntity {
    private String amount;
    private String month;
    private String year;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
