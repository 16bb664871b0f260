/*
 * Wraps the error array parsed from a failed response; may be null.
 */
package com.dranotix.android.legacy.data.callbacks.errors;

import java.util.List;

public class ErrorList {

    private List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }
}
