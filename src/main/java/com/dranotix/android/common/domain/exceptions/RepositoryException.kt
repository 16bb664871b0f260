/*
 * Base for repository failures carrying an ErrorList; errors is open so subclasses override it.
 */
package com.dranotix.android.common.domain.exceptions

import com.dranotix.android.legacy.data.callbacks.errors.ErrorList

abstract class RepositoryException(open val errors: ErrorList) : Exception()
