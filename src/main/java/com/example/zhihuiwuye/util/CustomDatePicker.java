/*
 * The picker is built once in the constructor, and show() then seeds the five int fields from a
 * clamped time. refresh() rebuilds the wheels in cascade from year down to minute. Each wheel's
 * bounds come from start or end only while every higher field sits on that same boundary, and each
 * field is written back clamped. The wheel listeners store their value and call refresh() again,
 * so the lower wheels re-clamp. The select listener formats the fields through result(). The
 * fields hold a real date only after show() has run.
 */
package com.example.zhihuiwuye.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.zhihuiwuye.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A bottom dialog with year, month, day and (after showSpecificTime(true)) hour and minute wheels,
 * limited to the range [startDate, endDate] given as "yyyy-MM-dd HH:mm". Choosing "select" hands
 * the picked time to the ResultHandler in the same pattern ("yyyy-MM-dd" without the time wheels).
 */
public class CustomDatePicker {

    /**
     * Called once per tap on select, before the dialog closes, with the string built by result().
     */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * parse tries this pattern before PATTERN_DATE.
     */
    private static final String PATTERN_TIME = "yyyy-MM-dd HH:mm";
    /**
     * A date-only string parses to midnight of that day.
     */
    private static final String PATTERN_DATE = "yyyy-MM-dd";

    private final CustomDatePickerBinding binding;
    private final Dialog dialog;
    /**
     * The inclusive bounds; they are not changed after construction, and show() clones them rather
     * than sharing them.
     */
    private final Calendar start;
    private final Calendar end;
    private boolean specificTime;
    /**
     * DatePickerView also starts with loop on, so the flag and the wheels agree until setIsLoop
     * runs.
     */
    private boolean isLoop = true;

    private int year;
    /**
     * Held 1-based (January is 1), unlike Calendar.MONTH.
     */
    private int month;
    private int day;
    /**
     * 0 to 23, as Calendar.HOUR_OF_DAY.
     */
    private int hour;
    private int minute;

    public CustomDatePicker(Context context, ResultHandler handler, String title, String startDate, String endDate) {
        // startDate and endDate must match one of the two patterns; otherwise parse gives null and
        // toCalendar has no date to set.
        start = toCalendar(parse(startDate));
        end = toCalendar(parse(endDate));

        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(title);

        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // setLayout comes after setContentView so the bottom-anchored dialog spans the full width.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.tvCancle.setOnClickListener(v -> dialog.dismiss());
        // The handler sees the fields as the last refresh() left them.
        binding.tvSelect.setOnClickListener(v -> {
            handler.handle(result());
            dialog.dismiss();
        });
        // Changing a higher wheel can shrink the ranges below it, e.g. moving from a 31 January to
        // February, so every wheel but minute triggers refresh().
        binding.yearPv.setOnSelectListener(text -> {
            year = Integer.parseInt(text);
            refresh();
        });
        binding.monthPv.setOnSelectListener(text -> {
            month = Integer.parseInt(text);
            refresh();
        });
        binding.dayPv.setOnSelectListener(text -> {
            day = Integer.parseInt(text);
            refresh();
        });
        binding.hourPv.setOnSelectListener(text -> {
            hour = Integer.parseInt(text);
            refresh();
        });
        // Minute is the last wheel; no range depends on it, so no refresh is needed.
        binding.minutePv.setOnSelectListener(text -> minute = Integer.parseInt(text));

        // The constructor starts date-only.
        showSpecificTime(false);
    }

