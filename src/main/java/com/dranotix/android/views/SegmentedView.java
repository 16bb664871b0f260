/*
 * Shows a two-sided switch whose sides carry either text labels from XML attributes or icons, and
 * keeps one side selected. onViewCreated reads the labels and starting side, applies that side,
 * picks text or icon mode and wires the two click areas. onLeft and onRight are the only methods
 * that recolor the sides (yellow for selected, light_gray for the other), update position and tell
 * the listener.
 */
package com.dranotix.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.dranotix.android.R;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.databinding.ViewSegmentedBinding;

/**
 * Two-segment toggle. position records the selected side as LEFT or RIGHT.
 */
public class SegmentedView extends BaseView<ViewSegmentedBinding> {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private String left, right;
    private int position;
    private Listener listener;

    public SegmentedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public ViewSegmentedBinding inflateLayout() {
        return ViewSegmentedBinding.inflate(LayoutInflater.from(getContext()), this,
                true);
    }

    @Override
    public void onViewCreated(AttributeSet attributeSet) {
        TypedArray typedArray =
                getContext().obtainStyledAttributes(attributeSet, R.styleable.SegmentedView);
        try {
            // Values are read by index into R.styleable.SegmentedView, so 0, 1 and 2 follow the
            // order that styleable lists its attributes; an unset label reads as null.
            left = typedArray.getString(0);
            right = typedArray.getString(1);
            position = typedArray.getInt(2, LEFT);
        } finally {
            // recycle sits in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }

        // A value other than 0 or 1 selects nothing, and position keeps that value.
        setPosition(position);
        setButtonText();
        binding.layoutLeft.setOnClickListener(view -> onLeft());
        binding.layoutRight.setOnClickListener(view -> onRight());
    }

    /**
     * Affects the right side only, and setPosition(RIGHT) still selects it while it is disabled.
     */
    public void setClickableLoginButton(boolean clickable) {
        binding.layoutRight.setClickable(clickable);
        binding.layoutRight.setEnabled(clickable);
    }

    private void setButtonText() {
        // Labels appear only when both are non-null; if either is missing, both sides show the
        // ivLeft and ivRight icons instead.
        if (left != null && right != null) {
            binding.buttonRight.setVisibility(View.VISIBLE);
            binding.buttonLeft.setVisibility(View.VISIBLE);
            binding.ivLeft.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
            binding.buttonLeft.setText(left);
            binding.buttonRight.setText(right);
        } else {
            binding.buttonRight.setVisibility(View.GONE);
            binding.buttonLeft.setVisibility(View.GONE);
            binding.ivLeft.setVisibility(View.VISIBLE);
            binding.ivRight.setVisibility(View.VISIBLE);
        }
    }


    public interface Listener {
        void onChange(int position);
    }


    public void setListener(Listener l) {
        this.listener = l;
    }


    /**
     * Values other than LEFT and RIGHT match no case, so nothing changes and the listener is not
     * called.
     */
    public void setPosition(int position) {
        switch (position) {
            case LEFT:
                onLeft();
                break;
            case RIGHT:
                onRight();
                break;
        }
    }

    /**
     * Any position other than LEFT returns the right label.
     */
    public String getSelected() {
        if (position == LEFT) {
            return binding.buttonLeft.getText().toString();
        } else {
            return binding.buttonRight.getText().toString();
        }
    }

    /**
     * Runs on each left click and from setPosition; the listener is called every time, even if
     * left was already selected.
     */
    private void onLeft() {
        binding.buttonRight.setBackgroundColor(getColor(R.color.light_gray));
        binding.buttonLeft.setBackgroundColor(getColor(R.color.yellow));
        binding.layoutRight.setBackgroundColor(getColor(R.color.light_gray));
        binding.layoutLeft.setBackgroundColor(getColor(R.color.yellow));
        position = LEFT;
        if (listener != null) {
            listener.onChange(LEFT);
        }
    }

    private void onRight() {
        binding.buttonRight.setBackgroundColor(getColor(R.color.yellow));
        binding.buttonLeft.setBackgroundColor(getColor(R.color.light_gray));
        binding.layoutRight.setBackgroundColor(getColor(R.color.yellow));
        binding.layoutLeft.setBackgroundColor(getColor(R.color.light_gray));
        // position is set before the listener runs, so getSelected called inside onChange returns
        // the new side.
        position = RIGHT;
        if (listener != null) {
            listener.onChange(RIGHT);
        }
    }
}
