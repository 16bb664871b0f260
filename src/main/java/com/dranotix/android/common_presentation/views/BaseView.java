/*
 * Abstract LinearLayout that inflates its binding and then lets the subclass read its attributes,
 * both inside the constructor. getDrawable and getColor resolve resources through ContextCompat
 * for the view's context.
 */
package com.dranotix.android.common_presentation.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public abstract class BaseView<DataBinding> extends LinearLayout {

    protected DataBinding binding;

    public BaseView(Context context) {
        // Both shorter constructors chain to the three-argument one, so every creation path
        // inflates and calls onViewCreated exactly once.
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // These calls run before subclass field initializers and constructor bodies. Subclass
        // fields set in onViewCreated must therefore have no initializers, and values the subclass
        // constructor computes are not yet available here.
        binding = inflateLayout();
        onViewCreated(attrs);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public abstract DataBinding inflateLayout();

    public abstract void onViewCreated(AttributeSet attrs);
}
