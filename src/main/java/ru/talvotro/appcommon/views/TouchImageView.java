/*
 * ImageView that draws through its own matrix so the user can pan with one finger, pinch to zoom
 * with two, tap, and swipe horizontally to invoke a back or forward Sweep. centre rebuilds the
 * matrix whenever the image, size, layout or expand/collapse mode changes, scaling the drawable to
 * fit or fill the view. At the start of each gesture the touch listener keeps a snapshot in
 * savedMatrix, start, mid and oldDist, and rebuilds matrix from it on each move, while touchState
 * tracks whether a drag or pinch is active. After every event adjustPlacement pulls the image back
 * to the view edges or centre. ACTION_UP then classifies the gesture from the distance moved and
 * the placement recorded at touch-down.
 */
package ru.talvotro.appcommon.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import ru.talvotro.appcommon.Settings;

public class TouchImageView extends ImageView {

	// These matrices will be used to move and zoom image
    Matrix matrix;
    /**
     * Matrix at the start of the current drag or pinch; each move rebuilds matrix from it instead
     * of adding to the previous move.
     */
    Matrix savedMatrix;
    /**
     * On-screen image rect just after the last ACTION_DOWN, taken after clamping; it is null until
     * the first touch and decides on ACTION_UP whether a Sweep fires.
     */
    RectF actionDownPlacement;

    // We can be in one of these 3 states
    TouchState touchState = TouchState.NONE;

    // Remember some things for zooming
    PointF start = new PointF();
    PointF mid = new PointF();
    /**
     * Finger spacing when the pinch began; the zoom scale is the current spacing divided by this.
     */
    float oldDist = 1f;
    Context context;
    /**
     * EXPAND fits the whole image inside the view, while COLLAPSE fills the view and lets the
     * overflow extend past its edges.
     */
    Settings.ImageExpandCollapse imageExpandCollapse = Settings.ImageExpandCollapse.EXPAND;

    /**
     * back is invoked for a qualifying rightward swipe and forward for a leftward one; either may
     * be null.
     */
    Sweep forward,back;

    public interface Sweep {

