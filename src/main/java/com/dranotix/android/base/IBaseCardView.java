package com.dranotix.android.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

/**
 * Base class for card views that build their content when constructed.
 */
public abstract class IBaseCardView extends CardView {

    public IBaseCardView(Context context) {
        this(context, null);
    }

    /**
     * Both hooks run before any subclass constructor body or field initializer, so they must not
     * rely on subclass fields. attrs is null when built from code.
     */
    public IBaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreateView(LayoutInflater.from(context));
        onViewCreated(attrs);
    }

    /**
     * Method called to inflate the view tree.
     *
     * @param layoutInflater Layout inflater at view creation.
     */
    public abstract void onCreateView(LayoutInflater layoutInflater);

    /**
     * Method called immediately after onCreateView(LayoutInflater).
     */
    public abstract void onViewCreated(AttributeSet attrs);
}
