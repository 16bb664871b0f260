/*
 * Wraps a public, mutable list of UserTitleModel entries and has no behaviour.
 */
package com.dranotix.android.common.domain.entities.feature.user;

import java.util.List;

public class UserTitleListModel {

    public List<UserTitleModel> titles;
}
