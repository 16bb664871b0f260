/*
 * Single-line text that scrolls horizontally in a loop using a linear Scroller. startScroll starts
 * the text one view width past the right edge, and resumeScroll scrolls it to the width returned
 * by calculateScrollingLen. That method repeats the text until its width lines up with the screen
 * width. computeScroll restarts the scroll whenever the scroller finishes while not paused.
 * pauseScroll saves the current x so the next resumeScroll continues from there. The view stays
 * invisible until the first scroll begins.
 */
package com.dranotix.android.views;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.dranotix.android.packeges.mainSection.ui.MainActivity;

public class ScrollTextView extends TextView {
    private Context context;
    /**
     * Scroll speed in pixels per second, used as duration ms = distance * 1000 / mRndDuration. It
     * must be set to a non-zero value before scrolling, because integer division by zero throws.
     */
    private int mRndDuration = 0;
    /**
     * X offset where the next scroll starts: minus the view width after startScroll, or the saved
     * position after pauseScroll.
     */
    private int mXPaused = 0;
    /**
     * Starts true so that the first resumeScroll passes its guard.
     */
    private boolean mPaused = true;
    private String mOrigText;
    /**
     * The repeated text last set by calculateScrollingLen, used to recognise it on the next call.
     */
    private String mDupText;

    private Scroller mSlr;

    public ScrollTextView(Context context) {
        this(context, null);
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        this.context = context;
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setSingleLine();
        setEllipsize(null);
        setVisibility(View.INVISIBLE);
    }

    public void startScroll() {
        // A negative offset shifts the content right, so the text enters from one view width off
        // the right edge.
        mXPaused = this.getWidth() * -1;
        mPaused = true;
        resumeScroll();
    }

    public void resumeScroll() {

        // Returns if a scroll is already running, so a second Scroller is not started over it.
        if (!mPaused)
            return;

        this.setHorizontallyScrolling(true);
        mSlr = new Scroller(getContext(), new LinearInterpolator());
        setScroller(mSlr);

        int scrollingLen = calculateScrollingLen();
        int distance = scrollingLen - mXPaused;
        // The integer division happens before Double.valueOf, so the result is truncated: distance
        // 1550 at speed 100 gives 15000 ms.
        int duration = Double.valueOf(distance * 1000 / mRndDuration).intValue();

        setVisibility(View.VISIBLE);
        mSlr.startScroll(mXPaused, 0, distance, 0, duration);
        invalidate();
        mPaused = false;
    }

    private int calculateScrollingLen() {

        // Works only when the context is MainActivity, and measures against the whole display
        // width rather than this view's width.
        Display display = ((MainActivity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenSize = size.x;
        TextPaint tp = this.getPaint();
        Rect rect = new Rect();
        String strTxt = this.getText().toString();
        // Reuse the original text when the view still shows the copies made by the previous call.
        if (strTxt.equals(mDupText))
            strTxt = mOrigText;
        else
            mOrigText = strTxt;
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        int scrollingLen = rect.width();

        // Adds one text width at a time until the total is a multiple of the screen width. For a
        // 300px text on a 1080px screen, 300*18 = 5400 is the first multiple, so the loop stops
        // after 17 additions. Empty text has width 0 and stops after one addition.
        if (scrollingLen != screenSize) {
            boolean needMore = true;
            int numAddedDulp = 0;
            while (needMore) {
                scrollingLen += rect.width();
                numAddedDulp++;
                if (scrollingLen % screenSize == 0) {
                    needMore = false;
                    break;
                }
            }
            String more = "";
            // Builds the shown text from numAddedDulp copies of the original, which in the example
            // above is 17 copies.
            for(int i= 0; i< numAddedDulp; i++)
                more+= strTxt;
            // Replaces the shown text; the next call sees mDupText and measures mOrigText again,
            // so the copies do not pile up.
            this.setText(more);
            TextPaint repeatedPaint = this.getPaint();
            Rect repeatedBounds = new Rect();
            String repeatedText = this.getText().toString();
            mDupText = repeatedText;
            repeatedPaint.getTextBounds(repeatedText, 0, repeatedText.length(), repeatedBounds);
            // Returns the measured width of the repeated string, not the sum built up in the loop.
            scrollingLen = repeatedBounds.width();
        }

        return scrollingLen;
    }

    public void pauseScroll() {

        // Nothing to pause before the first resumeScroll has created a scroller.
        if (null == mSlr)
            return;

        if (mPaused)
            return;

        mPaused = true;

        // abortAnimation sets the current X to be the final X,
        // and sets isFinished to be true
        // so current position shall be saved
        mXPaused = mSlr.getCurrX();

        mSlr.abortAnimation();

    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (null == mSlr)
            return;
        // A scroll that finishes while not paused has reached its end, so startScroll restarts the
        // loop. After pauseScroll, mPaused is true and the aborted scroller is not restarted.
        if (mSlr.isFinished() && (!mPaused)) {
            startScroll();
        }
    }

    public int getRndDuration() {
        return mRndDuration;
    }

    /**
     * Sets the speed in pixels per second that resumeScroll uses to compute the duration.
     */
    public void setRndDuration(int duration) {
        this.mRndDuration = duration;
    }

    public boolean isPaused() {
        return mPaused;
    }
}