        void sweep();
    }

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void initMatrices(){
        matrix = new Matrix();
        savedMatrix = new Matrix();

        // Identity plus a 1-pixel translation; the MATRIX scale type makes ImageView draw through
        // this matrix.
        matrix.setTranslate(1f, 1f);
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {

        super.setClickable(true);
        this.context = context;

        initMatrices();

        setOnTouchListener(new OnTouchListener() {

            public boolean onTouch(View v, MotionEvent rawEvent) {
                // Falls back to a single-pointer wrapper where the multi-pointer MotionEvent
                // methods are unavailable.
                WrapMotionEvent event = WrapMotionEvent.wrap(rawEvent);

                // Masking drops the pointer-index bits, so POINTER_DOWN and POINTER_UP match for
                // any finger.
                int motionEvent = event.getAction() & MotionEvent.ACTION_MASK;

                switch (motionEvent) {
                    case MotionEvent.ACTION_DOWN:
                        savedMatrix.set(matrix);
                        start.set(event.getX(), event.getY());
                        touchState = TouchState.DRAG;

                        break;
                    case MotionEvent.ACTION_UP:
                        float distanceX = event.getX() - start.x;
                        float distanceY = event.getY() - start.y;

                        // Truncated to whole pixels; movement under 8 on both axes counts as a
                        // tap, which calls performClick and ends the gesture.
                        int qtyMovedX = (int) Math.abs(distanceX);
                        int qtyMovedY = (int) Math.abs(distanceY);

                        float percentMovedX = Math.abs(distanceX / getWidth());
                        float percentMovedY = Math.abs(distanceY / getHeight());

                        double acceptablePercentage = 0.10;
                        float acceptablePKMoved = 8f;

                        if (qtyMovedX < acceptablePKMoved && qtyMovedY < acceptablePKMoved) {
                            performClick();
                            touchState = TouchState.NONE;
                            break;
                        }
                        // A swipe needs horizontal travel over 10% of the width, vertical travel
                        // under 20% of the height, and a state still DRAG, so a pinch or a lifted
                        // second finger rules it out. With width 1000 and height 800, 150 right
                        // and 30 down give 0.15 and 0.0375, which qualifies.
                        if (percentMovedX > acceptablePercentage && percentMovedY < 0.2 && touchState == TouchState.DRAG) {
                            // back fires only if no part of the image was hidden beyond the left
                            // edge at touch-down; forward mirrors this for the right edge with
                            // leftward travel.
                            if (actionDownPlacement.left >= 0 && distanceX > 0) {
                                if (back != null)
                                    back.sweep();
                                touchState = TouchState.NONE;
                                break;
                            } else {
                                if (actionDownPlacement.right <= getWidth() && distanceX < 0) {
                                    if (forward != null)
                                        forward.sweep();
                                }
                            }
                        }


                        touchState = TouchState.NONE;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchState == TouchState.DRAG) {
                            //Move.
                            matrix.set(savedMatrix);
                            // Applies the total displacement since ACTION_DOWN to the saved
                            // matrix.
                            matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                        } else if (touchState == TouchState.ZOOM) {
                            float newDist = spacing(event);
                            // Spacings of 10 or less leave the matrix unchanged; otherwise a
                            // spacing of 200 at pinch start and 300 now scales by 1.5 about the
                            // starting midpoint.
                            if (newDist > 10f) {
                                matrix.set(savedMatrix);
                                float scale = (newDist / oldDist);
                                matrix.postScale(scale, scale, mid.x, mid.y);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting any finger ends the gesture, and the remaining finger does not
                        // drag until a new ACTION_DOWN.
                        touchState = TouchState.NONE;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = spacing(event);
                        // Only fingers more than 10 apart start a zoom; otherwise touchState keeps
                        // its previous value.
                        if (oldDist > 10f) {
                            savedMatrix.set(matrix);
                            midPoint(mid, event);

                            touchState = TouchState.ZOOM;
                        }
                        break;
                }

                // Every event, down and up included, ends with this clamping and centring.
                adjustPlacement(matrix, getWidth(), getHeight());

                setImageMatrix(matrix);

                switch(motionEvent){
                    case MotionEvent.ACTION_DOWN:
                        // Recorded after clamping and setImageMatrix, so it is the placement the
                        // gesture actually started from.
                        actionDownPlacement = getPlacement();
                        break;
                }

                // All events are consumed; clicks reach listeners only through performClick on a
                // tap.
                return true;
            }
        });
    }

    /**
     * Maps the drawable bounds through the field matrix, giving the image rect in view
     * coordinates; empty when there is no drawable.
     */
    private RectF getPlacement(){
        Drawable image = getDrawable();
        if(image == null) return new RectF();
        RectF placement = new RectF(image.copyBounds());
        matrix.mapRect(placement);
        return placement;
    }

    private void adjustPlacement(Matrix matrix, int width, int height){
        if(getDrawable() == null) return;
        RectF placement = getPlacement();
        // On each axis, an image smaller than the view is centred; otherwise a gap at the near
        // edge is closed by moving that edge to 0, and a gap at the far edge by moving it to the
        // view size.
        float excessX = width - placement.width();
        if(excessX > 0)
            matrix.postTranslate(excessX/2 - placement.left,0);
        else if(placement.left > 0)
            matrix.postTranslate(-placement.left,0);
        else if(placement.right < width)
            matrix.postTranslate(width - placement.right,0);

        float excessY = height - placement.height();
        if(excessY > 0)
            matrix.postTranslate(0,excessY/2 - placement.top);
        else if(placement.top > 0)
            matrix.postTranslate(0,-placement.top);
        else if(placement.bottom < height)
            matrix.postTranslate(0,height - placement.bottom);

        // Sizes are those read before the translations above. Since 1 + excess/size equals
        // view/size, an image smaller than the view on both axes grows exactly to fit. For
        // example, view 1000x800 and image 500x600 give 1.0 and 0.333, so a scale of 1.333 about
        // the view centre yields 667x800.
        float scaleX = excessX/placement.width();
        float scaleY = excessY/placement.height();
        float scale = Math.min(scaleX,scaleY);

        if(scale > 0)
            matrix.postScale(1.0f + scale, 1.0f + scale,width/2,height/2);

    }

    @Override
    public void setImageDrawable(Drawable drawable) {

        super.setImageDrawable(drawable);
        centre(getWidth(),getHeight());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, changed or not, and centre resets the matrices, so any layout
        // discards the user's pan and zoom.
        centre(r-l,b-t);

    }

    @Override
    public void setImageResource(int resourceId) {
        super.setImageResource(resourceId);
        centre(getWidth(),getHeight());
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        centre(getWidth(),getHeight());
    }


    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        centre(getWidth(),getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centre(w,h);
    }

    private void centre(int width,int height){

        // Starts from fresh matrices, so with no drawable or with empty bounds the image stays at
        // that initial matrix.
        initMatrices();
        if(getDrawable() == null) return;
        Rect image = getDrawable().copyBounds();

        if(image.equals(new Rect())) return; //not ready to centre yet

        //SCALE TO DESIRED COLLAPSED/EXPANDED
        float scale;

        // For a view of 1000x800 and an image of 2000x1000, the ratios are 0.8 and 0.5. EXPAND
        // gives 1000x500 with top 150, and COLLAPSE gives 1600x800 with left -300, which
        // adjustPlacement leaves centred. Before the first layout both sizes are 0, so scale is 0
        // until onSizeChanged or onLayout calls again.
        if(imageExpandCollapse == Settings.ImageExpandCollapse.COLLAPSE)
            scale = Math.max((float)height/image.height(),(float)width/image.width());
        else
            scale = Math.min((float)height/image.height(),(float)width/image.width());

        matrix.postScale(scale, scale);

        float freeY = (height - (image.height()*scale));
        float freeX = (width - (image.width()*scale));

        float left = freeX/2, top = freeY/2;

        // savedMatrix keeps the scale-only matrix from before the centring translation; the next
        // ACTION_DOWN overwrites it.
        savedMatrix.set(matrix);
        matrix.set(savedMatrix);
        matrix.postTranslate(left, top);

        adjustPlacement(matrix, width, height);

        setImageMatrix(matrix);

        invalidate();

    }

    /** Determine the space between the first two fingers */
    private float spacing(WrapMotionEvent event) {
        // Index 1 needs the multi-pointer wrapper, since the base wrapper throws
        // IllegalArgumentException for it.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    /** Calculate the mid point of the first two fingers */
    private void midPoint(PointF point, WrapMotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    // Wraps MotionEvent for backwards compatibility support
    public static class WrapMotionEvent {
        protected MotionEvent event;

        protected WrapMotionEvent(MotionEvent event) {
            this.event = event;
        }

        public static WrapMotionEvent wrap(MotionEvent event) {
            try {
                // Constructing the subclass triggers its verification; a VerifyError means the
                // multi-pointer methods are missing, and the base wrapper is used instead.
                return new EclairMotionEvent(event);
            } catch (VerifyError e) {
                return new WrapMotionEvent(event);
            }
        }

        public int getAction() {
            return event.getAction();
        }

        public float getX() {
            return event.getX();
        }

        public float getX(int pointerIndex) {
            verifyPointerIndex(pointerIndex);
            // Index 0 maps to the primary pointer; any higher index throws in verifyPointerIndex.
            return getX();
        }

        public float getY() {
            return event.getY();
        }

        public float getY(int pointerIndex) {
            verifyPointerIndex(pointerIndex);
            return getY();
        }

        public int getPointerCount() {
            return 1;
        }

        public int getPointerId(int pointerIndex) {
            verifyPointerIndex(pointerIndex);
            return 0;
        }

        private void verifyPointerIndex(int pointerIndex) {
            if(pointerIndex > 0) {
                throw new IllegalArgumentException("Invalid pointer index for Donut/Cupcake");
            }
        }
    }

    // Extension of wrapped MotionEvent for multitouch support
    static class EclairMotionEvent extends WrapMotionEvent {
        protected EclairMotionEvent(MotionEvent event) {
            super(event);
        }

        /**
         * Delegates to the per-pointer MotionEvent accessors, so every index the event holds
         * works.
         */
        public float getX(int pointerIndex) {
            return event.getX(pointerIndex);
        }

        public float getY(int pointerIndex) {
            return event.getY(pointerIndex);
        }

        public int getPointerCount() {
            return event.getPointerCount();
        }

        public int getPointerId(int pointerIndex) {
            return event.getPointerId(pointerIndex);
        }
    }

    /**
     * NONE between gestures, DRAG while one finger moves, ZOOM during a pinch.
     */
    private enum TouchState {
        NONE, DRAG, ZOOM
    }

    public void setSweepForward(Sweep sweep){
        forward = sweep;
    }
    public void setSweepBack(Sweep sweep){
        back = sweep;
    }

    /**
     * Re-centres at once in the new mode, discarding the current pan and zoom.
     */
    public void setImageExpandCollapse(Settings.ImageExpandCollapse imageExpandCollapse) {
        this.imageExpandCollapse = imageExpandCollapse;
        centre(getWidth(),getHeight());
    }
}
