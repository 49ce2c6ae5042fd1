/*
 * Connects the activity_open_ticket layout to code by turning thirteen EditText inputs, a header,
 * four RelativeLayout containers and sixteen TextViews into final fields of a binding rooted at a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind,
 * which resolves every id in a fixed order. The first absent id stops the lookups and raises a
 * NullPointerException carrying that id's resource name, so a binding is returned only when all
 * views exist. Fields are set once in the private constructor and never change, so the same view
 * instances serve for the life of the binding.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityOpenTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each EditText field below refers to the input with the matching et_ id, and bind looks them up
   * in the same order as they are declared here.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etDwsh;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMailingAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhone2;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTicketContent;

  @NonNull
  public final EditText etTicketMoney;

  @NonNull
  public final EditText etTt;

  /**
   * Holds a NavigationViewLayoutBinding created from the view with id header, so that layout's
   * views are reached through this field rather than directly.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * The four RelativeLayout fields point at containers with rl_ ids; because bind assigns these
   * lookups to RelativeLayout variables, changing the layout so one of these ids belongs to
   * another container class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBankName;

  @NonNull
  public final RelativeLayout rlBankNumber;

  @NonNull
  public final RelativeLayout rlDwsh;

  /**
   * The TextView fields from here on are looked up by their tv_ ids; the ones ending in Tips share
   * a stem with an input only by name, since nothing in this class links them.
   */
  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvBankNumberTips;

  @NonNull
  public final TextView tvBankTips;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDwshTips;

  @NonNull
  public final TextView tvEmailTips;

  @NonNull
  public final TextView tvMailingAddressTips;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPhone2Tips;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public final TextView tvReceiverTips;

  @NonNull
  public final TextView tvRemarkTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTicketContentTips;

  @NonNull
  public final TextView tvTicketTips;

  @NonNull
  public final TextView tvTtTips;

  /**
   * The parameter order must match the argument order in bind's return statement; with so many
   * parameters of the same type, swapping two would still compile and silently attach a view to
   * the wrong field.
   */
  private ActivityOpenTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etBankName, @NonNull EditText etBankNumber,
      @NonNull EditText etDwsh, @NonNull EditText etEmail, @NonNull EditText etMailingAddress,
      @NonNull EditText etPhone, @NonNull EditText etPhone2, @NonNull EditText etReceiver,
      @NonNull EditText etRemark, @NonNull EditText etTicketContent,
      @NonNull EditText etTicketMoney, @NonNull EditText etTt,
      @NonNull NavigationViewLayoutBinding header, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlBankName, @NonNull RelativeLayout rlBankNumber,
      @NonNull RelativeLayout rlDwsh, @NonNull TextView tvAddressTips,
      @NonNull TextView tvBankNumberTips, @NonNull TextView tvBankTips,
      @NonNull TextView tvCompany, @NonNull TextView tvDwshTips, @NonNull TextView tvEmailTips,
      @NonNull TextView tvMailingAddressTips, @NonNull TextView tvPerson,
      @NonNull TextView tvPhone2Tips, @NonNull TextView tvPhoneTips,
      @NonNull TextView tvReceiverTips, @NonNull TextView tvRemarkTips,
      @NonNull TextView tvSubmit, @NonNull TextView tvTicketContentTips,
      @NonNull TextView tvTicketTips, @NonNull TextView tvTtTips) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etDwsh = etDwsh;
    this.etEmail = etEmail;
    this.etMailingAddress = etMailingAddress;
    this.etPhone = etPhone;
    this.etPhone2 = etPhone2;
    this.etReceiver = etReceiver;
    this.etRemark = etRemark;
    this.etTicketContent = etTicketContent;
    this.etTicketMoney = etTicketMoney;
    this.etTt = etTt;
    this.header = header;
    this.rlAddress = rlAddress;
    this.rlBankName = rlBankName;
    this.rlBankNumber = rlBankNumber;
    this.rlDwsh = rlDwsh;
    this.tvAddressTips = tvAddressTips;
    this.tvBankNumberTips = tvBankNumberTips;
    this.tvBankTips = tvBankTips;
    this.tvCompany = tvCompany;
    this.tvDwshTips = tvDwshTips;
    this.tvEmailTips = tvEmailTips;
    this.tvMailingAddressTips = tvMailingAddressTips;
    this.tvPerson = tvPerson;
    this.tvPhone2Tips = tvPhone2Tips;
    this.tvPhoneTips = tvPhoneTips;
    this.tvReceiverTips = tvReceiverTips;
    this.tvRemarkTips = tvRemarkTips;
    this.tvSubmit = tvSubmit;
    this.tvTicketContentTips = tvTicketContentTips;
    this.tvTicketTips = tvTicketTips;
    this.tvTtTips = tvTtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root receives no parent layout parameters and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it is used only for layout parameters, because attach is always false
    // here; the addView call below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is fixed, and the error names only the first id that fails in this order;
      // for example, if both et_email and tv_submit are absent, only et_email is reported.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_dwsh;
      EditText etDwsh = ViewBindings.findChildViewById(rootView, id);
      if (etDwsh == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mailing_address;
      EditText etMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMailingAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // et_phone2 is a separate required view checked after et_phone, and the binding fails if
      // either one is absent.
      id = R.id.et_phone2;
      EditText etPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone2 == null) {
        break missingId;
      }

      id = R.id.et_receiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_ticket_content;
      EditText etTicketContent = ViewBindings.findChildViewById(rootView, id);
      if (etTicketContent == null) {
        break missingId;
      }

      id = R.id.et_ticket_money;
      EditText etTicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (etTicketMoney == null) {
        break missingId;
      }

      id = R.id.et_tt;
      EditText etTt = ViewBindings.findChildViewById(rootView, id);
      if (etTt == null) {
        break missingId;
      }

      // The header lookup sits between et_tt and rl_address and, like the others, breaks out when
      // the view is absent, before NavigationViewLayoutBinding.bind is attempted.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs on the header view found here, and its result, not the raw view, is
      // what the constructor receives.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bank_name;
      RelativeLayout rlBankName = ViewBindings.findChildViewById(rootView, id);
      if (rlBankName == null) {
        break missingId;
      }

      id = R.id.rl_bank_number;
      RelativeLayout rlBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlBankNumber == null) {
        break missingId;
      }

      id = R.id.rl_dwsh;
      RelativeLayout rlDwsh = ViewBindings.findChildViewById(rootView, id);
      if (rlDwsh == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_bank_number_tips;
      TextView tvBankNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumberTips == null) {
        break missingId;
      }

      id = R.id.tv_bank_tips;
      TextView tvBankTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTips == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_dwsh_tips;
      TextView tvDwshTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDwshTips == null) {
        break missingId;
      }

      id = R.id.tv_email_tips;
      TextView tvEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_mailing_address_tips;
      TextView tvMailingAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_phone2_tips;
      TextView tvPhone2Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2Tips == null) {
        break missingId;
      }

      id = R.id.tv_phone_tips;
      TextView tvPhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_receiver_tips;
      TextView tvReceiverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTips == null) {
        break missingId;
      }

      id = R.id.tv_remark_tips;
      TextView tvRemarkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTips == null) {
        break missingId;
      }

      // tv_submit is required like every other view, because this binding has no optional field.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_ticket_content_tips;
      TextView tvTicketContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketContentTips == null) {
        break missingId;
      }

      id = R.id.tv_ticket_tips;
      TextView tvTicketTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTips == null) {
        break missingId;
      }

      id = R.id.tv_tt_tips;
      TextView tvTtTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTtTips == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // class fails with ClassCastException even when every id was found.
      return new ActivityOpenTicketBinding((ConstraintLayout) rootView, etAddress, etBankName,
          etBankNumber, etDwsh, etEmail, etMailingAddress, etPhone, etPhone2, etReceiver, etRemark,
          etTicketContent, etTicketMoney, etTt, binding_header, rlAddress, rlBankName, rlBankNumber,
          rlDwsh, tvAddressTips, tvBankNumberTips, tvBankTips, tvCompany, tvDwshTips, tvEmailTips,
          tvMailingAddressTips, tvPerson, tvPhone2Tips, tvPhoneTips, tvReceiverTips, tvRemarkTips,
          tvSubmit, tvTicketContentTips, tvTicketTips, tvTtTips);
    }
    // Control arrives here only via a break, with id still set to the failed lookup; for example,
    // a missing tv_tt_tips leaves id equal to R.id.tv_tt_tips, and the message ends in
    // ":id/tv_tt_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
