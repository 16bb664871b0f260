/*
 * Wraps a list of PaymentDetails, which is null until assigned.
 */
package com.dranotix.android.models;

import com.dranotix.android.common.domain.entities.feature.payment.PaymentDetails;

import java.util.List;

public class PaymentDetailsList {

    private List<PaymentDetails> payments = null;

}
