/*
 * Second step of a skill sign-up form. It collects the exam and job fields and a list of
 * work-experience rows, checks the required fields, copies the values into the TempBean received
 * from the previous screen and passes that same object to SkillSignUpThreeActivity. The work rows
 * are held by WorkExperienceAdapter, whose four position-keyed maps store each row's start date,
 * end date, unit and job. showTime writes the date maps, the delete handler re-keys all four maps,
 * and the Next handler reads them back by index. The exam type chosen in selectDialog decides
 * whether courseDialog accepts one course or several, and an EventBus string event closes the
 * screen once submission succeeds.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorkExperienceAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.TempBean
import com.example.zhihuiwuye.bean.WorkExperience
import com.example.zhihuiwuye.databinding.ActivitySkillSignUpTwoBinding
import com.example.zhihuiwuye.util.Utils2
import org.greenrobot.eventbus.Subscribe
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class SkillSignUpTwoActivity :
    BaseBindingActivity<ActivitySkillSignUpTwoBinding>(ActivitySkillSignUpTwoBinding::inflate) {
    companion object {
        /**
         * Puts the bean in the intent under "temp_bean", the key initView reads back. Because
         * initView casts the result of getSerializableExtra, TempBean has to be Serializable.
         */
        fun start(context: Context, tempBean: TempBean) {
            context.startActivity(
                Intent(
                    context,
                    SkillSignUpTwoActivity::class.java
                ).putExtra("temp_bean", tempBean)
            )
        }

    }

    /**
     * Assigned from the intent in initView. The Next handler fills this same instance and forwards
     * it, so pressing Next again overwrites the fields it set before.
     */
    lateinit var tempBean: TempBean
    /**
     * One-based index into examinationTypeList, set in selectDialog as position + 1. Picking the
     * first entry gives 1, which lets courseDialog select several courses. Picking the third gives
     * 3, which makes it single-choice.
     */
    private var examinationType = 1
    private var examinationTypeList = ArrayList<String>()
    private var examinationCourseList = ArrayList<String>()
    private val workExperienceAdapter by lazy { WorkExperienceAdapter() }

    override fun initView() {
        initEventBus()
        setNavigationViewBg("填写资料")
        // The cast throws if the extra is missing or holds another type, so this screen must be
        // opened through start.
        tempBean = intent.getSerializableExtra("temp_bean") as TempBean
    }

    override fun initData() {
        examinationTypeList.addAll(resources.getStringArray(R.array.examinationType))
        examinationCourseList.addAll(resources.getStringArray(R.array.examinationCourse))
        binding.rvWork.adapter = workExperienceAdapter
        // Seeds one empty row so the experience list is never blank on entry. That row has no map
        // entries until the user fills it in.
        workExperienceAdapter.setList(arrayListOf(WorkExperience()))
    }

    override fun initListener() {
        binding.llExaminationType.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            selectDialog()
        }

        binding.llExaminationCourse.setOnClickListener {
            // The course dialog's behaviour depends on examinationType, so a type has to be chosen
            // first. Changing the type later does not clear a course that was already picked.
            if (binding.tvExaminationType.text.toString().isEmpty()) {
                ToastUtils.showLong("请选择报考类型")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(this)
            courseDialog()
        }

        binding.llPromiseIntoWorkTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            PickerViewUtils.getInstance(this).selectTime(booleanArrayOf(true, true, true, false, false, false)) { date ->
                binding.tvPromiseIntoWorkTime.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            }
        }

        binding.tvAdd.setOnClickListener {
            // A new row adds no map entries, so its parts read as empty until they are filled in.
            workExperienceAdapter.addData(WorkExperience())
        }

        // Only these registered ids reach the child-click listener below. The index i it receives
        // is the row's adapter position, which is also the key used in the maps.
        workExperienceAdapter.addChildClickViewIds(
            R.id.tv_work_start_time,
            R.id.tv_work_end_time,
            R.id.iv_delete
        )
        workExperienceAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.tv_work_start_time -> {
                    showTime(i, 1)
                }
                R.id.tv_work_end_time -> {
                    showTime(i, 2)
                }
                R.id.iv_delete -> {
                    // The four maps are keyed by adapter position; key i is dropped and entries
                    // for rows after i move down one position so they stay with their rows.
                    workExperienceAdapter.removeAt(i)
                    if (workExperienceAdapter.workStartTimeMap.containsKey(i)) {
                        workExperienceAdapter.workStartTimeMap.remove(i)
                    }
                    if (workExperienceAdapter.workEndTimeMap.containsKey(i)) {
                        workExperienceAdapter.workEndTimeMap.remove(i)
                    }
                    if (workExperienceAdapter.workUnitMap.containsKey(i)) {
                        workExperienceAdapter.workUnitMap.remove(i)
                    }
                    if (workExperienceAdapter.workJobMap.containsKey(i)) {
                        workExperienceAdapter.workJobMap.remove(i)
                    }
                    // This runs after key i has been removed, so no later entry is shifted onto a
                    // key that still exists.
                    Utils2.shiftKeysDown(workExperienceAdapter.workStartTimeMap, i)
                    Utils2.shiftKeysDown(workExperienceAdapter.workEndTimeMap, i)
                    Utils2.shiftKeysDown(workExperienceAdapter.workUnitMap, i)
                    Utils2.shiftKeysDown(workExperienceAdapter.workJobMap, i)
                }
            }
        }

        binding.tvNext.setOnClickListener {
            val applyWork = binding.etApplyWork.text.toString()
            val applyLevel = binding.etApplyLevel.text.toString()
            val examinationTypeName = binding.tvExaminationType.text.toString()
            val examinationCourse = binding.tvExaminationCourse.text.toString()
            val haveAboutLevel = binding.etHaveAbountLevel.text.toString()
            val certificateNumber = binding.etCertificateNumber.text.toString()
            val liveCity = binding.etLiveCity.text.toString()
            val joinEvaluateBatchNumber = binding.etJoinEvaluateBatchNumber.text.toString()
            val promiseWorkUnit = binding.etPromiseWorkUnit.text.toString()
            val promiseIntoWorkTime = binding.tvPromiseIntoWorkTime.text.toString()
            val promiseWorkYears = binding.etPromiseWorkYears.text.toString()

            // Only these eight fields are required. The related level, certificate number and
            // evaluation batch number may stay empty and are stored as empty text.
            if (applyWork.isEmpty()) {
                ToastUtils.showLong("请输入申报工种")
                return@setOnClickListener
            }

            if (applyLevel.isEmpty()) {
                ToastUtils.showLong("请输入申报等级")
                return@setOnClickListener
            }

            if (examinationTypeName.isEmpty()) {
                ToastUtils.showLong("请输入报考类型")
                return@setOnClickListener
            }

            if (examinationCourse.isEmpty()) {
                ToastUtils.showLong("请输入报考科目")
                return@setOnClickListener
            }

            if (liveCity.isEmpty()) {
                ToastUtils.showLong("请输入参保（或就业、学习）所在市")
                return@setOnClickListener
            }

            if (promiseWorkUnit.isEmpty()) {
                ToastUtils.showLong("请输入工作单位")
                return@setOnClickListener
            }

            if (promiseIntoWorkTime.isEmpty()) {
                ToastUtils.showLong("请输入入职时间")
                return@setOnClickListener
            }

            if (promiseWorkYears.isEmpty()) {
                ToastUtils.showLong("请输入工作年限")
                return@setOnClickListener
            }

            // Fails only when all four maps are empty. One filled part on any row is enough to
            // pass. For example, a single start date on row 0 lets the form continue while every
            // other row part stays empty.
            if (workExperienceAdapter.workStartTimeMap.isNullOrEmpty()
                && workExperienceAdapter.workEndTimeMap.isNullOrEmpty()
                && workExperienceAdapter.workUnitMap.isNullOrEmpty()
                && workExperienceAdapter.workJobMap.isNullOrEmpty()
            ) {
                ToastUtils.showLong("请填写工作经历")
                return@setOnClickListener
            }

            tempBean.theme = applyWork
            tempBean.type = applyLevel
            // Stores the numeric type index, not the displayed type name, which is read only for
            // the emptiness check.
            tempBean.methodType = examinationType
            tempBean.method = examinationCourse
            tempBean.aboutLevel = haveAboutLevel
            tempBean.certificateNumber = certificateNumber
            tempBean.liveCity = liveCity
            tempBean.joinEvaluateBatchNumber = joinEvaluateBatchNumber
            tempBean.promiseWork = promiseWorkUnit
            tempBean.promiseDate = promiseIntoWorkTime
            tempBean.promiseNum = promiseWorkYears

            // One WorkExperience is built per adapter row, in row order. The period text joins the
            // start and end dates around a separator. A row with neither date still yields the
            // separator alone.
            var workList = ArrayList<WorkExperience>()
            // Rows are read by index from the maps; a row with no picked date or typed value
            // yields an empty text for that part.
            workExperienceAdapter.data.forEachIndexed { index, workExperience ->
                workList.add(
                    WorkExperience(
                        "${workExperienceAdapter.workStartTimeMap[index] ?: ""}至${workExperienceAdapter.workEndTimeMap[index] ?: ""}",
                        workExperienceAdapter.workUnitMap[index]?.toString() ?: "",
                        workExperienceAdapter.workJobMap[index]?.toString() ?: ""
                    )
                )
            }

            tempBean.workList = workList
            Log.e("TAG", "initListener: $tempBean")
            // Passes the filled bean onward. This screen stays open until onSubmitSuccess receives
            // the success action.
            SkillSignUpThreeActivity.start(this@SkillSignUpTwoActivity, tempBean)

        }
    }

    /**
     * type 1 writes the start-date map and any other value writes the end-date map, both keyed by
     * position as a yyyy-MM-dd string.
     */
    private fun showTime(position: Int, type: Int) {
        KeyboardUtils.hideSoftInput(this)
        PickerViewUtils.getInstance(this)
            .selectTime(booleanArrayOf(true, true, true, false, false, false)) { date ->
                if (1 == type) { //开始工作时间
                    workExperienceAdapter.workStartTimeMap.put(position, TimeUtils.date2String(date, "yyyy-MM-dd"))
                } else {
                    workExperienceAdapter.workEndTimeMap.put(position, TimeUtils.date2String(date, "yyyy-MM-dd"))
                }
                // Rebinds only that row so it can show the newly picked date.
                workExperienceAdapter.notifyItemChanged(position)
            }
    }

    /**
     * 报考类型选择弹框
     */
    private fun selectDialog() {
        // Bottom-sheet list of examination types. Tapping an entry records both its text and its
        // one-based index, then closes the dialog.
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            // swipe down to dismiss
            .swipeDismiss(8)
            .contentView(R.layout.dialog_select)
            .bindData { holder ->
                val rvList: RecyclerView? = holder.getView(R.id.rv_list)
                rvList?.layoutManager = LinearLayoutManager(this)
                val screenAdapter =
                    object : BaseQuickAdapter<String, BaseViewHolder>(
                        R.layout.item_category,
                        examinationTypeList
                    ) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(R.id.tv_category_name, item)
                        }
                    }
                rvList?.adapter = screenAdapter
                screenAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = screenAdapter.getItem(position)
                    // Any later change of type resets how the next course dialog behaves, but it
                    // does not touch the course text already shown.
                    examinationType = position + 1
                    binding.tvExaminationType.text = item
                    holder.dismiss()
                }
            }
            .onClickToDismiss(
                R.id.tv_cancel
            ).show()
    }

    private fun courseDialog() {
        // Created anew on each opening, so courses picked in an earlier opening are not shown as
        // checked. Keys are list positions and values are course names.
        val checkMap = HashMap<Int, String>()
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            // swipe down to dismiss
            .swipeDismiss(8)
            .contentView(R.layout.dialog_select)
            .bindData { holder ->
                val rvList: RecyclerView? = holder.getView(R.id.rv_list)
                rvList?.layoutManager = LinearLayoutManager(this)
                val screenAdapter =
                    object : BaseQuickAdapter<String, BaseViewHolder>(
                        R.layout.item_category,
                        examinationCourseList
                    ) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(R.id.tv_category_name, item)
                            // Rows are rebound on scroll and through notifyItemChanged, so the
                            // check mark is set or hidden on every bind. Otherwise a recycled view
                            // could keep a stale mark.
                            if (checkMap.containsKey(holder.adapterPosition)) {
                                holder.setVisible(R.id.iv_check, true)
                            } else {
                                holder.setGone(R.id.iv_check, true)
                            }
                        }
                    }
                rvList?.adapter = screenAdapter
                screenAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = screenAdapter.getItem(position)
                    // Type 1 toggles the tapped course and keeps the dialog open. Any other type
                    // takes the single tapped course and closes at once.
                    if (1 == examinationType) {
                        if (checkMap.containsKey(position)) {
                            checkMap.remove(position)
                        } else {
                            checkMap.put(position, item)
                        }
                        screenAdapter.notifyItemChanged(position)
                    } else {
                        binding.tvExaminationCourse.text = item
                        holder.dismiss()
                    }

                }
            }
            .onDismissListener(object : Layer.OnDismissListener {
                // Runs on every close, including cancel and swipe. For single-choice types the
                // text was already set in the click handler, so nothing is done here.
                override fun onDismissing(layer: Layer) {
                    if (1 == examinationType) {
                        if (checkMap.isEmpty()) {
                            return
                        }
                        // Joined in HashMap iteration order, which need not match the tap order.
                        // If no course is checked, the previous text is kept.
                        binding.tvExaminationCourse.text = checkMap.values.joinToString(",")
                    }
                }

                override fun onDismissed(layer: Layer) {

                }

            })
            .onClickToDismiss(
                R.id.tv_cancel
            ).show()
    }

    @Subscribe
    public fun onSubmitSuccess(action: String) {
        // Receives any String posted on the bus after initEventBus. Only this exact action closes
        // the screen; every other string is ignored.
        if ("action_Skill_submit_success" == action) {
            finish()
        }
    }
}
