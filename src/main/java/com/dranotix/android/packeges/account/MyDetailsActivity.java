/*
 * Lets the signed-in user view and edit profile details (title, names, phone number, birth date,
 * nationality), request a password-change message, and toggle a biometric flag stored under
 * "is_enabled". onCreate wires listeners, then prefills fields from UserHelper.user into
 * localUser; every field edit runs onValidation, which enables the update button only when all
 * fields pass and at least one differs from localUser. The update click builds a new User from the
 * fields, checks the phone number, and sends it through UserServices.updateUser, closing the
 * screen on success. The nationality field and localUser are shared between the prefill, the
 * validation checks and the update path.
 */
package com.dranotix.android.packeges.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry;
import com.dranotix.android.common.domain.entities.feature.user.User;
import com.dranotix.android.common_presentation.bases.BaseActivity;
import com.dranotix.android.common_presentation.utils.UserUtilsKt;
import com.dranotix.android.databinding.ActivityAccountMyDetailsBinding;
import com.dranotix.android.helpers.system.BiometricAuthManager;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.user.UserServices;
import com.dranotix.android.legacy.domain.utils.DateManager;
import com.dranotix.android.legacy.enums.ApiResponse;
import com.dranotix.android.legacy.presentation.extensions.Utils;

import java.util.List;

public class MyDetailsActivity extends BaseActivity {
    private ActivityAccountMyDetailsBinding binding;
    private User localUser;
    /**
     * Holds the country code chosen in the country picker or loaded from the user; starting as an
     * empty string keeps the equals call in checkEqualty from failing and stops the update click
     * from sending a country code.
     */
    private String nationality = "";
    /**
     * Assigned in setListenerViews; initView and the biometric click handler both dereference it,
     * so setListenerViews has to run before them.
     */
    private BiometricAuthManager biometricManager;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyDetailsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public RelativeLayout layoutResource() {
        // The binding field is assigned only here, and every other method in the class reads it.
        binding = ActivityAccountMyDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupContentWithBagToolbar("MY DETAILS", false, false);
        // setListenerViews must precede initView, because it creates biometricManager, which
        // initView queries through isAvailable.
        setListenerViews();
        configureCallbacks();
        initView();
    }

