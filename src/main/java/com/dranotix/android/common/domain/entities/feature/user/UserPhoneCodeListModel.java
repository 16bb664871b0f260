/*
 * Wraps a public, mutable list of UserPhoneCodeModel entries and has no behaviour.
 */
package com.dranotix.android.common.domain.entities.feature.user;

import java.util.List;

public class UserPhoneCodeListModel {

    public List<UserPhoneCodeModel> phone_codes;
}
