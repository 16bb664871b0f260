/*
 * Injectable phone code picker view model that adds nothing beyond BaseViewModel.
 */
package com.dranotix.android.common_presentation.views.phone.ui

import com.dranotix.android.common_presentation.bases.BaseViewModel

import javax.inject.Inject

class PhoneCodePickerViewModel @Inject constructor() : BaseViewModel() {}