    private void configureCallbacks() {
        binding.accountButtonUpdateDetails.setClickListener(() -> {
            // A fresh User is built from the visible fields alone, so values not shown on this
            // screen are not carried over from localUser; the uid comes from the read-only email
            // text.
            User user = new User();

            user.setFirstName(binding.editTextFirstName.getString());
            user.setLastName(binding.editTextLastName.getString());
            user.setMobileNumber(binding.editTextPhoneNumber.getString());
            user.setUid(binding.accountStaticEmailText.getText().toString());
            user.setTitle(binding.pullUpViewTitle.getString());
            // Known titles drop their trailing dot, e.g. "Mr." becomes "mr"; any other title is
            // only lowercased, so "Dr." would be sent as "dr.".
            if (binding.pullUpViewTitle.getString().toLowerCase().equals("mr.")) {
                user.setTitleCode("mr");
            } else if (binding.pullUpViewTitle.getString().toLowerCase().equals("mrs.")) {
                user.setTitleCode("mrs");
            } else if (binding.pullUpViewTitle.getString().toLowerCase().equals("miss.")) {
                user.setTitleCode("miss");
            } else {
                user.setTitleCode(binding.pullUpViewTitle.getString().toLowerCase());
            }
            // An empty birth date is sent as null rather than parsed.
            if (!TextUtils.isEmpty(binding.dateViewBirthDay.getString())) {
                user.setBirthdate(DateManager.getDateTimeFormat(binding.dateViewBirthDay.getString()));
            } else user.setBirthdate(null);
            if (!TextUtils.isEmpty(nationality)) {
                user.setCountryCode(nationality);
            }
            // Clearing focus makes the focused field lose focus, which is the condition its focus
            // listener checks before showing an error.
            View view = getCurrentFocus();
            if (view != null)
                view.clearFocus();

            String countryCode = "";
            // With no nationality chosen, an empty country code is passed to the phone check.
            if (TextUtils.isEmpty(user.getCountryCode())) countryCode = "";
            else countryCode = user.getCountryCode();

            // If the number fails this check, nothing is sent and this handler shows no message.
            if (UserUtilsKt.isValidPhoneNumber(user.getMobileNumber(), countryCode))
                updateUser(this, user);
        });

        binding.buttonChangePassword.setClickListener(() -> {
            // The toast shows whatever text the service returns on either outcome, so the user
            // sees the server's message directly.
            showProgress();
            UserServices.INSTANCE.forgotPasswordOld(new ServiceCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    hideProgress();
                    Toast.makeText(MyDetailsActivity.this, result, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(String error, ErrorList error_list) {
                    hideProgress();
                    Toast.makeText(MyDetailsActivity.this, error, Toast.LENGTH_LONG).show();
                }
            });
        });

        // Enabling is immediate; disabling requires a successful biometric authentication
        binding.buttonEnableBiometric.setClickListener(() -> {
            // The flag is cleared only by onSucceeded in setListenerViews after the prompt
            // succeeds; setAuthenticate just starts that prompt.
            Boolean state = SharedPreferencesManager.INSTANCE.getBoolean("is_enabled");
            if (state) {
                biometricManager.setAuthenticate();
            } else {
                if (!state) {
                    SharedPreferencesManager.INSTANCE.put("is_enabled", true);
                    binding.buttonEnableBiometric.setText("DISABLE");
                }
            }

        });

        binding.dateViewBirthDay.setFocusListener((focus) -> {
            if (!focus) {
                binding.dateViewBirthDay.setError();
            }
        });
        // Fifteen characters including the leading "+", which matches the upper bound checked in
        // checkPhoneNumber.
        binding.editTextPhoneNumber.setMaxLength(15);
        binding.editTextPhoneNumber.setFocusListener((focus) -> {
            if (!focus) {
                // A number typed without a leading "+", e.g. "447700", gets the start-validation
                // error; one starting with "+" is then checked by isValidPhoneNumber with no
                // country code.
                if (binding.editTextPhoneNumber.getString().length() > 0 && !binding.editTextPhoneNumber.getString().substring(0, 1).equals("+")) {
                    binding.editTextPhoneNumber.setError(getString(R.string.mobile_number_start_validation), true);
                } else {
                    if (!UserUtilsKt.isValidPhoneNumber(binding.editTextPhoneNumber.getString(), "")) {
                        binding.editTextPhoneNumber.setError(getString(R.string.error_phone_not_valid), true);
                    }
                }
            }
        });

        binding.editTextFirstName.setFocusListener(isFocus -> {
            if (!isFocus) {
                // The length check runs on the untrimmed text, so "A " passes here even though
                // checkFirstName trims it before isValidName.
                if (binding.editTextFirstName.getString().length() < 2) {
                    binding.editTextFirstName.setError("At least 2 characters", true);
                } else {
                    binding.editTextFirstName.setError("", false);
                }
            }
        });

        binding.editTextLastName.setFocusListener(isFocus -> {
            if (!isFocus) {
                if (binding.editTextLastName.getString().length() < 2) {
                    binding.editTextLastName.setError("At least 2 characters", true);
                } else {
                    binding.editTextLastName.setError("", false);
                }
            }
        });
    }

    private void onValidation() {
        // The checks short-circuit left to right, so checkEqualty, the costliest one, only runs
        // once every field is valid; the button thus needs all fields valid plus at least one
        // change.
        if (checkFirstName() && checkLastName() && checkPhoneNumber() && checkTitle() && checkBirthDate() && checkEqualty()) {
            setEnableUpdateButton(true);
        } else {
            setEnableUpdateButton(false);
        }
    }

