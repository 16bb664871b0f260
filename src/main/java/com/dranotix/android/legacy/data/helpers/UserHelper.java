/*
 * Holds the signed-in user and locale settings as static state, backed by shared preferences
 * through UserDataStorage. The user lives in memory and as JSON under a preference key. save
 * writes both copies and clear removes both. The ID getters restore the user from JSON when the
 * memory copy is missing. logout also clears cart, wishlist, shared-login and credential state.
 */
package com.dranotix.android.legacy.data.helpers;

import com.google.gson.Gson;
import com.dranotix.android.common.domain.entities.enums.cms.CmsNavigationType;
import com.dranotix.android.common.domain.entities.enums.user.UserType;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.user.User;
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiCountry;
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiGuestMobilePhoneModel;
import com.dranotix.android.legacy.data.entities.AndroidRemoteConfigs;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl;
import com.dranotix.android.legacy.data.services.OrderService;
import com.dranotix.android.legacy.data.user.UserServices;

import java.util.Calendar;
import java.util.Date;

@Deprecated
public class UserHelper {

    private static final UserDataStorage userDataStorage = new UserDataStorageImpl(SharedPreferencesManager.INSTANCE);
    public static String guestEmail;
    public static User user;
    /**
     * These values are read once, when the class loads. Later storage changes are not seen unless
     * a caller assigns the public fields.
     */
    public static String language = userDataStorage.getLanguage();
    public static String currency = userDataStorage.getCurrency();
    public static String countryCode = userDataStorage.getCountryCode();
    public static String dialCode = userDataStorage.getDialCode();
    /**
     * Holds the preference key returned by the storage, not the user JSON itself. Every read,
     * write and remove of the user uses it as the key.
     */
    private static final String userObject = userDataStorage.getUserObject();
    public static AndroidRemoteConfigs remoteConfigs = new AndroidRemoteConfigs();
    public static boolean isForceUpdate = false;
    /**
     * Set to the moment the class first loads, not to a login time.
     */
    public static Date sessionStartTime = Calendar.getInstance().getTime();

    public static User getUser() { return user;}

    /**
     * Restores the user from stored JSON on first use, then returns its uid. With no user it
     * returns the anonymous type name, whereas getUserIdForAlgonomy returns null in that case.
     */
    public static String getUserId() {
        if (user == null && !SharedPreferencesManager.INSTANCE.getString(userObject).isEmpty()){
            user = new Gson().fromJson(SharedPreferencesManager.INSTANCE.getString(userObject), User.class);
        }
        if (user != null){
            return user.getUid();
        }
        else {
            return UserType.ANONYMOUS.getUserTypeName();
        }
    }

    public static String getUserIdForAlgonomy() {
        if (user == null && !SharedPreferencesManager.INSTANCE.getString(userObject).isEmpty()){
            user = new Gson().fromJson(SharedPreferencesManager.INSTANCE.getString(userObject), User.class);
        }
        if (user != null){
            return user.getUid();
        }
        else {
            return null;
        }
    }

    public static String getUserType() {
        return SharedPreferencesManager.INSTANCE.getString(Keys.userType);
    }

    /**
     * Checks only the in-memory field, so after a restart it stays false until save or one of the
     * ID getters restores the user.
     */
    public static boolean isLoggedIn() {
        return user != null;
    }

    /**
     * Clears user state, then cart, wishlist, the shared-login preference and credentials, and
     * resets OrderService's product count to zero.
     */
    public static void logout() {
        clear();
        CartHelper.clear();
        WishlistHelper.INSTANCE.clear();
        SharedPreferencesManager.INSTANCE.remove(CmsNavigationType.SHARE_LOGIN.getTitle());
        if (UserServices.INSTANCE.getManager() != null)
            UserServices.INSTANCE.getManager().clearCredentials();
        OrderService.countOfProducts = 0;
    }

    public static void save(User user) {
        UserHelper.user = user;
        SharedPreferencesManager.INSTANCE.put(userObject, new Gson().toJson(user));
    }

    public static void clear() {
        user = null;
        SharedPreferencesManager.INSTANCE.remove(userObject);
    }


    /**
     * Strips a dial code from the user's mobile number. The hard-coded prefix is tried first and
     * keeps the default country id. The current country's dial code is tried next and also sets
     * that country's id. replace removes every occurrence of the code, not just a leading one.
     * With no user, an empty number or no match, the fixed placeholder number is used.
     */
    public static ZenotiGuestMobilePhoneModel splitMobilePhone(ZenotiCountry currentCountry){
        ZenotiGuestMobilePhoneModel zenotiGuestMobilePhoneModel = new ZenotiGuestMobilePhoneModel();
        String mobileNumber = "";
        int countryCode = 223;
        if (user != null && !user.getMobileNumber().isEmpty() && user.getMobileNumber().contains("+971")){
            mobileNumber = user.getMobileNumber().replace("+971", "");
        } else if (user != null && !user.getMobileNumber().isEmpty() && currentCountry != null && user.getMobileNumber().contains(currentCountry.getDialCode())){
            countryCode = currentCountry.getId();
            mobileNumber = user.getMobileNumber().replace(currentCountry.getDialCode(), "");
        } else {
            mobileNumber = "555555555";
        }
        zenotiGuestMobilePhoneModel.setNumber(mobileNumber);
        zenotiGuestMobilePhoneModel.setCountry_code(countryCode);
        return zenotiGuestMobilePhoneModel;
    }

    public static String getEmail(Cart cart) {

        if (isLoggedIn()) {
            return user.getDisplayUid();
        }

        // guest cart uids carry the e-mail as the second "|"-separated part
        if (cart != null && cart.getUser() != null && cart.getUser().getUid() != null && !cart.getUser().getUid().isEmpty()) {
            String guestInfo[] = cart.getUser().getUid().split("\\|");
            // A uid of the form id|email splits into two parts and yields the email. Any other
            // shape, or no usable cart, falls through to an empty string.
            if(guestInfo.length == 2) {
                return guestInfo[1];
            }
        }

        return "";


    }
    public static void setSelectedCategory(String category){
        userDataStorage.setSelectedCategory(category);
    }
    public static String getSelectedCategory(){
        return userDataStorage.getSelectedCategory();
    }

    private static class Keys {

        public static final String userType = "user_type";
    }

}
