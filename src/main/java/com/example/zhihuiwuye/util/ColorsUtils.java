package com.example.zhihuiwuye.util;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour lists for pie charts and their legends. Screens pick colours by position, so each list
 * holds more colours than a chart has slices in practice.
 */
public class ColorsUtils {

    /**
     * Each list holds 20 colours; a position of 20 or more throws, so callers must stay below
     * that.
     */
    private final List<Integer> colorList = parse(
            "#3E8BFF", "#FFB32B", "#4CD39B", "#FF6B6B", "#8C6CF2", "#36C5E0", "#FF8F3E", "#A0D468",
            "#F06EAA", "#5D7BEA", "#FFD35C", "#2EC4B6", "#E76F51", "#9B5DE5", "#00BBF9", "#F15BB5",
            "#90BE6D", "#F9844A", "#577590", "#B5838D");

    // Index 0 is the paid share and index 1 the unpaid share on the payment status chart.
    private final List<Integer> pieChartColor = parse(
            "#4A90E2", "#F5A623", "#7ED321", "#D0021B", "#9013FE", "#50E3C2", "#F8E71C", "#BD10E0",
            "#417505", "#B8E986", "#8B572A", "#4A4A4A", "#FF7F50", "#6495ED", "#DC143C", "#00CED1",
            "#FF69B4", "#CD853F", "#2E8B57", "#708090");

    public List<Integer> getColorList() {
        return colorList;
    }

    public List<Integer> getPieChartColor() {
        return pieChartColor;
    }

    /**
     * Color.parseColor throws on a malformed entry, so a bad string fails as soon as the class is
     * constructed.
     */
    private static List<Integer> parse(String... colors) {
        List<Integer> list = new ArrayList<>(colors.length);
        for (String color : colors) {
            list.add(Color.parseColor(color));
        }
        return list;
    }
}
