/*
 * Shows a bottom-anchored dialog with year, month and day wheels for picking one date or, in range
 * mode, a start and an end date, each kept as a yyyy-MM-dd string. The constructor loads the last
 * confirmed dates from SharedPreferences. onCreate inflates the bound layout, initView sets up the
 * window and buttons, and initData marks whether the start or end field is being edited and
 * rebuilds the wheels through initDatePicker. Wheel change listeners recompute the month and day
 * ranges and call onScroll, which writes the picked date into the active field. The OK button
 * checks the dates, stores them and reports them through OnDateSelectState before dismissing.
 */
package com.uni.dateselectdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.uni.dateselectdialog.databinding.DialogDateSelectBinding;
import com.uni.dateselectdialog.wheelView.NumericWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateSelectDialog extends Dialog {

    private Context mContext;
    /**
     * Last picked or stored start and end dates as yyyy-MM-dd strings; each is null until a date
     * is stored or a wheel moves while that field is active.
     */
    private String mSelectStartDete, mSelectEndDete;
    private OnDateSelectState onDateSelectState;
    /**
     * minYear is the year at wheel item 0, so year = item + minYear; choiceYearView holds the year
     * last chosen on the year wheel and stays 0 until that wheel moves.
     */
    private int minYear = 1990, maxYear = 2200, selectedColor , currentShowYear, choiceYearView, currentShowDay, currentShowMonth;
    private List<String> mListBig, mListLittle;
    private SharedPreferences sp;

    DialogDateSelectBinding bingding;

    /**
     * Which field the wheels currently edit; onScroll and setDeaultDateOrLastDate branch on it.
     */
    private TIME_TYPE mTimeType = TIME_TYPE.TYPE_START;
    private Boolean isSingle = true;

    private enum TIME_TYPE {
        TYPE_START,
        TYPE_END
    }

    public interface OnDateSelectState {
        /**
         * In single mode end is passed as null.
         */
        void finished(@Nullable String start, @Nullable String end);
    }

    public DateSelectDialog(Context context, int minYear, int maxYear, Boolean isSingle, int selectedColor, OnDateSelectState dateTimerListener) {
        super(context, R.style.PopBottomDialogStyle);

        mContext = context;
        // A zero argument keeps the field default (1990, 2200, or no selected colour), which is
        // how the Builder's unset values reach here.
        if (minYear != 0) this.minYear = minYear;
        if (maxYear != 0) this.maxYear = maxYear;
        if (selectedColor != 0) this.selectedColor = selectedColor;
        this.isSingle = isSingle;
        this.onDateSelectState = dateTimerListener;
        // The preference file name ends in the boolean, giving dateSelectDialogtrue or
        // dateSelectDialogfalse, so single and range modes remember their dates separately.
        sp = context.getSharedPreferences("dateSelectDialog" + this.isSingle, Context.MODE_PRIVATE);
        mSelectStartDete = getString("mSelectStartDete",null);
        mSelectEndDete = getString("mSelectEndDete",null);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, so initView, initData and every listener depend on onCreate
        // having run first.
        bingding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_date_select, null, false);
        setContentView(bingding.getRoot());

        initView();
        initData(TIME_TYPE.TYPE_START);
    }

    private void initView() {
        setCanceledOnTouchOutside(true);

        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        // With bottom gravity and full width, the dialog spans the bottom edge of the screen.
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);

        // Before any wheel moves, the labels show the stored date or, if there is none, today.
        bingding.tvBeginTime.setText(getStartDate());
        bingding.tvEndTime.setText(getEndDate());
        bingding.tvCancel.setOnClickListener(v -> dismiss());

        bingding.tvOk.setOnClickListener(v -> {
            if (isSingle) selectSingleFinish();
            else selectDoubleFinish();
        });

        // The start/end row is shown only in range mode.
        if (isSingle) bingding.llTclTimeToTime.setVisibility(View.GONE);
        else bingding.llTclTimeToTime.setVisibility(View.VISIBLE);

        bingding.tvBeginTime.setOnClickListener(v -> initData(TIME_TYPE.TYPE_START));
        bingding.tvEndTime.setOnClickListener(v -> initData(TIME_TYPE.TYPE_END));

        // With no colour given, setSelectColor is not called and the wheels keep their own colour.
        if (selectedColor != 0) {
            bingding.wvYear.setSelectColor(selectedColor);
            bingding.wvMonth.setSelectColor(selectedColor);
            bingding.wvDay.setSelectColor(selectedColor);
        }
    }

    /**
     * Switches the edited field, highlights its label and resets the other one to black, then
     * rebuilds all three wheels for that field's date.
     */
    public void initData(TIME_TYPE timetype) {
        if (mTimeType != timetype)
            mTimeType = timetype;
        if (mTimeType == TIME_TYPE.TYPE_START) {
            bingding.tvBeginTime.setTextColor(getContext().getColor(R.color.title_line1));
            bingding.tvBeginTime.setBackground(getContext().getDrawable(R.drawable.bg_selected));
            bingding.tvEndTime.setTextColor(0xFF000000);
            bingding.tvEndTime.setBackground(getContext().getDrawable(R.drawable.bg_not_selected));
        } else {
            bingding.tvBeginTime.setTextColor(0xFF000000);
            bingding.tvBeginTime.setBackground(getContext().getDrawable(R.drawable.bg_not_selected));
            bingding.tvEndTime.setTextColor(getContext().getColor(R.color.title_line1));
            bingding.tvEndTime.setBackground(getContext().getDrawable(R.drawable.bg_selected));
        }

        initDatePicker();
    }

    private void initDatePicker() {
        // Starts from today; setDeaultDateOrLastDate then replaces these values with the edited
        // field's saved date when one exists.
        Calendar calendar = Calendar.getInstance();
        currentShowYear = calendar.get(Calendar.YEAR);
        currentShowMonth = calendar.get(Calendar.MONTH) + 1;
        currentShowDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Months with 31 and with 30 days, as strings so they can be matched against
        // String.valueOf of a month number; a month in neither list is February.
        String[] mBigString = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] mLittleString = new String[]{"4", "6", "9", "11"};
        mListBig = Arrays.asList(mBigString);
        mListLittle = Arrays.asList(mLittleString);
        setDeaultDateOrLastDate();

        // 年
        bingding.wvYear.setAdapter(new NumericWheelAdapter(minYear, maxYear));// 设置"年"的显示数据
        bingding.wvYear.setLabel("");// 添加文字
        // Year items are offsets from minYear: with minYear 1990, year 2000 is item 10.
        bingding.wvYear.setCurrentItem(currentShowYear - minYear);// 初始化时显示的数据
        bingding.wvYear.setCyclic(false);// 不可循环滚动

        // 月
        bingding.wvMonth.setAdapter(new NumericWheelAdapter(1, 12));// 设置"月"的显示数据
        bingding.wvMonth.setLabel("");// 添加文字
        // Months and days are 1-based, so month 3 is item 2 and day 7 is item 6.
        bingding.wvMonth.setCurrentItem(currentShowMonth - 1);// 初始化时显示的数据
        bingding.wvMonth.setCyclic(true);

        // 日
        if(mListBig.contains(String.valueOf((currentShowMonth)))){
            bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));// 设置"日"的显示数据
        }else if(mListLittle.contains(String.valueOf(currentShowMonth))){
            bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
        }else {
            // Leap-year rule: divisible by 4 but not by 100, or divisible by 400; 2000 gives 29
            // days, 1900 gives 28.
            if((bingding.wvYear.getCurrentItem()+minYear)%4==0&&(bingding.wvYear.getCurrentItem()+minYear)%100!=0||(bingding.wvYear.getCurrentItem()+minYear)%400==0){ // 闰年
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
            }
            else { // 非闰年
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        bingding.wvDay.setLabel("");
        bingding.wvDay.setCurrentItem(currentShowDay - 1);
        bingding.wvDay.setCyclic(true);

        //选中字体大小
        int textSize;
        textSize = mContext.getResources().getDimensionPixelSize(R.dimen.ymd_text_size);

        bingding.wvDay.TEXT_SIZE = textSize;
        bingding.wvMonth.TEXT_SIZE = textSize;
        bingding.wvYear.TEXT_SIZE = textSize;

        // 年监听
        bingding.wvYear.addChangingListener((wheel, oldValue, newValue) -> {
            int year_num = newValue + minYear;
            // Recorded for the month listener, which caps the days only when this year is the
            // current one.
            choiceYearView = year_num;
            Calendar today = Calendar.getInstance();
            if(year_num<today.get(Calendar.YEAR)){
                bingding.wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
            }else if(year_num>=today.get(Calendar.YEAR)){
                // For the current year or later, months run only up to today's month.
                bingding.wvMonth.setAdapter(new NumericWheelAdapter(1, today.get(Calendar.MONTH) + 1));
            }
            // After this reset the month reads as 1, a 31-day month, so the check below picks 1 to
            // 31 days.
            bingding.wvMonth.setCurrentItem(0);

            if(mListBig.contains(String.valueOf(bingding.wvMonth.getCurrentItem() + 1))){
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));// 设置"日"的显示数据
            }else if(mListLittle.contains(String.valueOf(bingding.wvMonth.getCurrentItem() + 1))){
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
            }else { // 日
                if(year_num%4==0&&year_num%100!=0||year_num%400==0){ // 闰年
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                }else { // 非闰年
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            // Writes the new date into the active field before the wheels are set again to their
            // current items.
            onScroll();
            bingding.wvMonth.setCurrentItem(bingding.wvMonth.getCurrentItem());
            bingding.wvDay.setCurrentItem(bingding.wvDay.getCurrentItem());
        });

        // 月监听
        bingding.wvMonth.addChangingListener((wheel, oldValue, newValue) -> {
            // newValue is the month item, so item 0 is month 1.
            int month_num = newValue + 1;

            // Caps the days at today's day only when the month and the last chosen year both
            // match today.
            Calendar today = Calendar.getInstance();
            // When the month wheel reaches the current month while choiceYearView holds the
            // current year, the day wheel runs only from 1 to today's day; since choiceYearView is
            // 0 until the year wheel moves, the cap is skipped before that.
            if(month_num==today.get(Calendar.MONTH)+1&&choiceYearView==today.get(Calendar.YEAR)){
                bingding.wvDay.setAdapter(new NumericWheelAdapter(1, today.get(Calendar.DAY_OF_MONTH)));
            }else {
                if(mListBig.contains(String.valueOf(month_num))){
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
                }else if(mListLittle.contains(String.valueOf(month_num))){
                    bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
                }else {
                    // February's length here comes from the year wheel's current item, not from
                    // choiceYearView.
                    if((bingding.wvYear.getCurrentItem()+minYear)%4==0&&(bingding.wvYear.getCurrentItem()+minYear)%100!=0||(bingding.wvYear.getCurrentItem()+minYear)%400==0){
                        bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 29));
                    }else {
                        bingding.wvDay.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
            }
            onScroll();
            bingding.wvDay.setCurrentItem(bingding.wvDay.getCurrentItem());

        });

        // 日监听
        bingding.wvDay.addChangingListener((wheel, oldValue, newValue) -> {
            // Sets the wheel to the scrolled value, then onScroll saves the date.
            bingding.wvDay.setCurrentItem(newValue);
            onScroll();
        });

    }

    private void onScroll() {
        // Reads all three wheels, not just the one that changed, so the string reflects every
        // wheel.
        int year = bingding.wvYear.getCurrentItem() + minYear;// 年
        int month = bingding.wvMonth.getCurrentItem() + 1;// 月
        int day = bingding.wvDay.getCurrentItem() + 1;// 日

        // Zero-padding gives the yyyy-MM-dd form that setDeaultDateOrLastDate splits and
        // selectDoubleFinish parses: month 3 becomes 03 and day 7 becomes 07, while a four-digit
        // year is unchanged.
        String format_month = String.format("%02d",month);
        String format_day = String.format("%02d",day);
        String format_year = String.format("%02d",year);

        if (mTimeType == TIME_TYPE.TYPE_START) {
            mSelectStartDete = format_year + "-" + format_month + "-" + format_day;
            bingding.tvBeginTime.setText(mSelectStartDete);
        } else {
            mSelectEndDete = format_year + "-" + format_month + "-" + format_day;
            bingding.tvEndTime.setText(mSelectEndDete);
        }
    }

    // 设置上一次日期值
    private void setDeaultDateOrLastDate() {
        // Splitting the stored string on '-' yields year, month and day as the wheels' starting
        // position; a null date leaves today's values from initDatePicker.
        if (mTimeType == TIME_TYPE.TYPE_START) {
            if (null != mSelectStartDete) {
                String[] split = mSelectStartDete.split("-");
                currentShowYear = Integer.parseInt(split[0]);
                currentShowMonth = Integer.parseInt(split[1]);
                currentShowDay = Integer.parseInt(split[2]);

            }
        }
        if (mTimeType == TIME_TYPE.TYPE_END) {
            if (null != mSelectEndDete) {
                String[] split = mSelectEndDete.split("-");
                currentShowYear = Integer.parseInt(split[0]);
                currentShowMonth = Integer.parseInt(split[1]);
                currentShowDay = Integer.parseInt(split[2]);
            }
        }
    }

    // 获取开始时间
    private String getStartDate() {
        // Falls back to today in the same yyyy-MM-dd form.
        return null != mSelectStartDete ? mSelectStartDete : getNowDate();
    }

    // 获取结束时间
    private String getEndDate() {
        return null != mSelectEndDete ? mSelectEndDete : getNowDate();
    }

    private void selectSingleFinish() {
        // If no wheel moved and nothing was stored, the date is taken from the label, which
        // getStartDate filled with today.
        if (mSelectStartDete == null) {
            mSelectStartDete = bingding.tvBeginTime.getText().toString();
        }
        putString("mSelectStartDete", mSelectStartDete);

        if (onDateSelectState != null) {
            onDateSelectState.finished(mSelectStartDete, null);
        }
        dismiss();
    }

    private void selectDoubleFinish() {
        // Same yyyy-MM-dd pattern that onScroll writes; parsing turns both strings into times for
        // comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        if (mSelectStartDete == null) {
            mSelectStartDete = bingding.tvBeginTime.getText().toString();
        }
        if (mSelectEndDete == null) {
            mSelectEndDete = bingding.tvEndTime.getText().toString();
        }

        try {
            // Only a start strictly later than the end is refused, so equal dates pass; on refusal
            // a Snackbar is shown, nothing is stored and the dialog stays open.
            if (sdf.parse(mSelectStartDete).getTime() > sdf.parse(mSelectEndDete).getTime()) {
                Snackbar.make(bingding.tvOk, R.string.time_start_larger_end_not_allowed, Snackbar.LENGTH_SHORT).show();
                return;
            } else {
                putString("mSelectStartDete", mSelectStartDete);
                putString("mSelectEndDete", mSelectEndDete);

                if (onDateSelectState != null) {
                    onDateSelectState.finished(mSelectStartDete, mSelectEndDete);
                }
                dismiss();
            }
        } catch (ParseException e) {
            // If either string fails to parse, nothing is stored, no callback runs and the dialog
            // stays open.
            e.printStackTrace();
        }
    }

    private synchronized String getNowDate() {
        // Today's date in the same pattern, using the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(System.currentTimeMillis())); // 获取当前系统时间
    }

    public void setOnDateSelectState(OnDateSelectState selectStateListener) {
        this.onDateSelectState = selectStateListener;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Collects options for the constructor; unset fields pass 0 or true, which the constructor
     * turns into years 1990 to 2200, no selected colour and single mode.
     */
    public static class Builder {
        private Context context;
        private int minYear = 0;
        private int maxYear = 0;
        private int selectedColor;
        private Boolean isSingle = true;

        private OnDateSelectState onListener;

        public Builder(Context context) {
            this.context = context;
        }

        // 最小年份
        public Builder setMinDate(int minYear) {
            this.minYear = minYear;
            return this;
        }

        // 最大年份
        public Builder setMaxDate(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setSingle(Boolean isSingle) {
            this.isSingle = isSingle;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setOnListener(OnDateSelectState listener) {
            this.onListener = listener;
            return this;
        }

        public DateSelectDialog build() {
            return new DateSelectDialog(context, minYear, maxYear, isSingle,  selectedColor, onListener);
        }
    }

    public void putString(String key, String value) {
        // commit writes synchronously, and the constructor of the next dialog in the same mode
        // reads these keys back.
        sp.edit().putString(key, value).commit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