    private Boolean checkFirstName() {
        // Also requires the stored user to have a first name, so if localUser's first name is
        // empty the update button cannot become enabled.
        return !TextUtils.isEmpty(binding.editTextFirstName.getString()) && !TextUtils.isEmpty(localUser.getFirstName()) && Utils.INSTANCE.isValidName(binding.editTextFirstName.getString().trim());
    }

    private Boolean checkLastName() {
        return !TextUtils.isEmpty(binding.editTextLastName.getString()) && !TextUtils.isEmpty(localUser.getLastName()) && Utils.INSTANCE.isValidName(binding.editTextLastName.getString().trim());
    }

    private Boolean checkPhoneNumber() {
        // After removing every "+", the text must be 7 to 15 characters long: "+1234567" gives 7
        // and passes, "+123456" gives 6 and fails. Spaces count toward that length.
        return !TextUtils.isEmpty(binding.editTextPhoneNumber.getString()) && binding.editTextPhoneNumber.getString().substring(0, 1).equals("+") && binding.editTextPhoneNumber.getString().replace("+", "").length() < 16 && binding.editTextPhoneNumber.getString().replace("+", "").length() > 6;
    }

    private boolean checkTitle() {
        return !TextUtils.isEmpty(binding.pullUpViewTitle.getString());
    }

    private boolean checkBirthDate() {
        return !TextUtils.isEmpty(binding.dateViewBirthDay.getString()) && binding.dateViewBirthDay.validation();
    }

    private boolean checkEqualty() {
        // True if any field differs from localUser: title case-insensitively, names exactly, phone
        // ignoring spaces, nationality against the stored country code, and birth date by
        // comparing both dates after formatting. An empty stored mobile number also counts as a
        // change.
        return ((localUser != null && localUser.getTitle() != null && !binding.pullUpViewTitle.getString().toLowerCase().equals(localUser.getTitle().toLowerCase())) || (!binding.editTextFirstName.getString().equals(localUser.getFirstName())) || (!binding.editTextLastName.getString().equals(localUser.getLastName()))
                || TextUtils.isEmpty(localUser.getMobileNumber()) || (!binding.editTextPhoneNumber.getString().replace(" ", "").equals(localUser.getMobileNumber().replace(" ", ""))) || !nationality.equals(localUser.getCountryCode()) || (!DateManager.getFormattedDate(localUser.getBirthdate()).equals(DateManager.getFormattedDate(DateManager.getDateTimeFormat(binding.dateViewBirthDay.getString())))));
    }

    void setEnableUpdateButton(Boolean isEnable) {
        // Both the custom setEnable and the standard View setEnabled are called, so the button's
        // look and its clickability stay in step.
        binding.accountButtonUpdateDetails.setEnable(isEnable);
        binding.accountButtonUpdateDetails.setEnabled(isEnable);
    }

    private void initView() {
        // getNationality runs before localUser is assigned and reads UserHelper.user directly,
        // also setting nationality to the stored country code.
        getNationality();
        localUser = UserHelper.user;
        if (localUser != null) {
            if (localUser.getTitle() != null) {
                binding.pullUpViewTitle.setText(localUser.getTitle());
            }
            String dob = DateManager.getFormattedDate(localUser.getBirthdate());
            String[] birthArray = dob.split(" ");
            // Only a formatted date with exactly three space-separated parts fills the date view;
            // any other result leaves it empty.
            if (birthArray.length == 3)
                binding.dateViewBirthDay.setText(birthArray[0], birthArray[1], birthArray[2]);
            binding.editTextFirstName.setText(UserHelper.user.getFirstName());
            binding.editTextLastName.setText(UserHelper.user.getLastName());
        }
        binding.accountStaticEmailText.setText(UserHelper.getUserId());
        binding.pullUpViewCountry.setListener((text, value) -> {
            // The picker's value, not its display text, is stored, so nationality always holds a
            // code that checkEqualty compares with getCountryCode.
            nationality = value;
            onValidation();
        });
        if (localUser != null)
            binding.editTextPhoneNumber.setText(UserHelper.user.getMobileNumber());

        binding.layoutBiometric.setVisibility(View.GONE);
        // Disabled after prefilling so the form opens with no pending change, whatever the
        // prefilled fields triggered.
        setEnableUpdateButton(false);
        if (biometricManager.isAvailable()) {
            binding.layoutBiometric.setVisibility(View.VISIBLE);
            Boolean state = SharedPreferencesManager.INSTANCE.getBoolean("is_enabled");
            // The label shows the action the next click will take: "DISABLE" when the flag is set,
            // "ENABLE" otherwise.
            if (state) {
                binding.buttonEnableBiometric.setText("DISABLE");
            } else {
                binding.buttonEnableBiometric.setText("ENABLE");
            }
        } else {
            binding.layoutBiometric.setVisibility(View.GONE);
        }
    }

