/*
 * Wraps a list of Principal members in a single object.
 */
package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.user.Principal;

import java.util.List;

public class MemberList {
    private List<Principal> members;
}
