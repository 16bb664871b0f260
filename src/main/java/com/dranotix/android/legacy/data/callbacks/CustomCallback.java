/*
 * Adapts Retrofit's Callback to two abstract hooks. A 200 or 201 reply passes its body to
 * onResponse(T). Every other outcome becomes onFailure with a message, plus the parsed error list
 * for 400 and 401 replies. While the errors are walked, an invalid-token error logs the user out
 * and a "Cart not found." message clears the stored cart, before the subclass is told.
 */
package com.dranotix.android.legacy.data.callbacks;

import com.dranotix.android.legacy.R;
import com.dranotix.android.legacy.data.callbacks.errors.Error;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.CartHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;
import com.dranotix.android.legacy.data.user.UserServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CustomCallback<T> implements Callback<T> {

    /**
     * The whole path sits in one try, so an exception thrown by the subclass's onResponse(body) is
     * also reported as onFailure(e.getMessage(), null).
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {

            if (!isSuccess(response)) {

                // Only these two codes have their error body parsed. If no list comes back, the
                // message falls back to code and reason, e.g. "401 Unauthorized".
                if(response.code() == 400 || response.code()== 401){
                    final ErrorList errorList = GsonHelper.getObjectFromJson(response.errorBody().string(), ErrorList.class);
                    if (errorList == null || errorList.getErrors() == null) {
                        onFailure(response.code() + " " + response.message(), errorList);
                        return;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (Error error : errorList.getErrors()) {
                        if (error.getType() != null && error.getType().equals("InvalidTokenError")) {
                            UserServices.INSTANCE.logout(null);
                        }
                        if (error.getMessage() != null) {
                            if (error.getMessage().equals("Cart not found.")) {
                                CartHelper.clear();
                            }
                            // Each message gets a trailing space, so messages A and B give "A B ".
                            // Entries without a message add nothing.
                            stringBuilder.append(error.getMessage()).append(" ");
                        }
                    }

                    onFailure(stringBuilder.toString(), errorList);
                }

                else {
                    final String error = response.code() + " " + response.message();
                    onFailure(error, null);
                }
                return;
            }
            onResponse(response.body());
        } catch (Exception e) {
            onFailure(e.getMessage(),null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            onFailure(UserServices.context.get().getString(R.string.something_went_wrong_please_try_again), null);
            t.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 200 and 201 count as success, so 204 or any other 2xx goes down the failure path.
     */
    private boolean isSuccess(Response<T> response) {
        return response.code() == 200 || response.code() == 201;
    }

    public abstract void onResponse(T body);

    public abstract void onFailure(String errorMessage, ErrorList errorList);
}