    /**
     * Shows or hides the hour and minute wheels; without them the result is the date alone.
     */
    public void showSpecificTime(boolean show) {
        // result() reads this flag. refresh() fills the hidden wheels as well, so hour and minute
        // stay within range either way.
        specificTime = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.hourPv.setVisibility(visibility);
        binding.hourText.setVisibility(visibility);
        binding.minutePv.setVisibility(visibility);
        binding.minuteText.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from their last value to their first (the default).
     */
    public boolean getIsLoop() {
        return isLoop;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
        binding.yearPv.setIsLoop(isLoop);
        binding.monthPv.setIsLoop(isLoop);
        binding.dayPv.setIsLoop(isLoop);
        binding.hourPv.setIsLoop(isLoop);
        binding.minutePv.setIsLoop(isLoop);
    }

    /**
     * Opens the dialog at the given time ("yyyy-MM-dd HH:mm"), moved into the allowed range.
     */
    public void show(String time) {
        Date date = parse(time);
        // A null or unparseable time falls back to the current moment.
        Calendar current = toCalendar(date != null ? date : new Date());
        // With start at 2024-01-10 08:00, a time of 2024-01-01 opens at the start itself.
        if (current.before(start)) current = (Calendar) start.clone();
        if (current.after(end)) current = (Calendar) end.clone();
        year = current.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the +1.
        month = current.get(Calendar.MONTH) + 1;
        day = current.get(Calendar.DAY_OF_MONTH);
        hour = current.get(Calendar.HOUR_OF_DAY);
        minute = current.get(Calendar.MINUTE);
        refresh();
        dialog.show();
    }

    /**
     * Rebuilds every wheel from the current choice: a wheel only offers the values that keep the
     * time inside [start, end], and a value outside them moves to the nearest allowed one.
     */
    private void refresh() {
        // When sy equals ey, both startYear and endYear hold, and the month range is bounded on
        // both sides.
        int sy = start.get(Calendar.YEAR), ey = end.get(Calendar.YEAR);
        year = fill(binding.yearPv, sy, ey, year, "%d");

        boolean startYear = year == sy, endYear = year == ey;
        // With start 2024-03-15 and end 2025-02-10, year 2024 offers 03..12 and year 2025 offers
        // 01..02.
        month = fill(binding.monthPv, startYear ? start.get(Calendar.MONTH) + 1 : 1,
                endYear ? end.get(Calendar.MONTH) + 1 : 12, month, "%02d");

        boolean startMonth = startYear && month == start.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == end.get(Calendar.MONTH) + 1;
        Calendar first = Calendar.getInstance();
        // clear() drops the time fields, so getActualMaximum works from year and month alone; e.g.
        // 2024, month 2 gives 29.
        first.clear();
        first.set(year, month - 1, 1);
        // A day of 31 carried into February 2024 is clamped to 29 by fill.
        day = fill(binding.dayPv, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH), day, "%02d");

        // Each flag holds only if all higher fields also sit on the same bound.
        boolean startDay = startMonth && day == start.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == end.get(Calendar.DAY_OF_MONTH);
        hour = fill(binding.hourPv, startDay ? start.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? end.get(Calendar.HOUR_OF_DAY) : 23, hour, "%02d");

        boolean startHour = startDay && hour == start.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == end.get(Calendar.HOUR_OF_DAY);
        minute = fill(binding.minutePv, startHour ? start.get(Calendar.MINUTE) : 0,
                endHour ? end.get(Calendar.MINUTE) : 59, minute, "%02d");
    }

    /**
     * Builds the labels for from..to, selects the clamped value and returns it, so the field
     * always matches what the wheel shows.
     */
    private static int fill(DatePickerView view, int from, int to, int value, String format) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(String.format(Locale.CHINA, format, i));
        }
        // e.g. from 1, to 29 and value 31 give 29.
        int clamped = Math.max(from, Math.min(to, value));
        view.setData(labels);
        // setSelected looks the value up by text, so it is formatted exactly as the labels are.
        view.setSelected(String.format(Locale.CHINA, format, clamped));
        return clamped;
    }

    private String result() {
        if (specificTime) {
            return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute);
        }
        return String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day);
    }

    private static Date parse(String text) {
        if (text == null) return null;
        // The order matters: DateFormat.parse(String) may stop before the end of the text, so the
        // date pattern alone would accept a full time string and drop its time.
        for (String pattern : new String[]{PATTERN_TIME, PATTERN_DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Calendar toCalendar(Date date) {
        // The Calendar uses the default time zone, as SimpleDateFormat does when parsing.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