    private void setListenerViews() {
        biometricManager = new BiometricAuthManager(this);
        // The prompt is set up before the listener is attached and before any click can call
        // setAuthenticate.
        biometricManager.setBiometricPrompt();
        biometricManager.addListener(new BiometricAuthManager.BiometricListener() {
            @Override
            public void onSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (result != null) {
                    // Completes the disable path started in the click handler; a null result
                    // leaves the flag set.
                    SharedPreferencesManager.INSTANCE.put("is_enabled", false);
                    binding.buttonEnableBiometric.setText("ENABLE");
                }
            }

            @Override
            public void onError(String error) {

            }
        });
        // Every editable field, including the title and date pickers, re-runs onValidation on
        // change so the button state tracks the form live.
        binding.editTextFirstName.setTextWatcher(text -> onValidation());
        binding.editTextLastName.setTextWatcher(text -> onValidation());
        binding.editTextPhoneNumber.setTextWatcher(text -> onValidation());
        binding.pullUpViewTitle.setListener((text, value) -> onValidation());
        binding.dateViewBirthDay.setListener(text -> onValidation());
    }

    private void updateUser(Context context, User mUser) {
        showProgress();
        UserServices.INSTANCE.updateUser(context, mUser, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The success callback can still carry the ERROR code; the screen then stays open
                // with the button state unchanged.
                if (ApiResponse.ERROR.getCode().equals(message)) {
                    hideProgress();
                    Toast.makeText(context, getString(R.string.error_happend_please_try_again), Toast.LENGTH_LONG).show();

                } else {
                    setEnableUpdateButton(false);
                    // localUser is replaced with the submitted user and the view refreshed before
                    // finish closes the screen.
                    localUser = mUser;
                    initView();
                    hideProgress();
                    finish();
                }
            }

            @Override
            public void onFailure(String error, ErrorList error_list) {
                // Re-enabling lets the user retry; an empty error text falls back to the generic
                // message.
                setEnableUpdateButton(true);
                hideProgress();
                Toast.makeText(context, TextUtils.isEmpty(error) ? getString(R.string.error_happend_please_try_again) : error, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void getNationality() {
        List<RegisterCountry> mNationality = UserServices.INSTANCE.getNationalities(this);
        // The nationality list is fetched before this check, so it is requested even when there is
        // no user.
        if (UserHelper.user == null) {
            return;
        }
        String nationalityId = UserHelper.user.getCountryCode();

        for (RegisterCountry country : Utils.INSTANCE.get(mNationality)) {
            // Codes are matched case-insensitively; on a match the user's country name and the
            // picker text are set, and nationality takes the user's own code with its original
            // casing. If several entries match, the last one wins.
            if (nationalityId != null && country.getCode() != null && !country.getCode().isEmpty() && nationalityId.equalsIgnoreCase(country.getCode())) {
                UserHelper.user.setCountry(country.getName());
                binding.pullUpViewCountry.setText(country.getName());
                nationality = UserHelper.user.getCountryCode();
            }
        }
    }

    @Override
    public String screenName() {
        return "My Details Activity";
    }
}
